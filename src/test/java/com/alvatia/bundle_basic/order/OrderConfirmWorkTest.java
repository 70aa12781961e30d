/*
 * Robolectric tests for confirming or refusing a reward order's winning work and paying for it,
 * against a local ApiServer. openRewardOrder caches a UserInfo with the given mobile, routes to
 * the order list, hands it one mode "1" order with one work and builds the detail, waiting until
 * the works list holds a data row beyond its headers and footers. workRow scrolls that row into
 * view, and reopen rebuilds the detail from its own intent so a test can see what the server
 * reports after an action. Tests follow the confirm tap to the pay or bind-phone screen, the
 * refuse tap to the reject screen, and a row tap to the work's detail. Two user caches are used:
 * the bundle's one set in openRewardOrder and the platform one, which @After clears.
 */
package com.alvatia.bundle_basic.order;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.model.JavaOrder;
import com.alvatia.bundle_basic.order.view.OrderListView;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.bundle_order.activity.ManuscriptDetailReconstructionActivity;
import com.alvatia.bundle_order.activity.RejectPlayActivity;
import com.alvatia.bundle_pay.OrderPlayActivity;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders: on a reward order's detail (route order_info) the buyer confirms the delivered winning work and goes to pay for it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderConfirmWorkTest {

    /**
     * Paths of the works list, the order's remaining amount and a work's comments, as the server
     * records them.
     */
    private static final String WORKS = "app/v1work/getWorkListV1";
    private static final String AMOUNT_LEFT = "app/task/getTaskInfoAmount";
    private static final String COMMENTS = "app/work/workCommentlist";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        // Only the platform UserCache is cleared here; it is the one a payment test fills with a
        // buyer id and token, and is a different class from the bundle's UserCache set in
        // openRewardOrder.
        com.telnoren.platform.provider.usercache.UserCache.getInstance().clear();
    }

    /** Opens "my orders" as a buyer with this mobile, taps the reward order and waits for its winning works' rows. */
    private OrderDetailInfoPriceWorkActivity openRewardOrder(String taskId, String mobile) throws Exception {
        // The cached mobile decides where confirming leads: with a number the buyer goes on to
        // payment, without one to the bind-phone screen.
        UserInfo user = new UserInfo();
        user.setUsername("linmei");
        user.setMobile(mobile);
        UserCache.getInstance().setUser(user);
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
        // Mode "1" with a works count of "1" is the reward order shape these tests expect to list
        // its winning work.
        order.setMode("1");
        order.setWorksNum("1");
        OrderListView tab = find(list.findViewById(R.id.order_list_main), OrderListView.class);
        tab.onItemLoad(Collections.singletonList(order));
        ListView rows = ((PullToRefreshListView) tab.findViewById(R.id.category_main_view)).getRefreshableView();
        waitFor(() -> rows.getChildCount() > rows.getHeaderViewsCount());
        Touch.tap(rows.getChildAt(rows.getHeaderViewsCount()));
        // The detail is built as OrderDetailInfoPriceWorkActivity from whatever the row tap
        // started, without checking the Intent's component.
        OrderDetailInfoPriceWorkActivity detail = Robolectric.buildActivity(OrderDetailInfoPriceWorkActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ListView works = works(detail);
        // The adapter count includes header and footer views, so data is in only when the count
        // exceeds both together; with one header and one footer the count must reach 3.
        waitFor(() -> works.getAdapter() != null
                && works.getAdapter().getCount() > works.getHeaderViewsCount() + works.getFooterViewsCount());
        return detail;
    }

    private static ListView works(OrderDetailInfoPriceWorkActivity detail) {
        return ((PullToRefreshListView) detail.findViewById(R.id.list_view)).getRefreshableView();
    }

    /** The winning work's row as the list shows it. */
    private static View workRow(OrderDetailInfoPriceWorkActivity detail) {
        ListView list = works(detail);
        // The work's adapter position equals the header count, but getChildAt takes an index among
        // laid-out children, hence the offset by the first visible position; setSelection is
        // repeated inside the wait until the row is laid out. With one header and first visible
        // position 1, the row is child 0.
        int at = list.getHeaderViewsCount();
        waitFor(() -> {
            list.setSelection(at);
            return list.getChildAt(at - list.getFirstVisiblePosition()) != null;
        });
        return list.getChildAt(at - list.getFirstVisiblePosition());
    }

    @Test
    public void confirmingTheWinningWorkOpensItsPayment() throws Exception {
        OrderDetailInfoPriceWorkActivity detail = openRewardOrder("5302", "13800000001");
        View confirm = workRow(detail).findViewById(R.id.foot_confirm_pay_text_view);
        assertEquals(View.VISIBLE, confirm.getVisibility());

        Touch.tap(confirm);
        // Confirming makes the page request the works list a second time, so two bodies are
        // recorded; peekNextStartedActivity waits for the pay Intent while leaving it queued for
        // getNextStartedActivity.
        waitFor(() -> server.received(WORKS).size() == 2);
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);

        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.alvatia.bundle_pay.OrderPlayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay Intent carries task, work and amount as string extras.
        assertEquals("5302", pay.getStringExtra("taskId"));
        assertEquals("7302", pay.getStringExtra("workId"));
        assertEquals("800", pay.getStringExtra("amount"));
        assertEquals("5302", JSON.parseObject(server.received(WORKS).get(1)).getString("taskId"));
    }

    @Test
    public void aBuyerWithoutABoundPhoneIsSentToBindOneFirst() throws Exception {
        OrderDetailInfoPriceWorkActivity detail = openRewardOrder("5302", "");

        Touch.tap(workRow(detail).findViewById(R.id.foot_confirm_pay_text_view));
        // Without a bound phone the tap starts the bind screen and shows the bind-phone toast;
        // nothing else is queued, and the works list is not requested again, so WORKS still holds
        // only the detail's first load.
        shadowOf(Looper.getMainLooper()).idle();

        Intent bind = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.telnoren.sdk.login.activity.SetBindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertTrue(ShadowToast.showedToast(detail.getString(R.string.please_bind_the_phone_number_first)));
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(1, server.received(WORKS).size());
    }

    @Test
    public void twoWinningWorksCannotBePaidInTheApp() throws Exception {
        // For task 5304 the confirm tap still loads the works again, then ends in the 'cannot pay
        // in app' tip without starting any screen.
        OrderDetailInfoPriceWorkActivity detail = openRewardOrder("5304", "13800000001");

        Touch.tap(workRow(detail).findViewById(R.id.foot_confirm_pay_text_view));
        waitFor(() -> server.received(WORKS).size() == 2);
        String tip = detail.getString(R.string.app_does_not_support_the_payment_of_a_number);
        waitFor(() -> ShadowToast.showedToast(tip));

        assertTrue(ShadowToast.showedToast(tip));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void thePaymentOfTheConfirmedWorkAsksWhatIsLeftToPayOnTheOrderTheDetailLoaded() throws Exception {
        OrderDetailInfoPriceWorkActivity detail = openRewardOrder("5302", "13800000001");
        Touch.tap(workRow(detail).findViewById(R.id.foot_confirm_pay_text_view));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);

        // Building the pay screen from the detail's Intent makes it ask what is left to pay, with
        // the same task and work ids, and the order-not-loaded tip must not appear.
        Robolectric.buildActivity(com.alvatia.bundle_pay.OrderPlayActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        waitFor(() -> !server.received(AMOUNT_LEFT).isEmpty());

        assertEquals("5302", JSON.parseObject(server.received(AMOUNT_LEFT).get(0)).getString("taskId"));
        assertEquals("7302", JSON.parseObject(server.received(AMOUNT_LEFT).get(0)).getString("workId"));
        assertFalse(ShadowToast.showedToast(detail.getString(R.string.the_order_information_has_not_been_loaded)));
    }

    /** The order's detail opened again as before, until its works' rows are in. */
    private static OrderDetailInfoPriceWorkActivity reopen(OrderDetailInfoPriceWorkActivity detail) {
        // The old detail's Intent reopens the same order, and the new activity fetches its state
        // again, which is how tests see the effect of a refusal or a payment.
        OrderDetailInfoPriceWorkActivity again = Robolectric.buildActivity(OrderDetailInfoPriceWorkActivity.class,
                detail.getIntent()).setup().get();
        ListView works = works(again);
        waitFor(() -> works.getAdapter() != null
                && works.getAdapter().getCount() > works.getHeaderViewsCount() + works.getFooterViewsCount());
        return again;
    }

    @Test
    public void aRefusedPaymentTakesTheRefusalOffTheWinningWork() throws Exception {
        OrderDetailInfoPriceWorkActivity detail = openRewardOrder("5302", "13800000001");
        View refuse = workRow(detail).findViewById(R.id.foot_refuse_pay_text_view);
        assertEquals(View.VISIBLE, refuse.getVisibility());
        // Refusing opens RejectPlayActivity; the reason field is tapped before text is set, and
        // the reject button must end with that screen finishing.
        Touch.tap(refuse);
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        RejectPlayActivity reject = Robolectric.buildActivity(RejectPlayActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        EditText reason = reject.findViewById(R.id.other_reason_editview);
        Touch.tap(reason);
        reason.setText("稿件与需求不符");
        Touch.tap(reject.findViewById(R.id.reject_button));
        waitFor(reject::isFinishing);

        // On the reopened detail the refused work no longer offers the refuse action.
        assertEquals(View.GONE, workRow(reopen(detail)).findViewById(R.id.foot_refuse_pay_text_view).getVisibility());
    }

    @Test
    public void theWinningWorkIsPaidWithTheBuyersOwnCodeOnlyAndTheOrderMovesOn() throws Exception {
        OrderDetailInfoPriceWorkActivity detail = openRewardOrder("5302", "13800000001");
        // A buyer with id, token and both mobile fields goes into the platform UserCache before
        // confirming; @After clears it again.
        com.telnoren.platform.provider.usercache.UserInfo buyer = new com.telnoren.platform.provider.usercache.UserInfo();
        buyer.setUserId("1001");
        buyer.setToken("token-1001");
        buyer.setMobile("13800000001");
        buyer.setUsermobile("13800000001");
        com.telnoren.platform.provider.usercache.UserCache.getInstance().setUser(buyer);
        Touch.tap(workRow(detail).findViewById(R.id.foot_confirm_pay_text_view));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        OrderPlayActivity pay = Robolectric.buildActivity(OrderPlayActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The SMS button is tapped only once the pay screen has set its click listener.
        waitFor(() -> pay.findViewById(R.id.surepay_getsms).hasOnClickListeners());
        Touch.tap(pay.findViewById(R.id.surepay_getsms));
        waitFor(() -> !server.received("app/pay/verificationCode").isEmpty());
        EditText code = pay.findViewById(R.id.validation_number);

        // The first code draws a toast starting 验证码错误 ('verification code wrong') and leaves the
        // screen open; the second is accepted and the pay screen finishes.
        code.setText("111111");
        Touch.tap(pay.findViewById(R.id.ok_button));
        // String.valueOf turns a missing toast into the text "null", so startsWith never throws
        // while waiting.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码错误"));
        assertFalse(pay.isFinishing());
        code.setText("204816");
        Touch.tap(pay.findViewById(R.id.ok_button));
        waitFor(pay::isFinishing);

        assertTrue(pay.isFinishing());
        ListView again = works(reopen(detail));
        // After payment the reopened order's header reads 待评价 ('awaiting review'), and the work
        // row, built at the header count position, offers neither confirm nor refuse.
        TextView state = again.getAdapter().getView(0, null, again).findViewById(R.id.header_top1_up_order_stats_text_view);
        assertEquals("待评价", state.getText().toString());
        View work = again.getAdapter().getView(again.getHeaderViewsCount(), null, again);
        assertEquals(View.GONE, work.findViewById(R.id.foot_confirm_pay_text_view).getVisibility());
        assertEquals(View.GONE, work.findViewById(R.id.foot_refuse_pay_text_view).getVisibility());
    }

    @Test
    public void tappingTheWinningWorkOpensItsDetailWhichLoadsThatWorksComments() throws Exception {
        OrderDetailInfoPriceWorkActivity detail = openRewardOrder("5302", "13800000001");
        ListView list = works(detail);

        // performItemClick goes through the list's item click listener with the header count as
        // position, as a tap on the work row would.
        list.performItemClick(workRow(detail), list.getHeaderViewsCount(), 0);
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(ManuscriptDetailReconstructionActivity.class.getName(), started.getComponent().getClassName());
        ManuscriptDetailReconstructionActivity work = Robolectric.buildActivity(ManuscriptDetailReconstructionActivity.class, started)
                .setup().get();
        waitFor(() -> !server.received(COMMENTS).isEmpty());

        assertEquals("7302", JSON.parseObject(server.received(COMMENTS).get(0)).getString("workId"));
        assertFalse(work.isFinishing());
        View refusal = work.findViewById(R.id.work_action_three);
        waitFor(refusal::isShown);
        // Both rectangles come from Touch.onWindow, so their left, right and top values compare in
        // the same coordinates.
        Rect comment = Touch.onWindow(work.findViewById(R.id.work_action_four));
        Rect refuse = Touch.onWindow(refusal);
        assertTrue(refusal.isShown() && refuse.left >= comment.right && refuse.top == comment.top); // 拒绝付款 beside 评论 at the foot
    }
}
