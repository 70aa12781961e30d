package com.alvatia.bundle_recruit.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alvatia.af.BaseActivity;
import com.alvatia.widget.NoTouchViewPager;
import com.telnoren.lite.R;

/**
 * A recruiting centre: its pages in a pager that the bottom tabs switch, as the main screen switches its tabs.
 */
public abstract class RecruitCenterActivity extends BaseActivity {

    private NoTouchViewPager pager;
    private RadioGroup tabs;

    /** The bottom tabs' titles, one a page. */
    protected abstract String[] titles();

    /** The page of tab index. */
    protected abstract Fragment page(int index);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_center);
        pager = findViewById(R.id.vp_recruit);
        tabs = findViewById(R.id.rg_recruit_tab);
        final String[] titles = titles();
        pager.setOffscreenPageLimit(titles.length);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                return page(position);
            }
        });
        for (String title : titles) {
            RadioButton tab = new RadioButton(this);
            tab.setId(View.generateViewId());
            tab.setText(title);
            tabs.addView(tab, new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        tabs.setOnCheckedChangeListener((group, checkedId) ->
                pager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)), false));
        selectTab(0);
    }

    /** Shows the page of tab index, as a click on its tab does. */
    public void selectTab(int index) {
        if (index >= 0 && index < tabs.getChildCount()) {
            tabs.check(tabs.getChildAt(index).getId());
        }
    }
}
