/*
 * Hosts three fragment pages in a ViewPager tied to a TabLayout, and switches to the message page
 * when a PersonalTabMsgEvent arrives through HermesEventBus. onCreate builds the adapter, selects
 * the starting page and then registers for events. onDestroy unregisters, and that call must stay
 * paired with the register so the bus does not keep delivering to a destroyed activity.
 */
package com.alvatia.bundle_personal;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.event.PersonalTabMsgEvent;
import com.alvatia.bundle_basic.user.fragment.MessageFragment;
import com.alvatia.bundle_order.fragment.DailyServiceOrderListFragment;
import com.alvatia.bundle_personal.fragment.PersonalHomeFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * The local-services screen (route "personal_category"): its home, message and order tabs. The extra "tab" selects
 * the tab it opens on (0 when absent).
 */
public class PersonalCategoryActivity extends ZbjBaseActivity {

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_category);
        // The titles array also sets the page count, so adding a page means adding both a title
        // here and a branch in getItem.
        final String[] titles = {getString(R.string.home), getString(R.string.message), getString(R.string.my_order)};
        viewPager = (ViewPager) findViewById(R.id.vp_view);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each call builds a new fragment; FragmentPagerAdapter calls getItem only when it
                // has no fragment stored for that position.
                if (position == 0) {
                    return PersonalHomeFragment.newInstance();
                } else if (position == 1) {
                    return new MessageFragment();
                }
                return new DailyServiceOrderListFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        // ViewPager clamps an out-of-range index, so a tab extra of 5 opens the last page, the
        // order list.
        viewPager.setCurrentItem(getIntent().getIntExtra("tab", 0));
        // Registration comes after viewPager is assigned, so an event delivered from now on finds
        // the pager ready.
        HermesEventBus.getDefault().register(this);
    }

    /** Selects the home tab. */
    public void getFirstTab() {
        viewPager.setCurrentItem(0);
    }

    /** The home page's "life_message" command: shows the message tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabMsg(PersonalTabMsgEvent event) {
        // Index 1 is the MessageFragment page built in getItem.
        viewPager.setCurrentItem(1);
    }

    @Override
    protected void onDestroy() {
        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
