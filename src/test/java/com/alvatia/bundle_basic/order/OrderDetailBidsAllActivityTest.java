/*
 * Robolectric tests for the page that lists a tender order's bids, reached from the tender detail
 * through its header's 全部 ('all') entry or through the footer button for eliminated providers.
 * openTenderOrder routes to the order list, hands it one mode "4" order, builds the tender detail
 * and waits for its reason-stat request; the tender field then holds that detail for outButton and
 * openBids. openBids asserts which activity the tap starts and builds it, while rows, row and text
 * read that page's ListView. Tests check the bodies the local ApiServer records, the rows shown,
 * the dialogs for choosing and eliminating, failures of either request, and positions on the
 * window.
 */
package com.alvatia.bundle_basic.order;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.model.JavaOrder;
import com.alvatia.bundle_basic.order.view.OrderListView;
import com.alvatia.bundle_order.logic.TaskLogic;
import com.alvatia.bundle_order.model.response.ServiceProviderInfosResponse;
import com.alvatia.bundle_shop.ShopActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.standin.server.ApiServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders: a tender order's page opens its bids page (route order_bids), which loads and shows the bids and acts on them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailBidsAllActivityTest {

    /**
     * The bids and their bidders' shop details come from two requests: if the second fails the
     * bids still show, and if the first fails there is no list and the second is never sent.
     */
    private static final String PROVIDERS = "app/v1work/getBidWorkList";
    private static final String INFOS = "app/v1shop/queryShopUserInfo";

    private ApiServer server;
    /**
     * Set by openTenderOrder and read by outButton, openBids and the tests that look at the tender
     * page after acting on bids.
     */
    private OrderDetailInfoBidActivity tender;

    @After
    public void stop() {
        server.stop();
    }

    /** Opens "my orders", taps the tender order and opens its page as the list starts it, until its bids are in. */
    private void openTenderOrder(String taskId) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "my_order_list");
        MyOrderListActivity list = Robolectric.buildActivity(MyOrderListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> !server.received("app/order/getMyOrderList").isEmpty());
        JavaOrder order = new JavaOrder();
        order.setTaskId(taskId);
        order.setTitle("订单" + taskId);
        order.setMode("4");
        order.setWorksNum("0");
        OrderListView tab = find(list.findViewById(R.id.order_list_main), OrderListView.class);
        tab.onItemLoad(Collections.singletonList(order));
        ListView rows = ((PullToRefreshListView) tab.findViewById(R.id.category_main_view)).getRefreshableView();
        waitFor(() -> rows.getChildCount() > rows.getHeaderViewsCount());
        Touch.tap(rows.getChildAt(rows.getHeaderViewsCount()));
        tender = Robolectric.buildActivity(OrderDetailInfoBidActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
        // Waits only until the tender page has sent its reason-stat request; outButton and
        // openBids wait again for the views they need.
        waitFor(() -> !server.received("app/bidbuyer/getReasonStatByTakId").isEmpty());
    }

    /** The tender page's "see the providers left out" button, in its list's footer. */
    private View outButton() {
        ListView list = ((PullToRefreshListView) tender.findViewById(R.id.list_view)).getRefreshableView();
        // The footer is the adapter's last position, count minus one; setSelection scrolls there
        // and the child index subtracts the first visible position, repeated until the footer is
        // laid out. With count 4 and first visible position 2, the footer is child 1.
        int last = list.getAdapter().getCount() - 1;
        waitFor(() -> {
            list.setSelection(last);
            return list.getChildAt(last - list.getFirstVisiblePosition()) != null;
        });
        return list.getChildAt(last - list.getFirstVisiblePosition()).findViewById(R.id.bid_foot_looke_cross_server_button);
    }

    /** Taps the header's 全部 entry ("all") or else the out button, and opens the page it starts, until its list is set. */
    private OrderDetailBidsAllActivity openBids(String selectType) {
        ListView list = ((PullToRefreshListView) tender.findViewById(R.id.list_view)).getRefreshableView();
        // Any selectType other than "all", null included, taps the out button instead.
        Touch.tap("all".equals(selectType) ? list.getAdapter().getView(0, null, list)
                .findViewById(R.id.header_top2_bid_all_title_text_view) : outButton());
        Intent started = shadowOf(tender).getNextStartedActivity();
        assertEquals(OrderDetailBidsAllActivity.class.getName(), started.getComponent().getClassName());
        OrderDetailBidsAllActivity bids = Robolectric.buildActivity(OrderDetailBidsAllActivity.class, started)
                .setup().get();
        // The adapter stays null when the bids load fails, so this wait only ends after a
        // successful load; the failed-load test builds the page itself for that reason.
        waitFor(() -> rows(bids).getAdapter() != null);
        return bids;
    }

    private static ListView rows(OrderDetailBidsAllActivity bids) {
        // The bids page's list_view is read as a plain ListView, without the PullToRefreshListView
        // unwrapping used on the tender page.
        return bids.findViewById(R.id.list_view);
    }

    private static View row(OrderDetailBidsAllActivity bids, int position) {
        // position is an adapter position; it is offset by the first visible position, and the
        // wait holds until that child is laid out, without scrolling.
        waitFor(() -> rows(bids).getChildAt(position - rows(bids).getFirstVisiblePosition()) != null);
        return rows(bids).getChildAt(position - rows(bids).getFirstVisiblePosition());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theOutButtonOfATenderOrderOpensItsEliminatedBids() throws Exception {
        openTenderOrder("5305");
        assertEquals(View.VISIBLE, outButton().getVisibility());

        OrderDetailBidsAllActivity bids = openBids(null);

        // The eliminated list is fetched for task 5305 and shows one bid with the provider's name,
        // which depends on the shop details, the work's title and the 已淘汰 ('eliminated') mark.
        assertEquals("5305", JSON.parseObject(server.received(PROVIDERS).get(0)).getString("taskId"));
        assertEquals("淘汰的服务商", ((TextView) bids.findViewById(R.id.title_text_view)).getText().toString());
        assertEquals(1, rows(bids).getCount());
        assertEquals("纸鸢工作室", text(row(bids, 0), R.id.bid_title_text_view));
        assertEquals("奶茶外卖包装初稿", text(row(bids, 0), R.id.bid_item_title_text_view));
        assertEquals("已淘汰", text(row(bids, 0), R.id.bid_win_out_bid_text_view));
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the row is read from the laid-out children at the header count, so isShown
        // reflects what is on screen.
        View shown = rows(bids).getChildAt(rows(bids).getHeaderViewsCount());
        assertTrue(shown.findViewById(R.id.bid_win_out_bid_text_view).isShown());
        assertFalse(shown.findViewById(R.id.bid_choose_him_text_view).isShown()); // an eliminated bid can't be chosen
    }

    @Test
    public void aTenderOrderWithoutEliminatedBidsHidesTheOutButton() throws Exception {
        openTenderOrder("5301");

        // For task 5301 the footer's out button is GONE.
        assertEquals(View.GONE, outButton().getVisibility());
    }

    @Test
    public void anEliminatedBiddersFaceOpensTheirShop() throws Exception {
        openTenderOrder("5305");
        OrderDetailBidsAllActivity bids = openBids(null);

        Touch.tap(row(bids, 0).findViewById(R.id.bid_face_image_view));

        Intent shop = shadowOf(bids).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        // The shop Intent carries the bidder's id as the string extra user_id.
        assertEquals("4004", shop.getStringExtra("user_id"));
    }

    @Test
    public void bidsStillShowWhenTheirBiddersDetailsFail() throws Exception {
        openTenderOrder("5305");
        // With shop details failing, the bid row keeps its work title but has an empty name, and
        // the failure tip toast still shows.
        server.fail(INFOS, 3, "店铺信息暂不可用");

        OrderDetailBidsAllActivity bids = openBids(null);

        assertEquals(1, rows(bids).getCount());
        assertEquals("奶茶外卖包装初稿", text(row(bids, 0), R.id.bid_item_title_text_view));
        assertEquals("", text(row(bids, 0), R.id.bid_title_text_view));
        assertTrue(ShadowToast.showedToast("获取标准数据失败，无法操作"));
    }

    @Test
    public void aFailedBidsLoadShowsTheTipAndNoList() throws Exception {
        openTenderOrder("5305");
        // With the bids request failing, the page shows the tip, leaves its adapter null and never
        // asks for shop details.
        server.fail(PROVIDERS, 3, "竞标数据暂不可用");
        Touch.tap(outButton());
        // Built directly from the tender's started Intent, since openBids would wait for an
        // adapter that never comes.
        OrderDetailBidsAllActivity bids = Robolectric.buildActivity(OrderDetailBidsAllActivity.class,
                shadowOf(tender).getNextStartedActivity()).setup().get();

        waitFor(() -> ShadowToast.showedToast("获取标准数据失败，无法操作"));

        assertTrue(ShadowToast.showedToast("获取标准数据失败，无法操作"));
        assertNull(rows(bids).getAdapter());
        assertTrue(server.received(INFOS).isEmpty());
    }

    /** The "all" list, as the tender page's 全部 entry opens it. */
    @Test
    public void choosingAnOpenBidderSendsThatWork() throws Exception {
        openTenderOrder("5305");
        OrderDetailBidsAllActivity bids = openBids("all");
        // The all list holds two bids; the first is still open, with a countdown and a non-empty
        // choose label.
        assertEquals(2, rows(bids).getCount());
        assertEquals("青木设计", text(row(bids, 0), R.id.bid_title_text_view));
        assertEquals("选标还剩1小时0分0秒", text(row(bids, 0), R.id.bid_item_desc_text_view)); // the countdown's colour tag is read, not shown
        assertTrue(text(row(bids, 0), R.id.bid_choose_him_text_view).length() > 0);

        // Choosing goes through a confirm dialog whose 选他 ('choose him') button sends the task and
        // the chosen work's id.
        Touch.tap(row(bids, 0).findViewById(R.id.bid_choose_him_text_view));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("选他", ((TextView) dialog.findViewById(R.id.dialog_select_him_sure_text_view)).getText().toString());
        Touch.tap(dialog.findViewById(R.id.dialog_select_him_sure_text_view));
        waitFor(() -> !server.received("app/bidbuyer/setWorksSuccessForBid").isEmpty());

        JSONObject sent = JSON.parseObject(server.received("app/bidbuyer/setWorksSuccessForBid").get(0));
        assertEquals("5305", sent.getString("taskId"));
        assertEquals("7351", sent.getString("workId"));

        // the tender page, told to refresh, has left choosing, and the chosen bid offers no choice any more
        ListView list = ((PullToRefreshListView) tender.findViewById(R.id.list_view)).getRefreshableView();
        TextView state = list.getAdapter().getView(0, null, list).findViewById(R.id.bid_header_order_stats_text_view);
        waitFor(() -> "服务商工作中".contentEquals(state.getText()));
        assertEquals("服务商工作中", state.getText().toString());
        // The row is kept in a one-element array because the lambda can capture only effectively
        // final locals, yet the view it builds is needed for the final assertion.
        View[] chosen = new View[1];
        waitFor(() -> (chosen[0] = list.getAdapter().getView(list.getHeaderViewsCount(), null, list)).findViewById(R.id.bid_choose_him_text_view).getVisibility() == View.GONE);
        assertEquals(View.GONE, chosen[0].findViewById(R.id.bid_choose_him_text_view).getVisibility());
    }

    @Test
    public void theBidsRouteWithoutABundleClosesThePage() throws Exception {
        // Routing straight to order_bids from the main screen gives the page no order, so it
        // finishes at once and sends no bids request; only ApiConfig is pointed at the server,
        // which exists here so @After can stop it.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        ZbjContainer.getInstance().goBundle(main, "order_bids");

        OrderDetailBidsAllActivity bids = Robolectric.buildActivity(OrderDetailBidsAllActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        assertTrue(bids.isFinishing());
        assertTrue(server.received(PROVIDERS).isEmpty());
    }

    @Test
    public void theBarsBackAtThePagesTopClosesIt() throws Exception {
        openTenderOrder("5305");
        OrderDetailBidsAllActivity bids = openBids("all");
        // Tapping the bar's back button finishes the page.
        View back = bids.findViewById(R.id.title_left_image_view);

        Touch.tap(back);

        assertTrue(bids.isFinishing());
        // getGlobalVisibleRect puts the back button and the content root in the same window
        // coordinates, so equal tops mean the bar starts at the very top of the content.
        Rect bar = new Rect();
        Rect page = new Rect();
        back.getGlobalVisibleRect(bar);
        bids.findViewById(android.R.id.content).getGlobalVisibleRect(page);
        assertEquals(page.top, bar.top);
    }

    @Test
    public void eliminatingABidderReloadsTheListWithoutDuplicates() throws Exception {
        openTenderOrder("5305");
        OrderDetailBidsAllActivity bids = openBids("all");

        // Kept only to compare identity with the listener the reload sets.
        Object firstLoad = rows(bids).getOnItemClickListener();
        // Eliminating goes through the change dialog's confirm button.
        Touch.tap(row(bids, 0).findViewById(R.id.bid_out_text_view));
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_change_next_sure_text_view));
        // the reloaded bids are set on the list anew (with a new row listener)
        waitFor(() -> rows(bids).getOnItemClickListener() != firstLoad);

        // The eliminated work's id is sent, the bids are requested a second time, and the list
        // holds two rows, not four, so the reload replaced the rows instead of adding to them.
        assertEquals("7351", JSON.parseObject(server.received("app/work/setWorksEliminated").get(0)).getString("workId"));
        assertEquals(2, server.received(PROVIDERS).size());
        assertEquals(2, rows(bids).getCount());
    }

    /** The order screens' task requests (bundle_order), asked twice from the bids page with other bidders. */
    @Test
    public void aSecondBiddersDetailsRequestAsksForItsOwnBidders() throws Exception {
        openTenderOrder("5305");
        OrderDetailBidsAllActivity bids = openBids("all");
        // A TaskLogic built on the bids page sends two shop-details requests directly, with a
        // callback that ignores the results.
        TaskLogic logic = new TaskLogic(bids);
        ZbjDataCallBack<ServiceProviderInfosResponse> none = new ZbjDataCallBack<ServiceProviderInfosResponse>() {
            @Override
            public void onComplete(int status, ServiceProviderInfosResponse data, String msg) {
            }
        };
        // Counted from the requests already recorded, since the bids page sent its own on opening.
        int before = server.received(INFOS).size();

        logic.doServiceProviderInfos(Collections.singletonList("4001"), none, false);
        waitFor(() -> server.received(INFOS).size() == before + 1);
        logic.doServiceProviderInfos(Collections.singletonList("4004"), none, false);
        waitFor(() -> server.received(INFOS).size() == before + 2);

        // The second body must name only 4004, so the first call's id is not carried into it.
        assertEquals("[\"4004\"]", JSON.parseObject(server.received(INFOS).get(before + 1)).getJSONArray("shopUserId").toJSONString());
    }

    @Test
    public void bothBidsStandInTheWindowEachFaceBesideItsName() throws Exception {
        openTenderOrder("5305");
        OrderDetailBidsAllActivity bids = openBids("all");
        shadowOf(Looper.getMainLooper()).idle();

        // After idling, both rows are laid out as children, and the second ends within the list's
        // height, so neither is cut off.
        assertEquals(2, rows(bids).getChildCount());
        assertTrue(rows(bids).getChildAt(1).getBottom() <= rows(bids).getHeight());
        // The second row's face must end at or before the name's left edge, with the name starting
        // above the face's bottom.
        Rect face = new Rect();
        Rect name = new Rect();
        row(bids, 1).findViewById(R.id.bid_face_image_view).getGlobalVisibleRect(face);
        row(bids, 1).findViewById(R.id.bid_title_text_view).getGlobalVisibleRect(name);
        assertTrue(face.right <= name.left && name.top < face.bottom);
    }
}
