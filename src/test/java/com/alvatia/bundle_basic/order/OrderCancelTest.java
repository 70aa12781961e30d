/*
 * Robolectric tests that drive the cancel flow of an order against a local ApiServer. openOrder
 * builds the main screen, points ApiConfig and Config at the server, routes to the order list,
 * hands it one JavaOrder and taps its row, then builds whichever detail activity that tap starts.
 * Tender orders (mode "4") go through openTenderOrder, which also waits for the header's buttons
 * and its waiting-for-contact block; the hire order (mode "3") uses openOrder directly. Each test
 * taps the cancel button through tapCancel, acts on the confirm dialog, and checks the request
 * bodies the server recorded and the toasts shown. The server field is only set inside openOrder,
 * so stop() in @After relies on every test opening an order first.
 */
package com.alvatia.bundle_basic.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders: an order opened from "my orders" (tender: route bid_order_info, hire: service_order_info) is cancelled through its confirm dialog. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderCancelTest {

    /**
     * Paths as the server records them; received(path) gives the bodies sent to that path, which
     * the tests parse as JSON to read taskId.
     */
    private static final String STATES = "app/employbuy/getTaskStates";
    private static final String END = "app/order/endTask";

    /**
     * Created anew in each test by openOrder; one test stops it before tapping so that its request
     * gets no answer.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Opens "my orders", taps the loaded order and opens its detail as the list starts it. */
    private <T extends Activity> T openOrder(String taskId, String mode, Class<T> screen) throws Exception {
        // The main activity is set up and its looper drained before the server starts; both host
        // settings then point at the server's root, so screens built afterwards send their
        // requests there.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // goBundle starts the order list through the container's route, and the list activity is
        // built from the Intent read back from main's shadow.
        ZbjContainer.getInstance().goBundle(main, "my_order_list");
        MyOrderListActivity list = Robolectric.buildActivity(MyOrderListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The list has sent its first load request before the single order below is handed to
        // onItemLoad directly.
        waitFor(() -> !server.received("app/order/getMyOrderList").isEmpty());
        // The mode decides which detail screen the row opens: "4" gives OrderDetailInfoBidActivity
        // and "3" OrderDetailInfoServiceHireActivity, as the screen assertion checks.
        JavaOrder order = new JavaOrder();
        order.setTaskId(taskId);
        order.setTitle("订单" + taskId);
        order.setMode(mode);
        order.setWorksNum("0");
        OrderListView tab = find(list.findViewById(R.id.order_list_main), OrderListView.class);
        tab.onItemLoad(Collections.singletonList(order));
        // The first data row's child index is the header count, so the tap waits until the list
        // has laid out a child past its headers.
        ListView rows = ((PullToRefreshListView) tab.findViewById(R.id.category_main_view)).getRefreshableView();
        waitFor(() -> rows.getChildCount() > rows.getHeaderViewsCount());
        Touch.tap(rows.getChildAt(rows.getHeaderViewsCount()));
        Intent started = shadowOf(list).getNextStartedActivity();
        // Fails at once if the row starts a different detail screen than the caller asked for,
        // before that screen is built.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private OrderDetailInfoBidActivity openTenderOrder() throws Exception {
        OrderDetailInfoBidActivity detail = openOrder("5301", "4", OrderDetailInfoBidActivity.class);
        // The header's button row is filled only after the detail's answers come in, so the first
        // check is that it has children at all.
        waitFor(() -> tenderButtons(detail).getChildCount() > 0);
        // the page's last answer (the server's feedback on the order) gives the list its empty adapter again, which
        // scrolls it back to the header's top: its buttons are touched after it, which for this order with no bids
        // shows the header's waiting-for-contact block
        ListView list = ((PullToRefreshListView) detail.findViewById(R.id.list_view)).getRefreshableView();
        waitFor(() -> list.getAdapter().getView(0, null, list)
                .findViewById(R.id.bid_header_bid_wait_contact_layout).getVisibility() == View.VISIBLE);
        // One more idle runs anything posted after the header update before the caller taps.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    /** The tender header's row of action buttons, in the list's header view. */
    private static ViewGroup tenderButtons(OrderDetailInfoBidActivity detail) {
        ListView list = ((PullToRefreshListView) detail.findViewById(R.id.list_view)).getRefreshableView();
        // Asks the adapter for position 0 with no view to reuse, instead of reading a laid-out
        // child, so it works wherever the list is scrolled.
        return list.getAdapter().getView(0, null, list).findViewById(R.id.header_button_layout);
    }

    /** The "cancel hire" button that the order's progress offers is tapped; its confirm dialog opens. */
    private static Dialog tapCancel(ViewGroup buttons) {
        // The TextView that find picks from the row must read 取消雇佣 ('cancel hire'), or the test
        // stops here.
        TextView cancel = find(buttons, TextView.class);
        assertEquals("取消雇佣", cancel.getText().toString());
        Touch.tap(cancel);
        // getLatestDialog is the last dialog shown, so the tap has to open the confirm dialog
        // without waiting on the looper.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void confirmingTheCancelDialogEndsThatOrder() throws Exception {
        OrderDetailInfoBidActivity detail = openTenderOrder();
        // The detail asked for the task states with the order's own id before any cancel.
        assertEquals("5301", JSON.parseObject(server.received(STATES).get(0)).getString("taskId"));

        Dialog dialog = tapCancel(tenderButtons(detail));
        assertEquals("确定", ((TextView) dialog.findViewById(R.id.dialog_service_hire_sure_text_view)).getText().toString());
        Touch.tap(dialog.findViewById(R.id.dialog_service_hire_sure_text_view));
        // After the confirm tap exactly one end-task request carries the same id, the dialog
        // closes and the 订单已取消 ('order cancelled') toast follows.
        waitFor(() -> !server.received(END).isEmpty());

        assertFalse(dialog.isShowing());
        assertEquals(1, server.received(END).size());
        assertEquals("5301", JSON.parseObject(server.received(END).get(0)).getString("taskId"));
        waitFor(() -> ShadowToast.showedToast("订单已取消"));
        assertTrue(ShadowToast.showedToast("订单已取消"));

        // the order opened again is closed, and offers no cancel any more
        OrderDetailInfoBidActivity again = Robolectric.buildActivity(OrderDetailInfoBidActivity.class, detail.getIntent()).setup().get();
        ListView list = ((PullToRefreshListView) again.findViewById(R.id.list_view)).getRefreshableView();
        TextView state = list.getAdapter().getView(0, null, list).findViewById(R.id.bid_header_order_stats_text_view);
        // The rebuilt page reloads from the server, so its state text changes only after that
        // answer arrives; the wait polls until it reads 交易关闭 ('trade closed').
        waitFor(() -> "交易关闭".contentEquals(state.getText()));
        assertEquals("交易关闭", state.getText().toString());
        // An empty button row means the closed order offers no cancel.
        assertEquals(0, tenderButtons(again).getChildCount());
    }

    @Test
    public void backingOutOfTheDialogSendsNothing() throws Exception {
        OrderDetailInfoBidActivity detail = openTenderOrder();

        Dialog dialog = tapCancel(tenderButtons(detail));
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.dialog_service_hire_cancel_text_view)).getText().toString());
        Touch.tap(dialog.findViewById(R.id.dialog_service_hire_cancel_text_view));
        // Idling lets anything the cancel tap might have posted run before the check that no END
        // request was sent.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(server.received(END).isEmpty());
    }

    @Test
    public void aRefusedCancelShowsTheServersReason() throws Exception {
        OrderDetailInfoBidActivity detail = openTenderOrder();
        // server.fail makes END answer with code 3 and this message; the page must show the
        // message as a toast and stay open.
        server.fail(END, 3, "订单已进入交易流程，无法取消");

        Touch.tap(tapCancel(tenderButtons(detail)).findViewById(R.id.dialog_service_hire_sure_text_view));
        waitFor(() -> ShadowToast.showedToast("订单已进入交易流程，无法取消"));

        assertTrue(ShadowToast.showedToast("订单已进入交易流程，无法取消"));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aCancelThatGetsNoAnswerShowsTheNetworkTip() throws Exception {
        OrderDetailInfoBidActivity detail = openTenderOrder();
        // With the server stopped, the cancel request gets no answer; the test expects the network
        // tip toast and the page still open. The @After stop then runs on a server that is already
        // stopped.
        server.stop();

        Touch.tap(tapCancel(tenderButtons(detail)).findViewById(R.id.dialog_service_hire_sure_text_view));
        waitFor(() -> ShadowToast.showedToast("网络出问题了，请检查网络"));

        assertTrue(ShadowToast.showedToast("网络出问题了，请检查网络"));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aHireOrderIsCancelledByItsOwnId() throws Exception {
        OrderDetailInfoServiceHireActivity detail = openOrder("5303", "3", OrderDetailInfoServiceHireActivity.class);
        // The hire screen keeps its buttons in header_top1_button_layout on the activity itself,
        // not in a list header like the tender page.
        ViewGroup buttons = detail.findViewById(R.id.header_top1_button_layout);
        waitFor(() -> buttons.getChildCount() > 0);

        Touch.tap(tapCancel(buttons).findViewById(R.id.dialog_service_hire_sure_text_view));
        waitFor(() -> !server.received(END).isEmpty());

        // The END request carries the hire order's own id 5303, not the tender order's 5301.
        assertEquals("5303", JSON.parseObject(server.received(END).get(0)).getString("taskId"));
    }
}
