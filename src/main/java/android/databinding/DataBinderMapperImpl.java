/*
 * Maps layout resource ids and layout tag strings to the data-binding classes for twelve layouts,
 * and binding property ids to their names. getDataBinder creates a binding for a single inflated
 * root view after checking that its tag names the same layout. getLayoutId does the reverse lookup
 * from tag to layout id. convertBrIdToString reads a fixed key table whose order follows the
 * constants in BR.
 */
package android.databinding;

import android.view.View;

import alterel.Antivirus.R;
import alterel.Antivirus.databinding.ActivityPhotoCleanBinding;
import alterel.Antivirus.databinding.ActivityVideoCleanBinding;
import alterel.Antivirus.databinding.ActivityVideoPlayerBinding;
import alterel.Antivirus.databinding.FragmentFavoritePhotoBinding;
import alterel.Antivirus.databinding.FragmentFavoriteVideoBinding;
import alterel.Antivirus.databinding.FragmentPhotoBinding;
import alterel.Antivirus.databinding.FragmentVideoDateBinding;
import alterel.Antivirus.databinding.FragmentVideoPlayerBinding;
import alterel.Antivirus.databinding.FragmentVideoSizeBinding;
import alterel.Antivirus.databinding.ItemTextBinding;
import alterel.Antivirus.databinding.ItemVideoBinding;
import alterel.Antivirus.databinding.ItemVideoFavoriteBinding;

class DataBinderMapperImpl extends DataBinderMapper {
  
  public DataBinderMapperImpl() {
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The root's tag must be exactly "layout/<layout name>_0" for the requested id; asking for
    // item_video with a view tagged "layout/item_text_0" throws IllegalArgumentException.
    final Object tag = view.getTag();
    switch(layoutId) {
      // Every case follows the same pattern: a null tag throws RuntimeException, only this
      // layout's own tag string creates a binding, and any other tag throws
      // IllegalArgumentException.
      case  R.layout.activity_photo_clean: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_photo_clean_0".equals(tag)) {
          return new ActivityPhotoCleanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_clean is invalid. Received: " + tag);
      }
      case  R.layout.activity_video_clean: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_video_clean_0".equals(tag)) {
          return new ActivityVideoCleanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_clean is invalid. Received: " + tag);
      }
      case  R.layout.activity_video_player: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  R.layout.fragment_favorite_photo: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_favorite_photo_0".equals(tag)) {
          return new FragmentFavoritePhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_photo is invalid. Received: " + tag);
      }
      case  R.layout.fragment_favorite_video: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_favorite_video_0".equals(tag)) {
          return new FragmentFavoriteVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_video is invalid. Received: " + tag);
      }
      case  R.layout.fragment_photo: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_photo_0".equals(tag)) {
          return new FragmentPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
      }
      case  R.layout.fragment_video_date: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_video_date_0".equals(tag)) {
          return new FragmentVideoDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_date is invalid. Received: " + tag);
      }
      case  R.layout.fragment_video_player: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_video_player_0".equals(tag)) {
          return new FragmentVideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
      }
      case  R.layout.fragment_video_size: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_video_size_0".equals(tag)) {
          return new FragmentVideoSizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_size is invalid. Received: " + tag);
      }
      case  R.layout.item_text: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_text_0".equals(tag)) {
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case  R.layout.item_video: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  R.layout.item_video_favorite: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_video_favorite_0".equals(tag)) {
          return new ItemVideoFavoriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_favorite is invalid. Received: " + tag);
      }
    }
    // Layout ids not listed above fall through to here and get no binding.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch(tag) {
      case "layout/fragment_photo_0": {
        return R.layout.fragment_photo;
      }
      case "layout/item_text_0": {
        return R.layout.item_text;
      }
      case "layout/item_video_favorite_0": {
        return R.layout.item_video_favorite;
      }
      case "layout/fragment_favorite_photo_0": {
        return R.layout.fragment_favorite_photo;
      }
      case "layout/activity_video_clean_0": {
        return R.layout.activity_video_clean;
      }
      case "layout/fragment_video_date_0": {
        return R.layout.fragment_video_date;
      }
      case "layout/activity_photo_clean_0": {
        return R.layout.activity_photo_clean;
      }
      case "layout/fragment_video_size_0": {
        return R.layout.fragment_video_size;
      }
      case "layout/fragment_favorite_video_0": {
        return R.layout.fragment_favorite_video;
      }
      case "layout/item_video_0": {
        return R.layout.item_video;
      }
      case "layout/fragment_video_player_0": {
        return R.layout.fragment_video_player;
      }
      case "layout/activity_video_player_0": {
        return R.layout.activity_video_player;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Bounds-checked index into sKeys: 3 returns "videoEntity", while -1 or 5 returns null.
    if(localId >= 0 && localId < InnerBrLookup.sKeys.length) {
  	    return InnerBrLookup.sKeys[localId];
  	}
    return null;
  }

    /**
     * Entries must stay in the same order as the BR constants, since each BR value is used
     * directly as the array index; a property added to BR without its name here makes
     * convertBrIdToString return null for it.
     */
    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all", "callback", "position", "videoEntity", "videoPlayer"};
    }
}
