/*
 * Checks which detail screen a tapped order in "my orders" opens for each mode and open state, and
 * checks the piece-work detail OrderDetailInfoPriceWorkActivity. For that detail it tests the task
 * request it sends, the error toast on a failed load, its header and foot layout, its deposit and
 * back taps, and its reload on a pull down. openOrderList and tap follow the same steps as in the
 * other order tests. Every tap uses task "5001", so only the mode and openState vary between
 * calls. server.fail must be called before the detail is built so that its first task request
 * receives the error.
 */
package com.alvatia.bundle_basic.order;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.model.JavaOrder;
import com.alvatia.bundle_basic.order.view.OrderListView;
import com.alvatia.bundle_pay.PayActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders: a tapped order in "my orders" opens the detail screen its mode implies, and the piece-work detail (route order_info) loads that task. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailInfoPriceWorkActivityTest {

    /**
     * The request path of the task lookup, shared by the detail screens tested here.
     */
    private static final String TASK = "app/task/getTaskInfo";

    private ApiServer server;
    private MyOrderListActivity list;

    @After
    public void stop() {
        // Each test calls openOrderList, so server is always set by the time this runs.
        server.stop();
    }

    /**
     * Builds the home activity, points both configurations at a new ApiServer, opens the order
     * list through its route and waits for its first list request.
     */
    private void openOrderList() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "my_order_list");
        // The list activity is built from the Intent that the route started through main.
        list = Robolectric.buildActivity(MyOrderListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> !server.received("app/order/getMyOrderList").isEmpty());
    }

    /** The first tab's list shows the order as its proxy hands it a page, and the order's row is tapped. */
    private Intent tap(String mode, int openState) {
        // The task id is fixed at "5001", so each tap differs from the others only in mode and
        // open state.
        JavaOrder order = new JavaOrder();
        order.setTaskId("5001");
        order.setTitle("餐厅标志设计");
        order.setMode(mode);
        order.setOpenState(openState);
        order.setWorksNum("0");
        OrderListView tab = find(list.findViewById(R.id.order_list_main), OrderListView.class);
        tab.onItemLoad(Collections.singletonList(order));
        ListView rows = ((PullToRefreshListView) tab.findViewById(R.id.category_main_view)).getRefreshableView();
        // Waits for a data row to exist after the header views before tapping it.
        waitFor(() -> rows.getChildCount() > rows.getHeaderViewsCount());
        Touch.tap(rows.getChildAt(rows.getHeaderViewsCount()));
        // The returned Intent is removed from list's shadow, so consecutive taps each get their
        // own.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void aTappedRewardOrderOpensItsDetailWhichAsksForTheTask() throws Exception {
        openOrderList();
        // The server answers the task path with 404 and a message, and the test checks that this
        // message reaches a toast.
        server.fail(TASK, 404, "订单不存在");

        Intent started = tap("1", 0);

        assertEquals(OrderDetailInfoPriceWorkActivity.class.getName(), started.getComponent().getClassName());
        // The detail receives the order's id in the "orderId" extra.
        assertEquals("5001", started.getStringExtra("orderId"));
        Robolectric.buildActivity(OrderDetailInfoPriceWorkActivity.class, started).setup();
        waitFor(() -> !server.received(TASK).isEmpty());
        assertEquals("5001", JSON.parseObject(server.received(TASK).get(0)).getString("taskId"));
        // The toast appears only after the failed response has been handled, so the test waits for
        // it.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachModeOpensItsOwnDetailScreenAndAClosedOrderTheClosedOne() throws Exception {
        openOrderList();

        // Modes "2" and "3" both open the service/hire detail.
        assertEquals(OrderDetailInfoServiceHireActivity.class.getName(), tap("2", 0).getComponent().getClassName());
        assertEquals(OrderDetailInfoServiceHireActivity.class.getName(), tap("3", 0).getComponent().getClassName());
        assertEquals(OrderDetailInfoBidActivity.class.getName(), tap("4", 0).getComponent().getClassName());
        assertEquals(com.alvatia.bundle_order.activity.OrderDetailInfoPackageActivity.class.getName(), tap("6", 0).getComponent().getClassName());
        assertEquals(OrderDetailInfoPriceWorkActivity.class.getName(), tap("7", 0).getComponent().getClassName());
        // Mode "1" with openState 1 opens the closed-order screen instead of the reward detail
        // that mode "1" opens with openState 0.
        assertEquals(OrderFinishCloseActivity.class.getName(), tap("1", 1).getComponent().getClassName());
        // the order in work (5003, 商标查询与注册): its header reads the task, and its deposit bar (托管赏金) is gone
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("orderId", "5003");
        // Opens order 5003 through the order_info route with only an orderId extra.
        ZbjContainer.getInstance().goBundle(list, "order_info", extras);
        // visible() attaches the activity's window, and without it isShown() stays false for every
        // view.
        OrderDetailInfoPriceWorkActivity inWork = Robolectric.buildActivity(OrderDetailInfoPriceWorkActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        ListView rows = ((PullToRefreshListView) inWork.findViewById(R.id.list_view)).getRefreshableView();
        // Waits until the header title exists in the list and is shown, which happens only after
        // the task has loaded.
        waitFor(() -> rows.findViewById(R.id.header_top1_bottom_order_title_text_view) != null
                && rows.findViewById(R.id.header_top1_bottom_order_title_text_view).isShown());
        android.widget.TextView title = rows.findViewById(R.id.header_top1_bottom_order_title_text_view);
        assertEquals("商标查询与注册", title.getText().toString());
        org.junit.Assert.assertTrue(title.isShown());
        // For this order the deposit layout is GONE, not merely hidden.
        assertEquals(android.view.View.GONE, inWork.findViewById(R.id.bottom_deposit_layout).getVisibility());
    }

    /** The detail's bar (back) stands at the top and its 托管赏金 at the foot, each taking a touch. */
    @Test
    public void theDetailsBackIsAtTheTopAndItsDepositButtonAtTheFoot() throws Exception {
        openOrderList();
        OrderDetailInfoPriceWorkActivity detail =
                Robolectric.buildActivity(OrderDetailInfoPriceWorkActivity.class, tap("1", 0)).setup().get();
        View deposit = detail.findViewById(R.id.bottom_deposit_button);
        // Waits until both the task has been requested and the deposit button is shown.
        waitFor(() -> !server.received(TASK).isEmpty() && deposit.isShown());

        // The deposit button's bottom edge is below 400 on the window, which places it at the foot
        // of the screen.
        assertTrue(Touch.onWindow(deposit).bottom > 400);
        TextView state = detail.findViewById(R.id.header_top1_up_order_stats_text_view);
        TextView title = detail.findViewById(R.id.header_top1_bottom_order_title_text_view);
        // The state text arrives with the order's process, after the task itself has loaded.
        waitFor(() -> state.length() > 0); // the state comes with the order's process
        assertEquals("待托管 餐厅标志设计", state.getText() + " " + title.getText()); // the header: state, then title, above the foot
        TextView step = detail.findViewById(R.id.header_top2_manuscript_desc_text_view); // the step, in the process's words
        waitFor(() -> step.isShown() && step.length() > 0);
        assertEquals("订单已提交，等待托管赏金", step.getText().toString());
        // The state starts at or below 48, below the top bar; the title comes below the state, and
        // the deposit button comes below the title.
        assertTrue(Touch.onWindow(state).top >= 48 && Touch.onWindow(state).bottom <= Touch.onWindow(title).top
                && Touch.onWindow(title).bottom < Touch.onWindow(deposit).top);
        Touch.tap(deposit);
        // The pay page starts only after the order has been queried, so the test waits until an
        // Intent is pending.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null); // the pay page, once the order is queried
        assertEquals(PayActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The tap on the description layout starts the requirement page, which is built below from
        // that Intent.
        Touch.tap(detail.findViewById(R.id.header_top1_bottom_desc_layout)); // its requirement page: 编辑需求 at the foot
        OrderDetailRequirementActivity requirement = Robolectric.buildActivity(OrderDetailRequirementActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        View edit = requirement.findViewById(R.id.bottom_button);
        waitFor(edit::isShown);
        assertTrue(Touch.onWindow(edit).bottom > 400);
        // The edit tap's result is not checked; the test goes back to the detail's bar.
        Touch.tap(edit);
        // The back image's top is above 60, inside the top bar.
        assertTrue(Touch.onWindow(detail.findViewById(R.id.title_left_image_view)).top < 60);
        Touch.tap(detail.findViewById(R.id.title_left_image_view));
        // Tapping back finishes the detail activity.
        assertTrue(detail.isFinishing());
    }

    /** A task that fails to load takes its loading cover away: the detail's list takes a touch again. */
    @Test
    public void aTaskThatFailsToLoadLeavesTheDetailToTheUser() throws Exception {
        openOrderList();
        // Makes the task load fail before the detail is built, so the detail's first request gets
        // a 404.
        server.fail(TASK, 404, "订单不存在");
        OrderDetailInfoPriceWorkActivity detail =
                Robolectric.buildActivity(OrderDetailInfoPriceWorkActivity.class, tap("1", 0)).setup().get();
        // The toast marks the moment the failure has been handled.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // No assertion follows, so the test passes as long as this tap completes on the list.
        Touch.tap(detail.findViewById(R.id.list_view));
    }

    @Test
    public void pullingTheDetailDownAsksForTheTaskAgain() throws Exception {
        openOrderList();
        OrderDetailInfoPriceWorkActivity detail =
                Robolectric.buildActivity(OrderDetailInfoPriceWorkActivity.class, tap("1", 0)).setup().get();
        // Waits for exactly one request, so the second request counted below can only come from
        // the pull.
        waitFor(() -> server.received(TASK).size() == 1);

        ((PullToRefreshListView) detail.findViewById(R.id.list_view)).setRefreshing();
        waitFor(() -> server.received(TASK).size() == 2);

        assertEquals(2, server.received(TASK).size());
        // The second request must ask for the same task id as the first.
        assertEquals("5001", JSON.parseObject(server.received(TASK).get(1)).getString("taskId"));
    }
}
