/*
 * Shows the user's coupons in a pull-to-refresh list whose header has a button that opens a coupon
 * web page. onCreate builds the title bar and content. The first onResume then starts a load
 * through ServerLogic with a callback bound to this activity, and later resumes reload and replace
 * the list. showCoupons switches between the no-data panel, an error message and the list, and
 * uses the request page to decide whether more pages can load. Tapping a coupon either opens its
 * shop or, for unusable statuses, shows a reused centered popup that dims the window until it
 * closes.
 */
package com.alvatia.client.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvatia.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.client.adapters.CouponListAdapter;
import com.alvatia.client.model.coupon.Coupon;
import com.alvatia.widget.ClimbListView;
import com.alvatia.bundle_basic.home.view.ListLoadingView;
import com.alvatia.config.ClickElement;
import com.alvatia.config.ClickPage;
import com.alvatia.config.Config;
import com.alvatia.log.Log;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.logic.ServerLogic;
import com.alvatia.net.ZbjRequestHolder;

import java.util.List;

import com.lanvevio.bobowitkey.NetWorkUtils;

@SuppressLint("InflateParams")
public class MyCouponActivity extends BaseNewActivity implements OnClickListener {
    /**
     * Set from the connectivity check in onFailure: true when the device reports a connection,
     * which only hides the spinner.
     */
    boolean networkError;
    /**
     * Set by showListLoading; onResume reads it to choose between the first load and a replacing
     * refresh.
     */
    private boolean loading = false; //是否已开始加载过数据

    ScrollView noDataScrollView; // 没有数据的滚动面板
    ClimbListView listView; // 优惠券列表
    ListLoadingView loadingView = null; // 加载动画
    private View headView; // 列表头部布局
    private Button getCouponButton; // 获取优惠券按钮

    CouponListAdapter couponAdapter = null; // 优惠券数据适配器
    private TextView errorMsgView;

    /**
     * Set only by refreshCoupons and cleared by showCoupons after one replacement, so any later
     * page appends.
     */
    private boolean replaceOnNextLoad = false; // 确定下一次加载数据是否替换原先的数据
    /**
     * Passed unchanged to doGetCouponList on every request; refreshCoupons sets it to false.
     */
    boolean fromFirstPage; // 确定是否从第一页拿数据
    private ServerLogic serverLogic;
    private PopupWindow popupWindow; // 弹出浮层
    private View dialogView; // 弹出浮层的视图
    /**
     * Also the anchor view that showAtLocation needs for the popup, which is why onCreate keeps it
     * in a field.
     */
    private View layoutMain; // 弹出浮层的父视图
    private Button cancelButton; // 弹出浮层的取消按钮
    private Button confirmButton; // 弹出浮层的确定按钮

    /**
     * The shop id goes in as a string extra "user_id"; the "" + concatenation turns whatever
     * getShopId returns into text.
     */
    private void openShop(Coupon coupon) { // 打开店铺
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", "" + coupon.getShopId());
        intent.setClass(this, ServiceShopActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The popup and its buttons are inflated on the first call and then reused, but the text is
     * set and the confirm listener is rebound on every call, so confirm always acts on the coupon
     * passed here, not on one from an earlier tap.
     */
    private void showCouponDialog(String content, Coupon coupon) { // 显示弹窗
        if (popupWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialogView = layoutInflater.inflate(R.layout.layout_center_title_two_button, null);
            cancelButton = (Button) dialogView.findViewById(R.id.cancel_button);
            confirmButton = (Button) dialogView.findViewById(R.id.enter_button);
            popupWindow = new PopupWindow(dialogView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        TextView pop_content_view = (TextView) dialogView.findViewById(R.id.pop_content_view);
        pop_content_view.setText(content);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The whole window is dimmed to 40% while the popup is open; DismissListener sets it back
        // to 1.0.
        setWindowAlpha(0.4f);

        // Together with focusable and outside-touchable, a background drawable lets an outside tap
        // or the back key close the popup; PopupWindow needs one for that on older platform
        // releases.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        int xPos = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 2
                - popupWindow.getWidth() / 2;
        Log.i("coder", "xPos:" + xPos);
        // Showing a window for a finishing activity fails with a bad-token error, so the popup is
        // skipped then; the listeners below are still attached.
        if (!isFinishing()) {
            popupWindow.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
        }
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(new CouponClickListener(coupon));
        popupWindow.setOnDismissListener(new DismissListener());
    }

    /**
     * Holds the tapped coupon so confirm opens that coupon's shop and then closes the popup.
     */
    class CouponClickListener implements OnClickListener {
        Coupon coupon = null;

        public CouponClickListener(Coupon coupon) {
            this.coupon = coupon;
        }

        @Override
        public void onClick(View v) {
            openShop(coupon);
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }

    }

    /**
     * Restores full opacity however the popup closes: cancel, confirm, an outside tap or back.
     */
    class DismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            setWindowAlpha(1.0f);
        }
    }

    /**
     * Stops the refresh animation, then picks a view. An empty non-null list with an empty adapter
     * shows the no-data panel. A null list with an empty adapter goes to showEmptyView and returns
     * before the footer logic. Any other result shows the list and either replaces the rows once
     * (after refreshCoupons) or appends them.
     */
    void showCoupons(List<Coupon> coupons) {
        listView.onRefreshComplete();
        if (coupons != null && coupons.size() == 0 && couponAdapter.getCount() == 0) {
            noDataScrollView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            listView.setHiddenFooterView();
        } else {
            if (coupons == null && couponAdapter.getCount() == 0) {
                showEmptyView();
                return;
            } else {
                noDataScrollView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                if (replaceOnNextLoad) {
                    couponAdapter.replaceCoupons(coupons);
                    replaceOnNextLoad = false;
                } else {
                    couponAdapter.addCoupons(coupons);
                }
            }
            // Footer decision, traced: at request page 2 with 15 rows, 20 > 15, so isFirst is
            // false and noDataFinish marks the end; with 20 rows, 20 > 20 fails, so loadedFinish
            // leaves further loading possible.
            if (serverLogic.getCouponRequest().getPage() * 10 > couponAdapter.getCount()) {
                listView.isFirst = false;
                listView.noDataFinish();
            } else {
                listView.isFirst = true;
                listView.loadedFinish();
            }
        }
    }

    /**
     * Maps a tapped row to a coupon, logs the click with the coupon and shop ids, then acts on the
     * voucher status.
     */
    class ItemClickListener implements OnItemClickListener {
        CouponListAdapter adapter = null;

        public ItemClickListener(CouponListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Negative ids are skipped; any other id is used directly as the index into the
            // adapter's couponList.
            if (id < 0) {
                return;
            }
            Coupon coupon = adapter.couponList.get((int) id);
            ZbjClickManager.getInstance().insertNormalLog(new ClickPage("service_detail",
                    coupon.getId() + ""), new ClickElement("coupon", coupon.getShopId() + ""));

            // Status 1 opens the shop at once; 0, 2 and 3 ask first through the popup; any other
            // value is only logged.
            int voucherStatus = coupon.getVoucherStatus();
            if (voucherStatus == 0) { // 未生效
                showCouponDialog("此优惠券未生效，不能使用。\n是否进入发放此优惠券的店铺看看？", coupon);
            } else if (voucherStatus == 1) { // 可使用
                openShop(coupon);
            } else if (voucherStatus == 2) { // 已失效
                showCouponDialog("此优惠券已失效，不能使用。\n是否进入发放此优惠券的店铺看看？", coupon);
            } else if (voucherStatus == 3) { // 已使用
                showCouponDialog("此优惠券已用过，不能使用。\n是否进入发放此优惠券的店铺看看？", coupon);
            }
        }

    }

    /**
     * Must run after the content view is set, because it looks views up. The header is added
     * before setAdapter, which ListView requires on older platform releases.
     */
    private void initViews() {
        noDataScrollView = (ScrollView) findViewById(R.id.no_data_scrollview);

        findViewById(R.id.no_receive_coupons).setOnClickListener(this);

        // headView
        headView = LayoutInflater.from(this).inflate(R.layout.layout_mycoupon_list_head1, null);
        getCouponButton = (Button) headView.findViewById(R.id.get_coupon_button);
        getCouponButton.setOnClickListener(this);

        // 加载动画
        loadingView = (ListLoadingView) findViewById(R.id.show_loading_main);
        listView = (ClimbListView) findViewById(R.id.list_view);
        errorMsgView = (TextView) findViewById(R.id.faild_msg_text_view);

        // Registers this activity with the loading view; onClick handles its network_res (retry)
        // and network_set (Wi-Fi settings) ids.
        loadingView.setNetWorkListener(this);

        listView.addHeaderView(headView);

        // 数据适配器
        couponAdapter = new CouponListAdapter(this);
        listView.setAdapter(couponAdapter);

        // 条目点击事件
        listView.setOnItemClickListener(new ItemClickListener(couponAdapter));

        listView.initFooterView();
        // The pull-down refresh and load-more listeners are each given this activity.
        listView.setonRefreshListener(new CouponRefreshListener(this));
        listView.setUpLoadListener(new CouponUpLoadListener(this));
    }

    /**
     * Keeps the list visible with its footer hidden, and shows the error text only while the
     * adapter has no rows; from showCoupons it is reached only with an empty adapter.
     */
    final void showEmptyView() {
        noDataScrollView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        listView.setHiddenFooterView();
        if ((couponAdapter.getCount() == 0)) {
            errorMsgView.setVisibility(View.VISIBLE);
        } else {
            errorMsgView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the spinner and starts the request, then sets loading so later resumes refresh
     * instead.
     */
    private void showListLoading() { // 显示加载动画
        loadingView.setVisibility(View.VISIBLE);
        requestCoupons();
        loading = true;
    }

    final void requestCoupons() { // 请求优惠券数据
        serverLogic.doGetCouponList(fromFirstPage, new CouponListCallback(this), false);
    }

    /**
     * Makes the next result replace the adapter's rows instead of appending them.
     */
    public void refreshCoupons() {
        replaceOnNextLoad = true;
        fromFirstPage = false;
        requestCoupons();
    }

    /**
     * 显示弹出界面时改变背景灰色
     */
    public void setWindowAlpha(float alpha) {
        // Alpha applies to the whole activity window, not just the popup area.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置头部样式
        View mView = LayoutInflater.from(this).inflate(R.layout.layout_frame_title, null);
        // 设置内容样式
        layoutMain = LayoutInflater.from(this).inflate(R.layout.layout_mycoupon, null);
        // The title view and content go through the base class's setCustomContentView before
        // initViews looks anything up.
        setCustomContentView(mView, layoutMain);

        // Must exist before onResume issues the first request.
        serverLogic = new ServerLogic(this);

        initTitleBar("我的优惠券");

        initViews();
    }

    /**
     * When connected, only the spinner is hidden. Offline, the loading view stays visible with its
     * spinner hidden and its network panel shown, so the user can retry or open settings.
     */
    @Override
    public void onFailure(ZbjRequestHolder request) {
        super.onFailure(request);
        networkError = NetWorkUtils.isNetworkConnected(this);
        if (networkError) {
            loadingView.setVisibility(View.GONE);
        } else {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setLoadingGone();
            loadingView.setNetWorkVisible();
        }
    }

    /**
     * The first resume loads with the spinner. Every later resume, for example on return from a
     * shop or the coupon page, reloads and replaces the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (loading) {
            refreshCoupons();
        } else {
            showListLoading();
        }
    }

    protected void initTitleBar(String titleBarText) {
        customTitleView.setTitleBackgroundColor(Color.rgb(255, 91, 55));
        customTitleView.setTitleText(titleBarText);
        customTitleView.setTitleTextColor(Color.WHITE);
        customTitleView.setLeftButtonVisibility(View.VISIBLE);
        customTitleView.setRightButtonVisibility(View.GONE);
        customTitleView.setRightButtonBackground(R.drawable.title_right_text_button_selector);
        // The left title button reports to this activity's onClick.
        customTitleView.setLeftButtonOnClickListener(this);
    }

    /***
     * 通用点击事件监听
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cancel_button:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.no_receive_coupons:
            case R.id.get_coupon_button:
                // The no-data button and the header button share this path: it logs using the
                // header button's text, then opens the coupon web page.
                ZbjClickManager.getInstance().insertNormalLog(
                        new ClickPage("service_detail", UserCache.getInstance().getUserId()),
                        new ClickElement("button", getCouponButton.getText().toString()));

                // The page URL is base URL + "sports/coupon/" + "?token=…&dk=…", passed with a
                // fixed title as extras to BridgeWebActivity.
                String url = Config.APP_BASE_URL + "sports/coupon/";
                String param = "?token=" + UserCache.getInstance().getToken() + "&dk=" + getDK();
                url = url + param;
                Intent intent = new Intent(this, BridgeWebActivity.class);
                Bundle myBundle = new Bundle();
                myBundle.putString("url", url);
                myBundle.putString("title", "领取优惠券");
                intent.putExtras(myBundle);
                startActivity(intent);
                break;
            case R.id.network_res:
                // Retry swaps the network panel back to the spinner and repeats the first load.
                loadingView.setLoadingVisible();
                loadingView.setNetWorkGone();
                showListLoading();
                break;
            case R.id.network_set:
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
            default:
                break;
        }
    }
}
