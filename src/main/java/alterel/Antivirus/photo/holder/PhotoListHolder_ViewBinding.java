/*
 * Links PhotoListHolder's grid, date and size views to the views with matching ids under the row
 * view, and unbind releases them again.
 */
package alterel.Antivirus.photo.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alterel.Antivirus.R;

public class PhotoListHolder_ViewBinding implements Unbinder {
  private PhotoListHolder target;

  @UiThread
  public PhotoListHolder_ViewBinding(PhotoListHolder target, View source) {
    this.target = target;

    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoListHolder target = this.target;
    // A null target means unbind already ran. The target is cleared first so that repeated calls
    // throw, then each field is set to null to drop the view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImage = null;
    target.tvDate = null;
    target.tvSize = null;
  }
}
