/*
 * Tab pager adapter for the favorites screen that adds nothing to its base class; titles and
 * fragments go straight to BaseTabAdapter.
 */
package alterel.Antivirus.setting.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import alterel.Antivirus.base.BaseFragment;
import alterel.Antivirus.base.BaseTabAdapter;

public class FavoriteContainerAdapter extends BaseTabAdapter {

    public FavoriteContainerAdapter(Context context, FragmentManager fm, String[] titles, BaseFragment[] fragments) {
        super(context, fm, titles, fragments);
    }
}
