/*
 * Connects PhotoHolder's four view fields to the views with matching ids under the item view, and
 * clears them again on unbind.
 */
package alterel.Antivirus.photo.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alterel.Antivirus.R;

public class PhotoHolder_ViewBinding implements Unbinder {
  private PhotoHolder target;

  @UiThread
  public PhotoHolder_ViewBinding(PhotoHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field when the id is absent or, for
    // typed lookups, holds a view of another class.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.viewContainer = Utils.findRequiredView(source, R.id.viewContainer, "field 'viewContainer'");
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvSize = null;
    target.viewContainer = null;
    target.ivCheck = null;
  }
}
