/*
 * Connects PinActivity's ten digit views, its delete and OK buttons and its pin display to the
 * views with matching ids, and releases them on unbind.
 */
package alterel.Antivirus.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alterel.Antivirus.R;

public class PinActivity_ViewBinding implements Unbinder {
  private PinActivity target;

  /**
   * For an activity the search root is the window's decor view, so every id in the content layout
   * can be found.
   */
  @UiThread
  public PinActivity_ViewBinding(PinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinActivity_ViewBinding(PinActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is not of
    // the expected class. A layout change therefore shows up here rather than later as a null
    // field.
    target.mTvNum0 = Utils.findRequiredViewAsType(source, R.id.num0, "field 'mTvNum0'", TextView.class);
    target.mTvNum1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'mTvNum1'", TextView.class);
    target.mTvNum2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'mTvNum2'", TextView.class);
    target.mTvNum3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'mTvNum3'", TextView.class);
    target.mTvNum4 = Utils.findRequiredViewAsType(source, R.id.num4, "field 'mTvNum4'", TextView.class);
    target.mTvNum5 = Utils.findRequiredViewAsType(source, R.id.num5, "field 'mTvNum5'", TextView.class);
    target.mTvNum6 = Utils.findRequiredViewAsType(source, R.id.num6, "field 'mTvNum6'", TextView.class);
    target.mTvNum7 = Utils.findRequiredViewAsType(source, R.id.num7, "field 'mTvNum7'", TextView.class);
    target.mTvNum8 = Utils.findRequiredViewAsType(source, R.id.num8, "field 'mTvNum8'", TextView.class);
    target.mTvNum9 = Utils.findRequiredViewAsType(source, R.id.num9, "field 'mTvNum9'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mTvDelete'", ImageView.class);
    target.mTvOK = Utils.findRequiredViewAsType(source, R.id.ok, "field 'mTvOK'", TextView.class);
    target.mTvPin = Utils.findRequiredViewAsType(source, R.id.pin, "field 'mTvPin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinActivity target = this.target;
    // The target is nulled before the fields, so a second unbind throws instead of repeating.
    // Afterwards the activity's fields are null, and any listener that touches them would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNum0 = null;
    target.mTvNum1 = null;
    target.mTvNum2 = null;
    target.mTvNum3 = null;
    target.mTvNum4 = null;
    target.mTvNum5 = null;
    target.mTvNum6 = null;
    target.mTvNum7 = null;
    target.mTvNum8 = null;
    target.mTvNum9 = null;
    target.mTvDelete = null;
    target.mTvOK = null;
    target.mTvPin = null;
  }
}
