/*
 * Inflates a data-bound layout in onCreateView and then calls the subclass hooks in a fixed order.
 */
package alterel.Antivirus.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment whose layout is inflated through data binding; subclasses pick up the binding in
 * initBinding() and set up their views in initView().
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    protected View mView;
    private T mViewDataBinding;

    protected abstract int getLayoutId();

    protected abstract void initBinding();

    protected abstract void initView();

    /**
     * Null until onCreateView has run.
     */
    protected T getViewDataBinding() {
        return mViewDataBinding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mView = mViewDataBinding.getRoot();
        // initBinding runs before initView, so the view setup in initView can use what initBinding
        // picked up from the binding.
        initBinding();
        initView();
        return mView;
    }
}
