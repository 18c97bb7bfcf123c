/*
 * Settings page with two entries: one opens PinActivity to set a PIN, and one opens the favorites
 * page in this activity's settings container. The title and subtitle it supplies are shown on the
 * activity toolbar by SettingFragmentBase.
 */
package alterel.Antivirus.setting.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import alterel.Antivirus.R;
import alterel.Antivirus.setting.activity.PinActivity;
import alterel.Antivirus.utils.FragmentUtils;

/**
 * The settings list: set the PIN, or open the favorites.
 */
public class SettingFragment extends SettingFragmentBase {

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.setting);
    }

    @Override
    protected String getSubtitle() {
        // Empty, so a subtitle left by another page is cleared when this page shows.
        return "";
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_setting;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // KEY_SET_PASS set to true asks PinActivity for its set-PIN flow rather than its default
        // one.
        view.findViewById(R.id.settingPin).setOnClickListener(v -> startActivity(
                new Intent(getActivity(), PinActivity.class).putExtra(PinActivity.KEY_SET_PASS, true)));
        // Replacing on the back stack lets Back bring this page back, and its onActivityCreated
        // then restores its toolbar title.
        view.findViewById(R.id.settingFavorite).setOnClickListener(v -> FragmentUtils.addToBackStack(
                getFragmentManager(), FavoriteContainerFragment.newInstance(), R.id.containerSetting));
    }
}
