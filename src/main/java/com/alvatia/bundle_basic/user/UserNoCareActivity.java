/*
 * Shows a pull-to-refresh list of shops the user has not followed and lets the user open a shop or
 * go back to the main screen. onCreate logs the page view when a user is cached, builds the views,
 * then loads the list through UserLogic. Every pull reloads the whole list through the same
 * initData. Rows open the shop detail bundle with the row's user id, and the header link switches
 * the main activity to its first fragment and closes this page.
 */
package com.alvatia.bundle_basic.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.user.adapter.UserNoCareAdapter;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.UserCareModel;
import com.alvatia.bundle_basic.user.model.UserCareResponse;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.container.ZbjContainer;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

/**
 * 用户未关注页面
 */
public class UserNoCareActivity extends BaseActivity implements View.OnClickListener {

    private UserNoCareAdapter noCareAdapter;

    private UserLogic mUserLogic;

    private ImageView mBackButton;

    private View headView;

    /**
     * 商铺列表
     */
    private PullToRefreshListView noCareListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_no_care);

        // Page tracking is skipped entirely when no user is cached.
        if (UserCache.getInstance().getUser() != null) {
            ZbjClickManager.getInstance().changePageView("footmark", UserCache.getInstance().getUser().getUser_id());
            ZbjClickManager.getInstance().setPageValue(UserCache.getInstance().getUser().getUser_id());
        }

        mUserLogic = new UserLogic(this);

        // initView must run first, because the load callback can reach doLoad, which calls
        // setAdapter on noCareListView without a null check.
        initView();
        initData();
    }

    private void initData() {

        mUserLogic.doGetUserNoCareList(new ZbjDataCallBack<UserCareResponse>() {
            @Override
            public void onComplete(int status, UserCareResponse responseData, String message) {
                // On a non-zero status or null data the list is left as it was, and the refresh
                // indicator is completed.
                if (status == 0) {
                    if (responseData != null && responseData.getData() != null) {
                        // An empty reply shows a tip but keeps the current adapter, so a refresh
                        // returning 0 shops leaves the earlier rows on screen.
                        if (responseData.getData().size() == 0) {
                            showTip("没有更多数据哦");
                            if (noCareListView != null) {
                                noCareListView.onRefreshComplete(true);
                            }
                        } else {
                            doLoad(responseData.getData());
                        }
                    } else if (noCareListView != null) {
                        noCareListView.onRefreshComplete();
                    }

                } else if (noCareListView != null) {
                    noCareListView.onRefreshComplete();
                }


            }
        }, false);
    }

    private void doLoad(List<UserCareModel> responseData) {
        // Later loads reuse the adapter and replace its items; only the first non-empty load
        // creates it.
        if (noCareAdapter != null) {
            noCareAdapter.setItems(responseData);
        } else {
            // The page has no follow action: the row itself opens the shop, its 关注 area does nothing.
            noCareAdapter = new UserNoCareAdapter(this, responseData, this, mUserLogic, new UserNoCareAdapter.NoCareCallBack() {
                @Override
                public void noCareClick(View view) {
                }
            });
            noCareListView.setAdapter(noCareAdapter);
        }
        if (noCareListView != null) {
            noCareListView.onRefreshComplete();
        }
    }

    private void initView() {
        mBackButton = (ImageView) findViewById(R.id.back);
        mBackButton.setOnClickListener(this);
        noCareListView = (PullToRefreshListView) findViewById(R.id.user_care_list);
        ListView refreshableView = noCareListView.getRefreshableView();
        headView = LayoutInflater.from(this).inflate(R.layout.layout_user_nocare_head, null);
        refreshableView.addHeaderView(headView);
        TextView tomainView = (TextView) headView.findViewById(R.id.nocare_tomain_view);

        tomainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainFragmentActivity) ZbjContainer.getInstance().getActivity(MainFragmentActivity.class.getSimpleName())).selectFragment(0);
                finish();
            }
        });

        noCareListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // getItemAtPosition goes through the header-aware list, so tapping the header
                // gives null data and the null check skips it.
                UserCareModel shopModel = (UserCareModel) adapterView.getItemAtPosition(position);
                if (shopModel != null && shopModel.getUserId() != null) {
                    // userId must be a decimal number, since Long.parseLong throws otherwise.
                    toShop(Long.parseLong(shopModel.getUserId()));
                }
            }
        });
        noCareListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull re-runs the whole load rather than fetching another page.
                initData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Clicks from any view other than back are ignored.
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    public void toShop(long userId) {
        Bundle bundle = new Bundle();
        // The id goes from string to long and back, so leading zeros are dropped: "007" is sent as
        // "7".
        bundle.putString("user_id", "" + userId);
        ZbjContainer.getInstance().goBundle(UserNoCareActivity.this, "shop_detail", bundle);
    }
}
