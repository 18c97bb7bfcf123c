/*
 * Holds the toolbar, tabs, pager and the delete and favorite icons of the photo clean layout, each
 * looked up once by id. The binding has no variables and watches no fields, so its dirty flag only
 * records that a rebind is pending, and executeBindings just clears it.
 */
package alterel.Antivirus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import alterel.Antivirus.R;
import alterel.Antivirus.custom.PbToolbar;

/**
 * Binding for activity_photo_clean: the photo clean screen. No variables.
 */
public class ActivityPhotoCleanBinding extends ViewDataBinding {
    public final PbToolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager viewpager;
    public final ImageView ivDelete;
    public final ImageView ivFavorite;
    /**
     * Nonzero while a rebind is scheduled; 0x1 is the only flag this binding uses.
     */
    private long mDirtyFlags;

    public ActivityPhotoCleanBinding(DataBindingComponent component, View root) {
        // The 0 is the number of observable local fields this binding watches.
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewpager = root.findViewById(R.id.viewpager);
        ivDelete = root.findViewById(R.id.ivDelete);
        ivFavorite = root.findViewById(R.id.ivFavorite);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, which has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
