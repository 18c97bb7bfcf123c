/*
 * Serves pager pages and their titles from two arrays given at construction.
 */
package alterel.Antivirus.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pager adapter over a fixed array of fragments, titles[i] naming page i.
 */
public class BaseTabAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private final BaseFragment[] fragments;

    /**
     * The arrays are kept as passed, not copied; titles needs at least as many entries as
     * fragments, because the page count comes from fragments.
     */
    public BaseTabAdapter(Context context, FragmentManager fm, String[] titles, BaseFragment[] fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments[i];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
