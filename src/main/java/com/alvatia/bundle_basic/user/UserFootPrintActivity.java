/*
 * Shows the user's browsing footprint list with pull-to-refresh and automatic load-more. onCreate
 * records a page view when a user is cached, then calls initData, which starts the first-page
 * request, and then initView, which builds the loading overlay and list. The response callback
 * uses easyLoad and mFootListView, so it relies on arriving after initView has assigned them. One
 * request object carries the page number across every call. upDateView either replaces the adapter
 * for page 1 or appends to the current adapter for later pages.
 */
package com.alvatia.bundle_basic.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.mzule.activityrouter.annotation.Router;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.adapter.UserFootPrintAdapter;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.UserFootPrintGet;
import com.alvatia.bundle_basic.user.model.UserFootPrintGetRequest;
import com.alvatia.bundle_basic.user.model.UserFootPrintGetResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.net.ZbjDataCallBack;

import org.jios.elemt.widget.ZBJListView;

@Router
public class UserFootPrintActivity extends BaseActivity implements
        View.OnClickListener {
    /** 返回 **/
    private ImageView mBackButton;
    /** 逻辑类 **/
    private UserLogic mUserLogic;
    /** 足迹适配器 **/
    private UserFootPrintAdapter mFootAdapter;
    /** 足迹完成请求数据 **/
    private UserFootPrintGetRequest mUserFootPrintGetRequest = new UserFootPrintGetRequest();
    /** 加载界面 **/
    private EasyLoad easyLoad;
    /** 下拉刷新ListView **/
    private ZBJListView mFootListView;
    /** 暂无订单 **/
    private LinearLayout mEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_foot_print);
        // Page-view statistics are sent only when a user is cached. Without one, no statistics
        // call is made.
        if (UserCache.getInstance().getUser() != null) {
            ZbjClickManager.getInstance().changePageView("footmark",
                    UserCache.getInstance().getUser().getUserId());
            ZbjClickManager.getInstance().setPageValue(UserCache.getInstance().getUser().getUserId());
        }
        initData();
        initView();
    }

    private void initData() {
        mUserLogic = new UserLogic(this);
        getUserFootPrintData(false);
    }

    private void initView() {
        mBackButton = (ImageView) findViewById(R.id.back);
        mBackButton.setOnClickListener(this);
        // The loading overlay shows until the first callback calls success(), and that happens
        // whatever the result code is.
        easyLoad = new EasyLoad(this).show();
        mFootListView = (ZBJListView) findViewById(R.id.user_foot_list);
        initEmptyView();
        // Refresh and load-more both route into getUserFootPrintData. Auto load-more starts the
        // next page when the list end is reached.
        mFootListView.enableRefresh();
        mFootListView.enableLoadMore();
        mFootListView.enableAutoLoadMore();
        mFootListView.hideHeaderDivider();
        mFootListView.hideFooterDivider();
        mFootListView.setDividerHeight(1);
        mFootListView.setOnRefreshStartListener(new ZBJListView.OnStartListener() {
            @Override
            public void onStart() {
                // A refresh always asks for page 1 and replaces the list.
                getUserFootPrintData(false);
            }
        });

        mFootListView.setOnLoadMoreStartListener(new ZBJListView.OnStartListener() {
            @Override
            public void onStart() {
                // A load-more asks for the page after the current one and appends to the list.
                getUserFootPrintData(true);
            }
        });
    }

    /**
     * 初始化无数据显示
     */
    private void initEmptyView() {
        mEmptyView = (LinearLayout) findViewById(R.id.foot_empty_view);

        // 设置按钮
        Button button = (Button) mEmptyView
                .findViewById(R.id.foot_empty_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty-view button opens the all-category bundle and logs a click for
                // it.
                ZbjContainer.getInstance().goBundle(UserFootPrintActivity.this,
                        "all_category");
                ClickElement clickElem = new ClickElement("wander", null);
                ZbjClickManager.getInstance().insertNormalLog(clickElem);
            }
        });
        // The empty view stays hidden until a first page comes back with no items, and upDateView
        // then attaches it to the list.
        mEmptyView.setVisibility(View.GONE);
    }

    /**
     * 获取足迹数据
     * 
     * @param goback true:下一页数据，false：刷新第一页数据
     */
    private void getUserFootPrintData(final boolean goback) {
        // The same request object is reused for every call. Loading more moves it to the next
        // page, and a refresh resets it to page 1. The page shown last is kept again when the
        // request fails.
        final int shownPage = mUserFootPrintGetRequest.getPage();
        if (goback) {
            mUserFootPrintGetRequest.next();
        } else {
             mUserFootPrintGetRequest.setPage(1);
        }
        mUserLogic.doGetUserFootPrint(mUserFootPrintGetRequest,
                    new ZbjDataCallBack<UserFootPrintGetResponse>() {
                        @Override
                        public void onComplete(int code, UserFootPrintGetResponse result,
                               String resultDesc) {
                            // Every completion closes the overlay and stops the indicator that
                            // matches the request kind, so the spinner never stays on after a
                            // failure.
                            easyLoad.success();
                            if (!goback) {
                                mFootListView.stopRefresh();
                            } else {
                                mFootListView.stopLoadMore();
                            }
                            // A failed or incomplete response leaves the list unchanged. A failed
                            // one also puts the request back on the page shown last.
                            if (code == 0) {
                                // A success with a null body or list changes neither the view nor
                                // the page, so the advanced page number stays.
                                if (result !=null &&result.data != null && result.data.getList() != null) {
                                    upDateView(result.data, goback);
                                }
                            } else {
                                mUserFootPrintGetRequest.setPage(shownPage);
                            }
                        }
                    }, false);
    }

    /**
     * 刷新数据
     * 
     * @param userFootPrintGet 足迹数据
     * @param isgoBack true:追加下一页数据，false：替换为第一页数据
     */
    protected void upDateView(UserFootPrintGet userFootPrintGet,
            boolean isgoBack) {
        
        // An empty first page shows the empty view. Any empty page marks the end of data. For
        // example, a load-more returning 0 items stops further auto-loading while the items
        // already shown stay.
        if (userFootPrintGet.getList().size() == 0 && !isgoBack) {
            mFootListView.setEmptyView(mEmptyView);
        }
        if (userFootPrintGet.getList().size() == 0) {
            mFootListView.setNoMoreData();
        }
        
        // Appending relies on an adapter made by an earlier successful first-page load.
        if (isgoBack) {
            this.mFootAdapter.addMoreItemData(userFootPrintGet.getList());
        } else {
            // A refresh builds a new adapter over the returned list instead of clearing the old
            // one.
            this.mFootAdapter = new UserFootPrintAdapter(this,
                    userFootPrintGet.getList());
            this.mFootListView.setAdapter(mFootAdapter);
        }
    }
    @Override
    public void onClick(View v) {
        // Only the back button is routed here; other views have their own listeners.
        switch (v.getId()) {
        case R.id.back:
            this.onBackPressed();
            break;
        }

    }
}
