/*
 * Shows the user's followed shops in a two-tab screen whose pages come from
 * ViewPagerServiceShopAdapter. onCreate sets the layout and builds menuNames from string
 * resources. It then calls initTitleView to set up the title bar and initTab to build the tabs and
 * the pager. menuNames must exist before initTab, because both the tabs and the adapter read it.
 */
package com.alvatia.bundle_personal.activity;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.fragment.adapter.ViewPagerServiceShopAdapter;

/**
 * 我的关注商铺 Activity
 */
public class PeronalAttentionShopActivity extends ZbjBaseActivity implements View.OnClickListener {

    private TabLayout tabLayout;//Tab
    private RelativeLayout titleLayout;//顶栏
    private ViewPager mViewPager;//Fragment Controller

    //标题栏UI
    TextView closeTextView;
    TextView titleTextView;
    ImageButton rightImageButton;
    String[] menuNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_attention_shop);
        // The order of the two names sets the tab order, and initTab reads index 0 and index 1
        // directly.
        menuNames = new String[]{getResources().getString(R.string.enterprise_shop), getResources().getString(R.string.life_shop)};
        initTitleView();
        initTab();
    }

    /**
     * title栏 bar处理
     */
    private void initTitleView() {
        titleLayout = (RelativeLayout) findViewById(R.id.title_layout);

        findViewById(R.id.back_image_view).setOnClickListener(this);
        closeTextView = (TextView) findViewById(R.id.close_text_view);
        titleTextView = (TextView) findViewById(R.id.title_text_view);
        rightImageButton = (ImageButton) findViewById(R.id.right_image_button);

        // The title comes from a resource. The close text view is looked up but nothing is set on
        // it here.
        titleTextView.setText(getResources().getString(R.string.my_attention));
        rightImageButton.setVisibility(View.GONE);
    }

    /**
     * 初始化tab
     */
    private void initTab() {
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        mViewPager = (ViewPager) findViewById(R.id.vp_view);
        tabLayout.addTab(tabLayout.newTab().setText(menuNames[0]));
        tabLayout.addTab(tabLayout.newTab().setText(menuNames[1]));

        // The adapter gets the same names array as the tabs, so both see the same titles in the
        // same order.
        ViewPagerServiceShopAdapter adapter = new ViewPagerServiceShopAdapter(this, getSupportFragmentManager(), menuNames);
        mViewPager.setAdapter(adapter);

        // setupWithViewPager removes the tabs added above and rebuilds them from the adapter's
        // page titles, and from then on swipes and tab taps stay in step.
        tabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this listener in this class, and tapping it closes the
        // screen.
        if (v.getId() == R.id.back_image_view) {
            finish();
        }
    }

}
