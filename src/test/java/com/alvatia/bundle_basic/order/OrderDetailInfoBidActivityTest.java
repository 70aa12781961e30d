/*
 * Checks that a tender order with mode "4", tapped in the order list, opens
 * OrderDetailInfoBidActivity, that the screen asks for its task by id, how its header and first
 * bid row are placed, and how its bids adapter adds a row. Most tests call openOrderList first,
 * either directly or through bidsOf5305. openOrderList starts the home activity, points ApiConfig
 * and Config at a freshly started ApiServer, and opens MyOrderListActivity. tap then feeds one
 * JavaOrder into the first tab, taps its row and returns the Intent that the tap started. The
 * server and list fields are shared between these helpers and the test, and stop() expects server
 * to be set.
 */
package com.alvatia.bundle_basic.order;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.adapter.OrderDetailBidsAdapter;
import com.alvatia.bundle_basic.order.model.Bid;
import com.alvatia.bundle_basic.order.model.JavaOrder;
import com.alvatia.bundle_basic.order.view.OrderListView;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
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

import java.util.ArrayList;
import java.util.Collections;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders: a tapped tender order opens its bid detail (route bid_order_info), which asks for the order's task. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailInfoBidActivityTest {

    /**
     * The request path of the task lookup; server.received(TASK) returns the request bodies
     * recorded for this path, in the order they arrived.
     */
    private static final String TASK = "app/task/getTaskInfo";

    private ApiServer server;
    private MyOrderListActivity list;

    @After
    public void stop() {
        // Runs after every test, failing ones included; server is set only by openOrderList, so a
        // test that never calls it would fail here on a null server.
        server.stop();
    }

    /**
     * Leaves list holding a set-up MyOrderListActivity whose first order-list request has already
     * reached the server.
     */
    private void openOrderList() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        // ApiConfig and Config are both pointed at the same root, so requests built from either
        // configuration reach this server.
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "my_order_list");
        // The route started an activity through main; its Intent is taken from main's shadow, so
        // the route's extras reach the list activity built from it.
        list = Robolectric.buildActivity(MyOrderListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Blocks until the list has sent its own first page request, so the test only goes on once
        // the list screen has loaded.
        waitFor(() -> !server.received("app/order/getMyOrderList").isEmpty());
    }

    /** The first tab's list shows the order as its proxy hands it a page, and the order's row is tapped. */
    private Intent tap(String taskId, String mode, int openState) {
        JavaOrder order = new JavaOrder();
        order.setTaskId(taskId);
        order.setTitle("餐厅标志设计");
        order.setMode(mode);
        order.setOpenState(openState);
        order.setWorksNum("0");
        // find looks inside the order_list_main view for an OrderListView, which is the tab whose
        // list the order is pushed into.
        OrderListView tab = find(list.findViewById(R.id.order_list_main), OrderListView.class);
        // The page is handed straight to the tab's load callback with one order, so the row's
        // content comes from the fields set above and not from the server.
        tab.onItemLoad(Collections.singletonList(order));
        ListView rows = ((PullToRefreshListView) tab.findViewById(R.id.category_main_view)).getRefreshableView();
        // A ListView lists its header views before its data rows, so the first data row is the
        // child at getHeaderViewsCount(); for example, with one header that is child 1.
        waitFor(() -> rows.getChildCount() > rows.getHeaderViewsCount());
        Touch.tap(rows.getChildAt(rows.getHeaderViewsCount()));
        // getNextStartedActivity removes the Intent it returns, so a later tap in the same test
        // reads its own Intent and not this one.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void aTappedTenderOrderOpensItsBidDetailWhichAsksForTheTask() throws Exception {
        openOrderList();

        // Task "5001", mode "4" and openState 0 describe an open tender order.
        Intent started = tap("5001", "4", 0);

        assertEquals(OrderDetailInfoBidActivity.class.getName(), started.getComponent().getClassName());
        // setup() runs create, start and resume, and the assertions below show that this is when
        // the screen sends the task request.
        Robolectric.buildActivity(OrderDetailInfoBidActivity.class, started).setup();
        waitFor(() -> !server.received(TASK).isEmpty());
        // The first recorded body is parsed as JSON; its taskId must be the id of the tapped
        // order.
        assertEquals("5001", JSON.parseObject(server.received(TASK).get(0)).getString("taskId"));
    }

    /** Order 5305's bid detail, waited on until its first bid row shows the bidder's name. */
    private ListView bidsOf5305() throws Exception {
        openOrderList();
        OrderDetailInfoBidActivity detail = Robolectric.buildActivity(OrderDetailInfoBidActivity.class,
                tap("5305", "4", 0)).setup().get();
        // Row 0 of this list is the header holding the order's title and price, and row 1 is the
        // first bid.
        ListView rows = ((PullToRefreshListView) detail.findViewById(R.id.list_view)).getRefreshableView();
        // The child count and the view's presence are checked before the cast, so the condition
        // never fails on a list that is still empty, and it stays false until the bid's name has
        // arrived.
        waitFor(() -> rows.getChildCount() > 1 && rows.getChildAt(1).findViewById(R.id.bid_title_text_view) != null
                && "青木设计".contentEquals(((TextView) rows.getChildAt(1).findViewById(R.id.bid_title_text_view)).getText()));
        return rows;
    }

    /** The page stands in blocks: the order's title and price on the head's first lines, the first bid's face beside its name. */
    @Test
    public void aTenderOrderShowsItsTitleAndPriceOnTopAndEachBidBesideItsFace() throws Exception {
        ListView rows = bidsOf5305();

        TextView title = rows.getChildAt(0).findViewById(R.id.bid_header_order_title_text_view);
        TextView price = rows.getChildAt(0).findViewById(R.id.bid_header_order_money_text_view);
        assertEquals("奶茶外卖包装设计", title.getText().toString());
        assertEquals("5000.0", price.getText().toString());
        // The title's top lies within one title height of the header row's top, which means it
        // sits on the header's first line.
        assertTrue(Touch.onWindow(title).top < Touch.onWindow(rows.getChildAt(0)).top + title.getHeight());
        // The price starts less than two title heights below the title's top, which means it sits
        // on the next line.
        assertTrue(Touch.onWindow(price).top < Touch.onWindow(title).top + 2 * title.getHeight());
        View face = rows.getChildAt(1).findViewById(R.id.bid_face_image_view);
        View name = rows.getChildAt(1).findViewById(R.id.bid_title_text_view);
        // The face ends at or before the point where the name begins, so it stands to the left of
        // the name.
        assertTrue(Touch.onWindow(face).right <= Touch.onWindow(name).left);
        // The name starts above the face's bottom edge, so the two overlap vertically and share a
        // line.
        assertTrue(Touch.onWindow(name).top < Touch.onWindow(face).bottom);
    }

    /** A tender order opened by its id alone, as OrderInfoProxy opens an order link once the order's mode (13) loaded, still shows its bids. */
    @Test
    public void aTenderOrderOpenedByItsIdAloneStillShowsItsBids() throws Exception {
        openOrderList();
        com.alvatia.bundle_order.model.bean.TaskInfoMode.Data mode = new com.alvatia.bundle_order.model.bean.TaskInfoMode.Data();
        // Mode 13 is the mode value that this test expects to route to the bid detail screen.
        mode.setMode(13);
        // goOrderInfo is given no activity, and the Intent it starts is read from list's shadow.
        new com.alvatia.bundle_order.proxy.OrderInfoProxy().goOrderInfo("5305", mode);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailInfoBidActivity.class.getName(), started.getComponent().getClassName());

        OrderDetailInfoBidActivity detail = Robolectric.buildActivity(OrderDetailInfoBidActivity.class, started).setup().get();
        ListView rows = ((PullToRefreshListView) detail.findViewById(R.id.list_view)).getRefreshableView();
        waitFor(() -> rows.getChildCount() > 1 && rows.getChildAt(1).findViewById(R.id.bid_title_text_view) != null);

        // Repeats the wait condition with a message, so a failure names the missing bid row.
        assertTrue("no bid row", rows.getChildCount() > 1 && rows.getChildAt(1).findViewById(R.id.bid_title_text_view) != null);
        assertEquals("青木设计", ((TextView) rows.getChildAt(1).findViewById(R.id.bid_title_text_view)).getText().toString());
    }

    /** A bid row is compact: its work node's title stands beside its mark, and the row takes under a third of the window. */
    @Test
    public void aBidRowStandsCompactWithItsNodeTitleBesideItsMark() throws Exception {
        ListView rows = bidsOf5305();

        View bid = rows.getChildAt(1);
        // The bid row holds its mark and its node title as separate views, and their window
        // rectangles are compared below.
        View mark = bid.findViewById(R.id.round_image_view);
        View nodeTitle = bid.findViewById(R.id.item_name_text_view);
        assertTrue(Touch.onWindow(mark).right <= Touch.onWindow(nodeTitle).left);
        assertTrue(Touch.onWindow(nodeTitle).top < Touch.onWindow(mark).bottom);
        // The root view spans the window, so the row must be shorter than a third of the window's
        // height.
        assertTrue(bid.getHeight() < rows.getRootView().getHeight() / 3);
    }

    /** A shortlisted bid added to the detail's bids shows as a row of its own. */
    @Test
    public void aShortlistedBidAddedToTheBidsShowsAsARow() throws Exception {
        ListView rows = bidsOf5305();
        // A separate adapter that is never attached to the list; rows supplies only a context here
        // and a parent for the inflated view.
        OrderDetailBidsAdapter adapter = new OrderDetailBidsAdapter(rows.getContext());
        // With all-null and zero arguments the adapter holds no rows, which the count of 1
        // asserted later confirms.
        adapter.addAll(null, null, null, 0);
        Bid bid = new Bid();
        bid.setBrandname("星河设计");

        // Adding one Bid together with an empty second list and the flag true yields exactly one
        // row.
        adapter.addItem(null, Collections.singletonList(bid), new ArrayList<>(), true);

        assertEquals(1, adapter.getCount());
        // A null convertView makes the adapter build a new row, and rows is passed as the parent
        // so the row's layout parameters resolve.
        View row = adapter.getView(0, null, rows);
        assertEquals("星河设计", ((TextView) row.findViewById(R.id.bid_title_text_view)).getText().toString());
    }
}
