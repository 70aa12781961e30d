/*
 * Screen that shows a title taken from the launching intent and a tabbed ViewPager of ad
 * categories fetched through FindLogic. onCreate reads the extras and closes the screen if there
 * are none. Otherwise it creates the pager adapter, starts the request and shows a loading
 * overlay. The callback adds the result to the adapter and only then binds pager and tabs. A
 * failed or empty result shows the failure text instead.
 */
package com.alvatia.bundle_find;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.widget.EasyLoad;
import com.telnoren.platform.widget.banner_indicator.SlidingTabLayout;
import com.alvatia.bundle_community.R;
import com.alvatia.bundle_find.adapter.FindAdFragmentPagerAdapter;
import com.alvatia.bundle_find.logic.FindLogic;
import com.alvatia.bundle_find.modle.FindAdChild;
import com.alvatia.bundle_find.modle.FindAdChildResponse;
import com.alvatia.bundle_find.modle.FindCategory;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

public class FindAdActivity extends ZbjBaseActivity implements View.OnClickListener {

    private ImageView backView;
    private EasyLoad easyLoad;

    private TextView loadingFailImageView;

    private TextView titleTextView;
    private ViewPager mViewPager;
    private SlidingTabLayout tabs;
    private FindAdFragmentPagerAdapter mFindAdFragmentPagerAdapter = null;

    private FindLogic findLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        findLogic = new FindLogic(this);
        setContentView(getLayoutInflater().inflate(R.layout.layout_find_simple, null));
        initTitleView();
        mViewPager = (ViewPager) findViewById(R.id.pager);
        loadingFailImageView = (TextView) findViewById(R.id.loading_fail_image_view);
        tabs = (SlidingTabLayout) findViewById(R.id.tabs);

        // Without extras there is no jumpType or title, so the screen closes, and easyLoad and the
        // adapter stay null on that path.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
        } else {
            mFindAdFragmentPagerAdapter = new FindAdFragmentPagerAdapter(getSupportFragmentManager(), mViewPager, FindAdActivity.this);

            // getInt returns 0 when the key is missing. The value is then sent as a string, so 3
            // becomes "3".
            int jumpType = extras.getInt("jumpType");
            String title = extras.getString("title");
            titleTextView.setText(title);

            // The callback uses easyLoad, which is assigned on the next line, so the result has to
            // arrive after onCreate returns.
            doGetInitFindCategory(null, jumpType + "", 0);
            easyLoad = new EasyLoad(this).show();
        }
    }

    /**
     * Runs only after the adapter has received data, so the tabs are built from the fetched
     * categories, with page 0 selected.
     */
    private void initTabView() {
        mViewPager.setAdapter(mFindAdFragmentPagerAdapter);
        tabs.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }


    private void initTitleView() {
        backView = (ImageView) findViewById(R.id.back);
        titleTextView = (TextView) findViewById(R.id.nav_title);
        backView.setOnClickListener(this);
    }

    /**
     * The category list and initIndex are passed straight to doFindChildAd. onCreate passes null
     * and 0.
     */
    private void doGetInitFindCategory(List<FindCategory> mFindCategories, final String type, int initIndex) {
        findLogic.doFindChildAd(mFindCategories, type, initIndex, new ZbjDataCallBack<FindAdChildResponse>() {
            @Override
            public void onComplete(int code, FindAdChildResponse data, String welStr) {
                // If the request succeeds but the title list is empty, the failure text appears.
                if (code == 0) {
                    easyLoad.success();
                    FindAdChild findAdChild = data.getData();
                    if (findAdChild != null) {
                        // Tags the result with the requested type before it reaches the adapter.
                        findAdChild.type = type;
                        List<FindCategory> findCategoryList = findAdChild.titleList;
                        if (findCategoryList != null && findCategoryList.size() > 0) {
                            mFindAdFragmentPagerAdapter.addData(findAdChild);
                            initTabView();
                        } else {
                            loadingFailImageView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        loadingFailImageView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-zero code puts the loader in its error state and reveals the failure
                    // text.
                    easyLoad.error();
                    loadingFailImageView.setVisibility(View.VISIBLE);
                }
            }
        }, false);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.back) {
            finish();
        }
    }
}
