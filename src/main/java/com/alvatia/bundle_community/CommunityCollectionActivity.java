/*
 * Collection screen with two tabs over a ViewPager: page 0 holds collected dynamics and page 1
 * collected circles. Tapping a tab header and swiping the pager both end in onTab1Click or
 * onTab2Click. Those methods move the pager and restyle the headers, the selected one orange with
 * its underline shown, the other grey without it. Each page change also logs a click event, one
 * name per page.
 */
package com.alvatia.bundle_community;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.dortarel.sticky.view.TabViewPager;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.click.ZbjClickElement;

import java.util.ArrayList;

/**
 * 社区收藏主页面
 */
public class CommunityCollectionActivity extends ZbjBaseActivity implements View.OnClickListener {

    private TextView navTitleTV;
    private View mTab1Layout;
    private View mTab2Layout;

    private TextView mTab1Text;
    private TextView mTab2Text;
    private View mTab1ButtomView;
    private View mTab2ButtomView;
    private ViewPager mViewPager;


    /**
     * Built once in initViews; the adapter returns these same instances by position, so position 0
     * is the dynamic fragment and 1 the circle fragment.
     */
    private ArrayList<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_community_collection);
        initViews();
    }

    private void initViews() {
        findViewById(R.id.back).setOnClickListener(this);
        navTitleTV = (TextView) findViewById(R.id.nav_title);

        navTitleTV.setText(getString(R.string.collection_articles_one));

        mTab1Layout = findViewById(R.id.tab1_layout);
        mTab2Layout = findViewById(R.id.tab2_layout);

        mTab1Text = (TextView) findViewById(R.id.tab1_textview);
        mTab2Text = (TextView) findViewById(R.id.tab2_textview);

        mTab1ButtomView = findViewById(R.id.tab1_bottom_view);
        mTab2ButtomView = findViewById(R.id.tab2_bottom_view);


        mViewPager = (ViewPager) findViewById(R.id.community_collection_viewpager);

        mTab1Layout.setOnClickListener(this);
        mTab2Layout.setOnClickListener(this);

        mFragments = new ArrayList<Fragment>();

        mFragments.add(new CommunityCollectionDynamicFragment());
        mFragments.add(new CommunityCollectionCircleFragment());
        // FragmentPagerAdapter calls getItem only for a position it has no fragment for yet, and
        // otherwise reuses the one it already added.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int pos) {
                return mFragments.get(pos);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Position is shifted by one to match the tab numbers: page 0 goes to tab 1 and
                // logs "topic_publish", page 1 goes to tab 2 and logs "show_service"; any other
                // position is ignored.
                switch (position+1) {
                    case 1:
                        // The pager already shows this page here, so the call mainly updates the
                        // header styling.
                        onTab1Click();
                        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("topic_publish",null));
                        break;
                    case 2:
                        onTab2Click();
                        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("show_service",null));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.nav_msg) {
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("sns_message", null));
            ZbjContainer.getInstance().goBundle(this, "circle_msg", null);
        } else if (id == R.id.back) {
            // Logs "backbtn" before closing.
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("backbtn", null));
            finish();
        } else if (id == R.id.tab1_layout) {
            // Tab taps are not logged here; the log comes from onPageSelected, and only if the
            // page actually changes.
            onTab1Click();

        } else if (id == R.id.tab2_layout) {
            onTab2Click();
        }
    }

    /**
     * Mirror of onTab2Click with the tabs swapped; styling changes need to be made in both.
     */
    private void onTab1Click() {
        mViewPager.setCurrentItem(0);
        mTab1Text.setTextColor(getResources().getColor(R.color.orange));
        mTab1ButtomView.setVisibility(View.VISIBLE);
        mTab2Text.setTextColor(getResources().getColor(R.color._666666));
        mTab2ButtomView.setVisibility(View.GONE);
    }

    private void onTab2Click() {
        mViewPager.setCurrentItem(1);
        mTab2Text.setTextColor(getResources().getColor(R.color.orange));
        mTab2ButtomView.setVisibility(View.VISIBLE);
        mTab1Text.setTextColor(getResources().getColor(R.color._666666));
        mTab1ButtomView.setVisibility(View.GONE);
    }
}
