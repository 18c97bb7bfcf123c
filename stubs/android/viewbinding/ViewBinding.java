// Stand-in for com.android.databinding:viewbinding 9.5.0 (not on Maven Central), which the
// data binding library's ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
