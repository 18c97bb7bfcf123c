/*
 * Connects the annotated fields and click handlers of MainActivity to views in its layout, and
 * detaches them again. The constructor looks up the photo count text, the ad view and four
 * buttons, routing each button click to the matching MainActivity method through a debouncing
 * listener. Each button view is kept in a field so unbind can clear its listener, and unbind may
 * be called only once per binding.
 */
package alterel.Antivirus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Button routed to OnClickPhoto; like the three fields below, it is kept only so unbind can
   * remove its listener.
   */
  private View view2131296427;

  private View view2131296294;

  private View view2131296541;

  private View view2131296469;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, makes the lookup throw with the field name in the
    // message.
    target.txtAllPhoto = Utils.findRequiredViewAsType(source, R.id.txtAllPhoto, "field 'txtAllPhoto'", TextView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.photoClean, "method 'OnClickPhoto'");
    view2131296427 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.backup, "method 'openBackupScreen'");
    view2131296294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBackupScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.videoClean, "method 'OnClickVideo'");
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'OnClickSetting'");
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared before anything else, so a second unbind fails here instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAllPhoto = null;
    target.mAdView = null;

    // Removing the listeners keeps the views from holding the anonymous listeners, which reference
    // the activity.
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296294.setOnClickListener(null);
    view2131296294 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
  }
}
