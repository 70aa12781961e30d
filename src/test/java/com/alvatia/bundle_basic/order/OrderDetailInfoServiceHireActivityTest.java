/*
 * Checks that a buy or hire order (mode "2" or "3") opens OrderDetailInfoServiceHireActivity. It
 * covers the detail's task request, its error toast, its evaluate button, the placement of its
 * header and workbench steps, and an evaluation shown after one is submitted. Each test opens the
 * order list through openOrderList and reaches the detail through tap. The last test first submits
 * an evaluation through the eval route, then opens the detail.
 */
package com.alvatia.bundle_basic.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders: a tapped buy or hire order opens its detail (route service_order_info), which asks for the order's task and says when it cannot load it, and shows the order's evaluation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailInfoServiceHireActivityTest {

    /**
     * The request path of the task lookup that the detail sends on opening.
     */
    private static final String TASK = "app/task/getTaskInfo";

    private ApiServer server;
    private MyOrderListActivity list;

    @After
    public void stop() {
        // Runs after every test; every test sets server through openOrderList.
        server.stop();
    }

    private void openOrderList() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "my_order_list");
        list = Robolectric.buildActivity(MyOrderListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The list's first page request is awaited so the test goes on only once the list has
        // loaded.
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
        OrderListView tab = find(list.findViewById(R.id.order_list_main), OrderListView.class);
        // The tab receives a one-order page directly, and the tap below selects that order.
        tab.onItemLoad(Collections.singletonList(order));
        ListView rows = ((PullToRefreshListView) tab.findViewById(R.id.category_main_view)).getRefreshableView();
        waitFor(() -> rows.getChildCount() > rows.getHeaderViewsCount());
        // The first data row follows the header views, so its index equals the header count.
        Touch.tap(rows.getChildAt(rows.getHeaderViewsCount()));
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void aTappedHireOrderOpensItsDetailWhichAsksForTheTask() throws Exception {
        openOrderList();
        // A 404 with a message on the task path must surface as a toast carrying that message.
        server.fail(TASK, 404, "订单不存在");

        // Mode "3" with openState 0 is a hire order.
        Intent started = tap("5001", "3", 0);

        assertEquals(OrderDetailInfoServiceHireActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(OrderDetailInfoServiceHireActivity.class, started).setup();
        waitFor(() -> !server.received(TASK).isEmpty());
        assertEquals("5001", JSON.parseObject(server.received(TASK).get(0)).getString("taskId"));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHireOrdersWorkbenchOffersItsEvaluateButtonWhichOpensTheEvaluation() throws Exception {
        openOrderList();
        // Order "5202" with mode "2" is opened through the list, as a user would open it.
        OrderDetailInfoServiceHireActivity detail = Robolectric.buildActivity(OrderDetailInfoServiceHireActivity.class,
                tap("5202", "2", 0)).setup().get();
        TextView evaluate = detail.findViewById(R.id.service_hire_state_evaluation_text_view);
        // The text is already in the layout, so visibility is the only sign that the workbench
        // answer has arrived.
        waitFor(() -> evaluate.getVisibility() == View.VISIBLE); // the workbench's answer shows it (the layout holds its word already)

        assertEquals("评价", evaluate.getText().toString());
        Touch.tap(evaluate);
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(EvaluateInfoActivity.class.getName(), started.getComponent().getClassName());
        // The evaluation screen receives the order's id in the "taskId" extra.
        assertEquals("5202", started.getStringExtra("taskId"));
    }

    @Test
    public void aHireOrdersHeadStandsUnderTheTopBarAndItsStepsInTheWindow() throws Exception {
        openOrderList();
        OrderDetailInfoServiceHireActivity detail = Robolectric.buildActivity(OrderDetailInfoServiceHireActivity.class,
                tap("5202", "2", 0)).setup().get();
        ViewGroup steps = detail.findViewById(R.id.workbench_node_layout);
        waitFor(() -> steps.isShown() && steps.getChildCount() > 0);
        // One more idle after the steps appear lets layout run before the positions are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The bar's bottom is the back image's window top plus its height.
        int barBottom = place(detail.findViewById(R.id.title_left_image_view)) + detail.findViewById(R.id.title_left_image_view).getHeight();
        int titleTop = place(detail.findViewById(R.id.header_top1_bottom_order_title_text_view));
        assertTrue(titleTop >= barBottom);
        assertTrue(place(steps) > titleTop);
        // The first step must end inside the window: its top plus its height may not exceed the
        // decor view's height.
        assertTrue(place(steps) + steps.getChildAt(0).getHeight() <= detail.getWindow().getDecorView().getHeight());
    }

    /**
     * Returns the view's top edge on the window, which the layout checks above compare.
     */
    private static int place(View view) {
        return Touch.onWindow(view).top;
    }

    @Test
    public void anEvaluationGivenToAHireOrderShowsInItsDetail() throws Exception {
        openOrderList();
        Bundle extras = new Bundle();
        extras.putString("taskId", "5202");
        // Opens the evaluation screen for 5202 through the eval route with a taskId extra.
        ZbjContainer.getInstance().goBundle(list, "eval", extras);
        EvaluateInfoActivity eval = Robolectric.buildActivity(EvaluateInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) eval.findViewById(R.id.eva_content)).setText("菜单做得很用心");
        Touch.tap(eval.findViewById(R.id.submit));
        // The evaluation screen finishes once the submission has been handled, so the test waits
        // for that before opening the detail.
        waitFor(eval::isFinishing);

        OrderDetailInfoServiceHireActivity detail = Robolectric.buildActivity(OrderDetailInfoServiceHireActivity.class,
                tap("5202", "2", 0)).setup().get();
        ViewGroup evaluations = detail.findViewById(R.id.foot_evalute_layout);
        // Waits for at least one evaluation view to be added to the foot.
        waitFor(() -> evaluations.getChildCount() > 0);

        // Exactly one evaluation is shown, matching the single one submitted.
        assertEquals(1, evaluations.getChildCount());
        // The detail asked for the evaluations of the same task id.
        assertEquals("5202", JSON.parseObject(server.received("app/evaluation/getEvaluationOfTaskDetail").get(0)).getString("taskId"));
    }
}
