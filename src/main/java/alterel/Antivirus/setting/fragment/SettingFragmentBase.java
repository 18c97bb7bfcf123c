package alterel.Antivirus.setting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import alterel.Antivirus.setting.activity.SettingActivity;

/**
 * A page of SettingActivity: inflates getLayout(), binds Butter Knife on it and shows
 * getTitle()/getSubtitle() on the activity's toolbar.
 */
public abstract class SettingFragmentBase extends Fragment {

    protected SettingActivity mSettingActivity;

    protected abstract String getTitle();

    protected abstract String getSubtitle();

    protected abstract int getLayout();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mSettingActivity = (SettingActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Runs again when the page comes back from the back stack; by then the activity has its
     * toolbar (it sets it after adding the first page).
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSettingActivity.getToolbar().setTitle(getTitle());
        mSettingActivity.getToolbar().setSubtitle(getSubtitle());
    }
}
