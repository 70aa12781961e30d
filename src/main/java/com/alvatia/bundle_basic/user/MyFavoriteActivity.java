/*
 * Shows two tabs of favorited services. The company tab is backed by MyFavoriteCompanyLogic and
 * the personal tab by MyFavoritePersonalLogic, and each is wrapped in a GoHeadListView that
 * supplies its own empty-state view. onCreate loads the tab titles and builds both lists once.
 * onResume asks both lists to reload, so their data is refreshed every time the screen comes back
 * to the foreground, including the first time it is shown.
 */
package com.alvatia.bundle_basic.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_personal.view.ListEmptyView;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.widget.ZBJMultiTabView.ContentViewListener;
import com.alvatia.widget.ZBJMultiTabView.GoHeadListView;
import com.alvatia.widget.ZBJMultiTabView.ZBJMultiTabView;

import java.util.ArrayList;

/**
 * 收藏的服务和收藏的店铺
 */
public class MyFavoriteActivity extends BaseActivity {

    /**
     * Tab titles in display order; addItems pairs them by position with the views in contentViews,
     * so both arrays must keep the same order.
     */
    private String[] mMenuName;
    private ZBJMultiTabView mMultiTabView;
    private GoHeadListView mCompanyView;
    private GoHeadListView mPersonalView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_favorite_service_shop);
        // Built before initViews runs, because initViews hands this array to the tab view.
        mMenuName = new String[]{getResources().getString(R.string.favorite_company_service), getResources().getString(R.string
                .favorite_personal_service)};
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load also happens here, after onCreate has created both list views, so the
        // lists are never used before they exist.
        initData();
    }

    // 视图初始化
    private void initViews() {
        // 初始化顶部TitleBar
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both logic classes cast the Context they receive to MyFavoriteActivity, so they must be
        // created with this activity as their Context.
        mCompanyView = new GoHeadListView(MyFavoriteActivity.this, new MyFavoriteCompanyLogic(MyFavoriteActivity.this), new ContentViewListener() {
            @Override
            public View getCustomerEmptyView() {
                // 自定义空界面
                View emptyView = LayoutInflater.from(MyFavoriteActivity.this).inflate(R.layout.empty_nomal_view, null);
                TextView tv = (TextView) emptyView.findViewById(R.id.error_info);
                tv.setText(Settings.resources.getString(R.string.you_havent_collected_any_services_yet));
                return emptyView;
            }
        });
        // Sets a divider height of 1 between rows of the company list only; the personal list
        // keeps its default divider.
        mCompanyView.getListView().getRefreshableView().setDividerHeight(1);
        mPersonalView = new GoHeadListView(MyFavoriteActivity.this, new MyFavoritePersonalLogic(MyFavoriteActivity.this), new ContentViewListener() {
            // 自定义空View
            @Override
            public View getCustomerEmptyView() {
                ListEmptyView emptyView = new ListEmptyView(MyFavoriteActivity.this);
                emptyView.setContentDesc(getResources().getString(R.string.no_favorite_service), getResources().getString(R.string
                        .find_what_others_buy));
                return emptyView;
            }
        });

        // Position 0 pairs with the company title and position 1 with the personal title in
        // mMenuName.
        ArrayList<View> contentViews = new ArrayList<>(2);
        contentViews.add(mCompanyView); // index:0
        contentViews.add(mPersonalView);// index:1

        mMultiTabView = (ZBJMultiTabView) findViewById(R.id.favorite_service_contents);
        mMultiTabView.addItems(mMenuName, contentViews);
    }

    // 初始化数据
    private void initData() {
        mCompanyView.updateData();
        mPersonalView.updateData();
    }
}
