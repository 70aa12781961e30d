/*
 * Robolectric tests of the directed order's detail page and the pages it links to. serve() builds
 * the main screen and points ApiConfig and Config at an ApiServer on a free port. open(taskId)
 * builds the detail for a task id on top of serve(), and open() also waits until a "评价" label
 * appears, which the tests take as the work bench being loaded. Started intents are read from
 * shadow activities and built by hand. Request bodies the server recorded are checked for the task
 * id and the typed values.
 */
package com.alvatia.bundle_order_orient.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.EvaluateInfoActivity;
import com.alvatia.bundle_order.activity.AddRequirementActivity;
import com.alvatia.bundle_order.view.OrderDetailInfoCancelOrderDialog;
import com.alvatia.client.wxapi.WXPayEntryActivity;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Orders: the directed order's detail (bundle_order_orient, which the order proxy opens for an order of the new
 * kind) shows the order's budget and its provider's work bench, whose buttons open the evaluation and the added
 * requirement of that order.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailOrientActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        // server is set only in serve(), which every test reaches directly or through open().
        server.stop();
    }

    /** The directed order 5401, once its provider's work bench shows. */
    private OrderDetailOrientActivity open() throws Exception {
        OrderDetailOrientActivity detail = open("5401");
        // Polls until find returns a view showing that label under the decor view.
        waitFor(() -> find(detail.getWindow().getDecorView(), "评价") != null);
        return detail;
    }

    private OrderDetailOrientActivity open(String taskId) throws Exception {
        // serve() runs while the intent is built, so the server exists before the page makes its
        // first request.
        Intent intent = new Intent(serve(), OrderDetailOrientActivity.class).putExtra("taskId", taskId);
        return Robolectric.buildActivity(OrderDetailOrientActivity.class, intent).setup().get();
    }

    /** The main screen, the stand-in answering. */
    private MainFragmentActivity serve() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        return main;
    }

    @Test
    public void theHostedPaymentsOrderLinkOpensTheNewOrdersDetailWithItsDirections() throws Exception {
        // The payment entry page for task 5401 must, on its go button, start the detail with
        // pubDirection 12 and then finish.
        Intent returned = new Intent(serve(), WXPayEntryActivity.class).putExtra("taskId", "5401");
        WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class, returned).setup().get();
        Touch.tap(page.findViewById(R.id.go));
        waitFor(page::isFinishing);

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderDetailOrientActivity.class.getName(), started.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check.
        assertEquals(12, started.getIntExtra("pubDirection", 0));
        OrderDetailOrientActivity detail = Robolectric.buildActivity(OrderDetailOrientActivity.class, started).setup().get();
        // Waits for the provider's name before reading the budget text, which the same load fills
        // in.
        waitFor(() -> find(detail.getWindow().getDecorView(), "青木设计") != null);
        assertEquals(detail.getString(R.string.en_rmb) + "3000",
                ((TextView) detail.findViewById(R.id.header_top1_up_order_money_text_view)).getText().toString());
    }

    @Test
    public void theOrderShowsItsBudgetAndHostedAmountAndItsProvidersWorkBench() throws Exception {
        OrderDetailOrientActivity detail = open();

        // The budget reads as the currency string followed by 3000.
        assertEquals(detail.getString(R.string.en_rmb) + "3000",
                ((TextView) detail.findViewById(R.id.header_top1_up_order_money_text_view)).getText().toString());
        // The hosted amount reads as its label followed by 1000, with the hosted icon shown.
        assertEquals(detail.getString(R.string.has_been_hosting) + "1000",
                ((TextView) detail.findViewById(R.id.header_top1_up_order_hosted_money_text_view)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.hosted_ico_layout).getVisibility());
        assertNotNull(find(detail.getWindow().getDecorView(), "青木设计"));
        assertNotNull(find(detail.getWindow().getDecorView(), "海报已交付"));
    }

    @Test
    public void anOpenOrderThatNoProviderJoinedYetAsksForItsBidsAndShowsTheMatchingAnimation() throws Exception {
        // Task 5402 has no joined provider, so the page must ask for its bids; the test waits
        // first for that request, then for the animation.
        OrderDetailOrientActivity detail = open("5402");
        waitFor(() -> !server.received("t/task/bidWorkList").isEmpty());
        waitFor(() -> detail.findViewById(R.id.bid_animation_grab_gif).getVisibility() == View.VISIBLE);

        // The bid list request carries the task id in its JSON body.
        assertEquals("5402", JSON.parseObject(server.received("t/task/bidWorkList").get(0)).getString("taskId"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bid_animation_grab_gif_layout).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bid_animation_grab_gif).getVisibility());
    }

    @Test
    public void theEvaluateButtonOfTheDeliveredNodeOpensTheEvaluationOfThatOrder() throws Exception {
        OrderDetailOrientActivity detail = open();

        Touch.tap(find(detail.getWindow().getDecorView(), "评价"));
        // Idling lets the click's start of the evaluation page be recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(EvaluateInfoActivity.class.getName(), started.getComponent().getClassName());
        EvaluateInfoActivity eval = Robolectric.buildActivity(EvaluateInfoActivity.class, started).setup().get();
        ((EditText) eval.findViewById(R.id.eva_content)).setText("海报很满意");
        // Submitting must send the detail's task id with the typed comment, then close the page.
        Touch.tap(eval.findViewById(R.id.submit));
        waitFor(eval::isFinishing);

        JSONObject sent = JSON.parseObject(server.received("app/evaluation/evaluate").get(0));
        assertEquals("5401", sent.getString("taskId"));
        assertEquals("海报很满意", sent.getString("comment"));
    }

    @Test
    public void theBottomButtonAddsToTheRequirementAndTheDescriptionOpensTheRequirement() throws Exception {
        OrderDetailOrientActivity detail = open();

        // The bottom button must carry the add-requirement label before it is tapped.
        assertEquals("补充需求", ((TextView) detail.findViewById(R.id.bt_oper_bottom)).getText().toString());
        Touch.tap(detail.findViewById(R.id.bt_oper_bottom));
        Intent add = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddRequirementActivity.class.getName(), add.getComponent().getClassName());
        // The task id travels as a string extra.
        assertEquals("5401", add.getStringExtra("taskId"));

        Touch.tap(detail.findViewById(R.id.header_top1_bottom_desc_layout));
        // Each getNextStartedActivity call takes the next recorded start, so this reads the second
        // tap's intent.
        Intent requirement = shadowOf(detail).getNextStartedActivity();
        OrderRequireDetailActivity page = Robolectric.buildActivity(OrderRequireDetailActivity.class, requirement).setup().get();
        TextView title = page.findViewById(R.id.order_detail_requirement_title_text_view);
        // The title arrives after a request, so it is awaited before the asserts.
        waitFor(() -> "雇佣青木设计做海报".contentEquals(title.getText()));
        assertEquals("雇佣青木设计做海报", title.getText().toString());
        assertEquals("补充需求", ((TextView) page.findViewById(R.id.bottom_button)).getText().toString());
    }

    @Test
    public void theCancelDialogOfAFreeCodeOrderAsksAndWarnsOfTheCode() throws Exception {
        // Built directly with a no-op listener and true as its last argument, the case in which
        // the text must carry the free-code warning line.
        OrderDetailInfoCancelOrderDialog dialog = new OrderDetailInfoCancelOrderDialog(serve(), R.style.CustomDialogStyle, v -> { }, true);

        assertEquals("确定取消订单吗？\n使用免单码后取消订单将使免单码失效。",
                ((TextView) dialog.findViewById(R.id.dialog_service_hire_cancel_order_Text_view)).getText().toString());
    }
}
