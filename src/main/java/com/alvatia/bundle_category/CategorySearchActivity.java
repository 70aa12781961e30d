/*
 * Shows a pull-to-refresh list of either services or shops for one category search, chosen by an
 * intent flag. initView reads the title, shop flag and search criteria, logs a page view, and
 * wires the list. A pull then calls the proxy's initData, and reaching the last item calls
 * moreData. initData triggers the first refresh programmatically after 200 ms. The proxy reports
 * back through four load callbacks: first loads replace the adapter and later loads append to it,
 * so a first load must have created the adapter before any more-load arrives.
 */
package com.alvatia.bundle_category;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_category.model.CatSearch;
import com.alvatia.bundle_category.proxy.CategorySearchProxy;
import com.alvatia.bundle_category.proxy.ICategorySearchListener;
import com.alvatia.bundle_server.JavaServerListAdapter;
import com.alvatia.bundle_server.ServerUserListAdapter;
import com.alvatia.bundle_server.model.JavaServer;
import com.alvatia.bundle_shop.model.JavaShop;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.List;

/**
 * 分类搜索页面
 */
public class CategorySearchActivity extends BaseActivity implements View.OnClickListener, ICategorySearchListener {
    /**
     * Intent extra keys: the title text, a serialized CatSearch with the criteria, and a boolean
     * that picks shop results over service results (false by default).
     */
    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String CAT_SEARCH = "CAT_SEARCH";
    public static final String IS_SHOP = "IS_SHOP";
    private PullToRefreshListView mRefreshListView;
    private JavaServerListAdapter mServerAdapter;
    private ServerUserListAdapter mShopAdapter;
    private TextView mLoadingFailImageView;

    private CategorySearchProxy mCategorySearchProxy;

    /**
     * Set once from the intent in initView and reused on every pull, so each refresh repeats the
     * same query.
     */
    private boolean isShop;
    private CatSearch catSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_category_hotsales);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        this.initView();
        this.initData();
    }

    private void initView() {
        TextView titleView = (TextView) this.findViewById(R.id.nav_title);
        ((ImageView)this.findViewById(R.id.back)).setOnClickListener(this);
        String title = this.getIntent().getStringExtra(KEY_TITLE);
        isShop = this.getIntent().getBooleanExtra(IS_SHOP, false);
        catSearch = (CatSearch) this.getIntent().getSerializableExtra(CAT_SEARCH);

        if(isShop){
            // The page name differs for shops and services; its value joins the category column id
            // and the title with a comma, e.g. column 7 and title "Logo" give "7,Logo".
            ZbjClickManager.getInstance().changePageView("shop_module_more", CategoryMainActivity.columnId + "," + title);
        }else{
            ZbjClickManager.getInstance().changePageView("service_module_more", CategoryMainActivity.columnId + "," + title);
        }

        titleView.setText(title);
        mRefreshListView = (PullToRefreshListView)findViewById(R.id.category_main_view);
        mLoadingFailImageView = (TextView)findViewById(R.id.loading_fail_image_view);
        // This view is the empty-state message, shown by the first-load callbacks whenever they
        // receive nothing.
        mLoadingFailImageView.setText(Settings.resources.getString(R.string.no_data));

        mCategorySearchProxy = new CategorySearchProxy(this);
        mRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull restarts from the first page with the same criteria; results arrive in
                // onServerItemLoad or onShopItemLoad.
                mCategorySearchProxy.initData(isShop, catSearch);
            }

        });
        mRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

            @Override
            public void onLastItemVisible() {
                mCategorySearchProxy.moreData();
            }

        });
    }

    private void initData() {
        // Posting to the main looper with a 200 ms delay lets the layout settle before
        // setRefreshing shows the spinner, which fires the refresh listener and so starts the
        // first load.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mRefreshListView != null)
                    mRefreshListView.setRefreshing();
            }
        }, 200);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", null));
                finish();
                break;
            // Tapping the title bar scrolls the list back to its first row.
            case R.id.title_bar:
                if(mRefreshListView != null)
                    mRefreshListView.getRefreshableView().setSelection(0);
                break;
            // Video buttons inside service rows send their clicks here, because this activity is
            // handed to JavaServerListAdapter as its listener; the row's JavaServer is read from
            // the clicked view's tag.
            case R.id.server_video_url:
                JavaServer javaServer = (JavaServer) v.getTag();
                goPlayVideo(javaServer);
                break;
        }
    }

    private void goPlayVideo(JavaServer javaServer) {
        Bundle bundle = new Bundle();
        bundle.putString("video_url", javaServer.getVideourl());
        ZbjContainer.getInstance().goBundle(this, "video",bundle);
    }

    @Override
    public void onServerItemLoad(List<JavaServer> serverList) {
        // A null or empty first page shows the empty-state text and leaves any previous adapter in
        // place; either way the refresh indicator is stopped.
        if(serverList == null || serverList.size() ==0)
            mLoadingFailImageView.setVisibility(View.VISIBLE);
        else{
            mLoadingFailImageView.setVisibility(View.GONE);
            mServerAdapter = new JavaServerListAdapter(this, serverList, this);
            mRefreshListView.setAdapter(mServerAdapter);
            mServerAdapter.notifyDataSetChanged();
        }
        mRefreshListView.onRefreshComplete();
    }

    @Override
    public void onMoreServerItemLoad(List<JavaServer> serverList) {
        // Only the count decides the flag: a full batch of 10 passes false, while a shorter or
        // null batch passes true, e.g. 7 items are treated as the last page. Needs the adapter
        // created by an earlier non-empty onServerItemLoad.
        mServerAdapter.addMoreItemData(serverList);
        if(serverList != null && serverList.size() == 10)
            mRefreshListView.onRefreshComplete(false);
        else
            mRefreshListView.onRefreshComplete(true);
    }

    @Override
    public void onShopItemLoad(List<JavaShop> shopList) {
        if(shopList == null || shopList.size() ==0)
            mLoadingFailImageView.setVisibility(View.VISIBLE);
        else{
            mLoadingFailImageView.setVisibility(View.GONE);
            // A new adapter replaces the old one on every non-empty first load, which is why a
            // pull discards pages appended earlier.
            mShopAdapter = new ServerUserListAdapter(this, shopList);
            mRefreshListView.setAdapter(mShopAdapter);
            mShopAdapter.notifyDataSetChanged();
        }
        mRefreshListView.onRefreshComplete();
    }

    @Override
    public void onShopMoreItemLoad(List<JavaShop> shopList) {
        // Same page-size rule as service paging: exactly 10 shops passes false, anything else
        // passes true; mShopAdapter must already exist from onShopItemLoad.
        mShopAdapter.addMoreItemData(shopList);
        if(shopList != null && shopList.size() == 10)
            mRefreshListView.onRefreshComplete(false);
        else
            mRefreshListView.onRefreshComplete(true);
    }
}
