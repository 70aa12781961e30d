/*
 * Shows the user's favorite services and shops in one pull-to-refresh list with two tabs: tab 1
 * for services, tab 2 for shops. switchTab restyles the tabs, swaps the list adapter and loads
 * shops the first time the shop tab opens. Requests go through ServerLogic with callbacks that
 * carry this activity and an append flag. showServers and showShops then either append to the
 * current adapter or install a new one, and drop results for a tab that is no longer selected.
 * onResume loads page one of the current tab, and onFailure shows a network panel when offline.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.client.adapters.ServiceListAdapter;
import com.alvatia.client.adapters.ShopListAdapter;
import com.alvatia.client.model.server.JavaServer;
import com.alvatia.client.model.shop.JavaShop;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.model.logic.ServerLogic;
import com.alvatia.model.logic.UserLogic;
import com.alvatia.net.ZbjRequestHolder;

import java.util.ArrayList;
import java.util.List;

import com.lanvevio.bobowitkey.NetWorkUtils;
import com.alvatia.client.activity.PageTracker;

public class MyFavoriteActivity extends BaseActivity implements OnClickListener, OnItemClickListener {

    PullToRefreshListView listView = null;
    ServiceListAdapter serverAdapter = null;
    ShopListAdapter shopAdapter = null;

    private TextView navTitleView;

    private LinearLayout titleBar; // 收藏顶部标题控件
    private View tabLayout;
    private TextView leftTabView; // 服务收藏控件
    private View leftTabLine; // 服务收藏下划线控件
    private TextView rightTabView; // 店铺收藏控件
    private View rightTabLine; // 店铺收藏下划线控件

    private ListLoadingView loadingView; // 加载弹层控件


    /**
     * 1 for the service tab, 2 for the shop tab; initViews sets it to 1.
     */
    int currentTab;

    private ServerLogic serverLogic;
    private UserLogic userLogic;

    /**
     * When nonzero, tab taps also log under "category_detail".
     */
    int sourceType;
    /**
     * Used as the page value in click logs; when non-null, tab taps also log under
     * "search_detail".
     */
    String keyword;

    /**
     * Set by reloadData; onResume uses it so that only the first resume goes through reloadData
     * and its page log.
     */
    private boolean loaded = false;

    /**
     * Built with this activity when the instance is created, and attached to the back view in
     * initViews.
     */
    private View.OnClickListener backClickListener = new FavoriteBackClickListener(this);

    /**
     * Does nothing if the tab is already selected. Otherwise it clears the adapter so stale rows
     * vanish, resets both tabs to black with hidden underlines, and highlights the chosen one in
     * orange. The first visit to tab 2 shows the spinner and loads page one; later visits reuse
     * shopAdapter without a request.
     */
    private void switchTab(int tabIndex) {
        if(currentTab != tabIndex) {
            currentTab = tabIndex;
            listView.setAdapter((ListAdapter) null);

            leftTabView.setTextColor(getResources().getColor(R.color.black_87));
            leftTabLine.setVisibility(View.GONE);
            rightTabView.setTextColor(getResources().getColor(R.color.black_87));
            rightTabLine.setVisibility(View.GONE);

            switch(currentTab) {
                case 1:
                    leftTabView.setTextColor(getResources().getColor(R.color.orange));
                    leftTabLine.setVisibility(View.VISIBLE);
                    listView.setAdapter(serverAdapter);
                    loadingView.setVisibility(View.GONE);
                    break;
                case 2:
                    rightTabView.setTextColor(getResources().getColor(R.color.orange));
                    rightTabLine.setVisibility(View.VISIBLE);
                    if (shopAdapter == null) {
                        loadingView.setVisibility(View.VISIBLE);
                        loadFirstShops();
                    } else {
                        listView.setAdapter(shopAdapter);
                        loadingView.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Reached from onClick with the JavaServer taken from the tapped view's tag; only its video
     * URL is passed on.
     */
    private void openVideo(JavaServer server) {
        Intent intent = new Intent();
        intent.setClass(this, VideoPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("video_url", server.getVideourl());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void openShopDetail(String shopId) { // 打开店铺详情
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", shopId);
        intent.setClass(this, ServiceShopActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Always ends the refresh animation and hides the spinner, but changes the list only while tab
     * 1 is selected. A late service response after switching to shops is therefore dropped, and so
     * is a null list. With appendData false, a new adapter replaces the old one.
     */
    final void showServers(List<JavaServer> servers, boolean appendData) {
        listView.onRefreshComplete();
        loadingView.setVisibility(View.GONE);

        if (currentTab == 1) {
            if (servers != null) {
                if(appendData){
                    serverAdapter.addServers(servers);
                } else {
                    serverAdapter = new ServiceListAdapter(this, servers, this);
                    listView.setAdapter(serverAdapter);
                }
            }
        }
    }

    /**
     * The same appendData goes to ServerLogic and to the callback, so the response is shown in the
     * mode it was requested in.
     */
    final void requestServers(final boolean appendData) {
        serverLogic.doFavoriteServiceList(appendData, new FavoriteServiceListCallback(this, appendData), false);
    }

    private void initViews() {
        findViewById(R.id.back).setOnClickListener(backClickListener);
        // title
        navTitleView = (TextView) findViewById(R.id.nav_title);
        navTitleView.setText("收藏");

        // 回到顶部
        titleBar = (LinearLayout) findViewById(R.id.title_bar);
        // The title bar may be absent from the layout; when present, tapping it scrolls the list
        // to the top.
        if (titleBar != null) {
            titleBar.setOnClickListener(this);
        }

        // Set before the tab views are wired, so the first onResume loads services.
        currentTab = 1;

        tabLayout = findViewById(R.id.service_shop_middle);

        leftTabView = (TextView) tabLayout.findViewById(R.id.title_left);
        leftTabLine = tabLayout.findViewById(R.id.title_left_line);
        rightTabView = (TextView) tabLayout.findViewById(R.id.title_right);
        rightTabLine = tabLayout.findViewById(R.id.title_right_line);

        leftTabView.setOnClickListener(this);
        rightTabView.setOnClickListener(this);

        loadingView = (ListLoadingView) findViewById(R.id.show_loading_main);

        listView = (PullToRefreshListView) this.findViewById(R.id.server_shop_list);

        LinearLayout errorView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.order_empty__nomal_view, null);
        TextView textView = (TextView) errorView.findViewById(R.id.error_info);
        textView.setText("抱歉，暂时没有相关信息");
        // Shown by the list whenever its adapter is empty, including between a tab switch and the
        // first response.
        listView.setEmptyView(errorView);

        loadingView.setNetWorkListener(this);

        listView.setOnItemClickListener(this);

        // The pull-down refresh and last-item-visible listeners are each given this activity.
        listView.setOnRefreshListener(new FavoriteRefreshListener(this));
        listView.setOnLastItemVisibleListener(new FavoriteLoadMoreListener(this));

        // Starts with an empty service list so tab 1 has an adapter before the first response
        // arrives.
        serverAdapter = new ServiceListAdapter(this, new ArrayList<JavaServer>(), this);
        listView.setAdapter(serverAdapter);
    }

    /**
     * Same pattern as showServers for tab 2. Appending needs a shopAdapter built by an earlier
     * non-append response, because only the else branch creates one.
     */
    final void showShops(List<JavaShop> shops, boolean appendData) {
        listView.onRefreshComplete();
        loadingView.setVisibility(View.GONE);

        if (currentTab == 2) {
            if (shops != null) {
                if(appendData){
                    shopAdapter.addShops(shops);
                } else {
                    shopAdapter = new ShopListAdapter(this, shops, this);
                    listView.setAdapter(shopAdapter);
                }
            }
        }
    }

    final void requestShops(final boolean appendData) {
        serverLogic.doFavoriteShopList(appendData, new FavoriteShopListCallback(this, appendData), false);
    }

    final void loadFirstServers() {
        requestServers(false);
    }

    final void loadFirstShops() {
        requestShops(false);
    }

    public void reloadData() {
        loaded = true;
        // Loads page one of the current tab. With a null keyword, the log
        // value below is the string "null".
        if (currentTab == 2) {
            loadFirstShops();
        } else {
            loadFirstServers();
        }
        ZbjClickManager.getInstance().insertNormalLog(
                new ClickPage("category_detail", keyword + ""));
    }

    /***
     * 通用点击事件监听
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar:
                if(listView != null) {
                    listView.getRefreshableView().setSelection(0);
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.title_left:
                // The category log needs a nonzero sourceType and the search log a non-null
                // keyword; one tap can write both. Both are written before switchTab, even when
                // the tab is already selected.
                if (sourceType != 0) {
                    ZbjClickManager.getInstance().insertNormalLog(
                            new ClickPage("category_detail", keyword),
                            new ClickElement("select_tab", leftTabView.getText().toString()));
                }
                if (keyword != null) {
                    ZbjClickManager.getInstance().insertNormalLog(
                            new ClickPage("search_detail", keyword),
                            new ClickElement("select_tab", leftTabView.getText().toString()));
                }
                switchTab(1);
                break;
            case R.id.title_right:
                if (sourceType != 0) {
                    ZbjClickManager.getInstance().insertNormalLog(
                            new ClickPage("category_detail", keyword),
                            new ClickElement("select_tab", rightTabView.getText().toString()));
                }
                if (keyword != null) {
                    ZbjClickManager.getInstance().insertNormalLog(
                            new ClickPage("search_detail", keyword),
                            new ClickElement("select_tab", rightTabView.getText().toString()));
                }
                switchTab(2);
                break;
            case R.id.server_video_url: // 服务视频点击
                // Relies on the tapped view's tag holding that row's JavaServer.
                JavaServer server = (JavaServer) v.getTag();
                openVideo(server);
                break;
            case R.id.network_res:
                // Retry swaps the network panel back to the spinner and reloads page one of the
                // current tab.
                loadingView.setLoadingVisible();
                loadingView.setNetWorkGone();
                reloadData();
                break;
            case R.id.network_set:
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_favorite_service_shop);
        serverLogic = new ServerLogic(this);
        userLogic = new UserLogic(this);
        // Records the previous page's name for click logging before any view is built.
        ZbjClickManager.getInstance().onLastPageChanged(PageTracker.getInstance().getPageName(lastActivityName));
        initViews();
    }

    /**
     * When connected, it hides the spinner and ends the pull-refresh animation. Offline, it shows
     * the network panel with the spinner hidden.
     */
    @Override
    public void onFailure(ZbjRequestHolder request) {
        super.onFailure(request);
        if (NetWorkUtils.isNetworkConnected(this)) {
            loadingView.setVisibility(View.GONE);
            listView.onRefreshComplete();
        } else {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setLoadingGone();
            loadingView.setNetWorkVisible();
        }
    }

    /**
     * The first resume goes through reloadData, which also logs a page view. Later resumes reload
     * page one of the current tab without logging, replacing the rows through the non-append path.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!loaded) {
            reloadData();
        } else {
            if(currentTab == 1)
                loadFirstServers();
            else if(currentTab == 2)
                loadFirstShops();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // getItemAtPosition goes through the list's own adapter, so any header rows are accounted
        // for. The object's type decides between service detail and shop detail; other objects are
        // ignored.
        Object object = parent.getItemAtPosition(position);
        if (object instanceof JavaServer) {
            JavaServer t = (JavaServer) object;
            this.goServerInfo(t.getServiceId());
            ZbjClickManager.getInstance().insertNormalLog(
                    new ClickPage("category_detail", keyword),
                    new ClickElement("service_list", t.getServiceId()));
        } else if (object instanceof JavaShop) {
            JavaShop t = (JavaShop) object;
            openShopDetail(t.getUserId());
            ZbjClickManager.getInstance().insertNormalLog(
                    new ClickPage("category_detail", keyword),
                    new ClickElement("store_list", t.getUserId()));
        }
    }

}
