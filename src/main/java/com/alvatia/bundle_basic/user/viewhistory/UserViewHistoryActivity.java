/*
 * Shows the user's browsing history as three tabbed pages. onCreate sets a light status bar,
 * inflates the layout and records an analytics event. It then hands the cached user id, or "0", to
 * the click-statistics manager as the page value, and calls initView, which builds the top bar and
 * links the TabLayout to a BanViewPager backed by UserViewHistoryPagerAdapter. setIndicator and
 * setDialog are public helpers: the first spreads tab views evenly with margins given in dips, and
 * the second centres a dialog at 80% of the display width.
 */
package com.alvatia.bundle_basic.user.viewhistory;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.github.mzule.activityrouter.annotation.Router;
import com.tendcloud.tenddata.TCAgent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_find.view.BanViewPager;
import com.alvatia.client.R;


/**
 * 用户浏览历史【看过的服务，看过的人才，看过的案例】 tab页分页
 */
@Router
public class UserViewHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.layout_user_view_history);
        TCAgent.onEvent(this,"我的足迹");
        // Stays "0" when UserCache.getInstance() returns null; otherwise getUserId's result
        // replaces it.
        String userId = "0";
        if (UserCache.getInstance() != null) {
            userId = UserCache.getInstance().getUserId();
        }
        // This runs before initView, which creates the adapter whose getItem logs clicks through
        // the same manager.
        ZbjClickManager.getInstance().setPageValue(userId);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        initTopBar();
        TabLayout tabLayout = findViewById(R.id.tablayout);
        // The pager is looked up by an id from io.rong.servicekit.R, so the inflated layout must
        // declare that id.
        BanViewPager viewPager = findViewById(io.rong.servicekit.R.id.viewpager);
        // With three pages, a limit of 2 keeps every page in range of whichever tab is selected,
        // so no page view is torn down when switching.
        viewPager.setOffscreenPageLimit(2);
        UserViewHistoryPagerAdapter pagerAdapter = new UserViewHistoryPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initTopBar() {
        QMUITopBar topBar = findViewById(R.id.topbar);
        topBar.setTitle("我的足迹");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The clear button is given the id history_right_clear, by which it can be found later.
        topBar.addRightTextButton("清除", R.id.history_right_clear);
    }

    /**
     * Converts both dip values to pixels with the system display metrics. Each tab view then loses
     * its padding and gets width 0 with weight 1, so the tabs share the strip equally, with the
     * given side margins. Any exception, such as the first child not being a LinearLayout, is
     * caught and leaves the rest of the loop undone.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        try {
            // The tab strip is the single LinearLayout child of the TabLayout.
            LinearLayout llTab = (LinearLayout) tabs.getChildAt(0);
            // The cast truncates: 10 dip at density 2.75 gives 27.5, stored as 27.
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
            int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }

        } catch (Exception e) {
        }
    }

    /**
     * Requires a dialog whose getWindow is non-null. Only width and gravity change: on a 1080 px
     * wide display the width becomes 864 px, centred, and the height is left as it was.
     */
    public void setDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (display.getWidth() * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
