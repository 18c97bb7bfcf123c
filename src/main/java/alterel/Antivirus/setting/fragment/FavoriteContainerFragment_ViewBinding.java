/*
 * Wires FavoriteContainerFragment's tab views and its trash and upload clicks after the layout is
 * inflated, and undoes that wiring in unbind.
 */
package alterel.Antivirus.setting.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alterel.Antivirus.R;

public class FavoriteContainerFragment_ViewBinding implements Unbinder {
  private FavoriteContainerFragment target;

  private View viewTrash;

  private View viewUpload;

  @UiThread
  public FavoriteContainerFragment_ViewBinding(final FavoriteContainerFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has the wrong type, naming the
    // field or method in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_trash, "method 'onDelete'");
    viewTrash = view;
    // The debouncing listener suppresses rapid repeat clicks, so one double tap does not run
    // onDelete or onBackup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload, "method 'onBackup'");
    viewUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteContainerFragment target = this.target;
    // Unbinding works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;

    // Removing the listeners drops the views' references to the fragment.
    viewTrash.setOnClickListener(null);
    viewTrash = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
  }
}
