/*
 * Supplies the three history pages to the view pager. Positions 0, 1 and 2 map to the service,
 * personnel and example fragments. getItem creates each fragment and logs a click element naming
 * its tab, and getPageTitle gives the label the TabLayout shows for the same position.
 */
package com.alvatia.bundle_basic.user.viewhistory;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.user.viewhistory.Fragments.ViewHistoryExampleFragment;
import com.alvatia.bundle_basic.user.viewhistory.Fragments.ViewHistoryPersonnelFragment;
import com.alvatia.bundle_basic.user.viewhistory.Fragments.ViewHistoryServiceFragment;
import com.alvatia.config.ClickElement;

public class UserViewHistoryPagerAdapter extends FragmentPagerAdapter {
    /**
     * 服务
     */
    private final static int TYPE_SERVICE = 0;
    /**
     * 威客
     */
    private final static int TYPE_PERSONNEL = 1;
    /**
     * 案例
     */
    private final static int TYPE_EXAMPLE = 2;

    /**
     * Must equal the number of cases in getItem and getPageTitle; any other position falls through
     * to null.
     */
    private static final int PAGE_COUNT = 3;


    public UserViewHistoryPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment for the position is held by the
     * manager yet. The click log therefore marks page creation, not every tab switch.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case TYPE_SERVICE:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("tab_service", null));
                return ViewHistoryServiceFragment.newInstance();
            case TYPE_PERSONNEL:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("tab_server", null));
                return ViewHistoryPersonnelFragment.newInstance();
            case TYPE_EXAMPLE:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("tab_case", null));
                return ViewHistoryExampleFragment.newInstance();
        }
        // Reached only for positions outside 0 to 2, which getCount never allows.
        return null;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case TYPE_SERVICE:
                return "看过的服务";
            case TYPE_PERSONNEL:
                return "看过的人才";
            case TYPE_EXAMPLE:
                return "看过的案例";
        }
        return null;
    }

}
