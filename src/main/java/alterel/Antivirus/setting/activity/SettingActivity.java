/*
 * Hosts the settings screen. onCreate adds SettingFragment into the container, wires the toolbar
 * and starts loading a banner ad. Toolbar subtitle clicks go to whatever OnClickSelectListener was
 * registered through setOnClickSelectListener, and getToolbar gives other code the same toolbar.
 */
package alterel.Antivirus.setting.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import alterel.Antivirus.R;
import alterel.Antivirus.base.BaseActivity;
import alterel.Antivirus.custom.PbToolbar;
import alterel.Antivirus.listener.OnClickSelectListener;
import alterel.Antivirus.setting.fragment.SettingFragment;
import alterel.Antivirus.utils.FragmentUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SettingActivity extends BaseActivity {


    private PbToolbar toolbar;

    @BindView(R.id.adView)
    AdView mAdView;

    /**
     * Null until a listener is registered. The subtitle click checks for null, so clicks before
     * registration are ignored.
     */
    private OnClickSelectListener onClickSelectListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        FragmentUtils.add(getSupportFragmentManager(), SettingFragment.newInstance(), R.id.containerSetting);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar's first click handler routes to onBackPressed, so it pops fragments before
        // it closes the activity.
        toolbar.setItemClickListener(view -> onBackPressed(), null, null);
        toolbar.setTvSubtitleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickSelectListener != null) onClickSelectListener.onClickToolbar();
            }
        });


        initAds();
    }

    private void initAds() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The ad view appears only after an ad loads, and it is removed from layout when loading
        // fails.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.setVisibility(View.GONE);
            }
        });
        mAdView.loadAd(adRequest);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onBackPressed() {
        // Pops one fragment from the back stack while any remain. With none left, the activity
        // finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
            getSupportFragmentManager().popBackStack();
        else finish();
    }

    public PbToolbar getToolbar() {
        return toolbar;
    }

    public void setOnClickSelectListener(OnClickSelectListener onClickSelectListener) {
        this.onClickSelectListener = onClickSelectListener;
    }
}
