package com.alvatia.bundle_order.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.OrderDetailRequirementActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.net.ZbjRequestHolder;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders: the package order detail (route package_order_info) loads its task, and its requirements bar opens the requirement page (route order_detail) on that task. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailInfoPackageActivityTest {

    private static final String TASK = "app/task/getTaskInfo";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    private OrderDetailInfoPackageActivity order(String orderId) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle extras = new Bundle();
        extras.putString("orderId", orderId);
        ZbjContainer.getInstance().goBundle(main, "package_order_info", extras);
        ActivityController<OrderDetailInfoPackageActivity> controller = Robolectric.buildActivity(
                OrderDetailInfoPackageActivity.class, shadowOf(main).getNextStartedActivity()).create().start().resume();
        // The first frame lays the list out (giving its header its layout) before the stand-in's answers are handled.
        View list = controller.get().findViewById(R.id.list_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        OrderDetailInfoPackageActivity order = controller.visible().get();
        waitFor(() -> !server.received("app/employbuy/getTaskStates").isEmpty());
        waitFor(() -> !order.findViewById(R.id.loading_bg).isShown()); // the loading cover takes the touches until the page is in
        return order;
    }

    @Test
    public void theRequirementsBarOpensTheRequirementPageOfTheTask() throws Exception {
        OrderDetailInfoPackageActivity order = order("5302");
        assertTrue(Touch.onWindow(order.findViewById(R.id.title_left_image_view)).top < 60); // the bar on top

        Touch.tap(order.findViewById(R.id.header_top1_bottom_desc_layout));

        Intent started = shadowOf(order).getNextStartedActivity();
        assertEquals(OrderDetailRequirementActivity.class.getName(), started.getComponent().getClassName());
        OrderDetailRequirementActivity detail = Robolectric.buildActivity(OrderDetailRequirementActivity.class, started).setup().get();
        TextView title = detail.findViewById(R.id.order_detail_requirement_title_text_view);
        waitFor(() -> "面馆标志设计".contentEquals(title.getText()));
        assertEquals("5302", JSON.parseObject(server.received(TASK).get(1)).getString("taskId"));
        assertEquals("面馆标志设计", title.getText().toString());
        Touch.tap(detail.findViewById(R.id.title_left_image_view));
        waitFor(detail::isFinishing);
        assertTrue(detail.isFinishing());
    }

    /** An order with no works yet: its head (state, amount, time, title) stands in the window above the empty notice, its step note in words. */
    @Test
    public void theHeadOfAnOrderWithNoWorksStandsInTheWindow() throws Exception {
        OrderDetailInfoPackageActivity order = order("5002");
        TextView title = order.findViewById(R.id.header_top1_bottom_order_title_text_view);
        waitFor(() -> "预约小程序".contentEquals(title.getText()));

        assertTrue(title.isShown() && Touch.onWindow(title).bottom < 470);
        assertTrue(Touch.onWindow(order.findViewById(R.id.header_top1_up_order_stats_text_view)).bottom <= Touch.onWindow(title).top);
        assertEquals("订单已提交，等待托管赏金", ((TextView) order.findViewById(R.id.layout_order_package_header_view_notify_text_view)).getText().toString()); // the step note in plain words
    }

    /** The order 5302 in, then an added reward of 100 asked for where nothing answers, with no network at all when noNetwork. */
    private OrderDetailInfoPackageActivity addedRewardOutOfReach(boolean noNetwork) throws Exception {
        OrderDetailInfoPackageActivity order = order("5302");
        TextView title = order.findViewById(R.id.header_top1_bottom_order_title_text_view);
        waitFor(() -> "面馆标志设计".contentEquals(title.getText()));
        ApiConfig.setHost("http://127.0.0.1:9/"); // nothing answers there
        Config.setRoot("http://127.0.0.1:9/");
        if (noNetwork) {
            shadowOf((ConnectivityManager) order.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        order.baseRequestCompl.requestAdditionalAmount(order.baseCommonCompl.order, "100");
        return order;
    }

    /** An added reward whose request finds the network down shows the network notice, and the order page stays open. */
    @Test
    public void anAddedRewardThatFindsTheNetworkDownShowsTheNoticeAndThePageStays() throws Exception {
        OrderDetailInfoPackageActivity order = addedRewardOutOfReach(false);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(ZbjRequestHolder.NET_ERROR, ShadowToast.getTextOfLatestToast());
        assertTrue(!order.isFinishing());
    }

    /** With no network at all, the failed added reward offers 重试 and 检查网络. */
    @Test
    public void anAddedRewardWithNoNetworkOffersRetryAndTheNetworkSettings() throws Exception {
        addedRewardOutOfReach(true);
        AlertDialog[] offer = new AlertDialog[1];
        waitFor(() -> (offer[0] = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && ZbjRequestHolder.NET_ERROR.contentEquals(shadowOf((AlertDialog) d).getMessage())).findFirst().orElse(null)) != null);

        AlertDialog dialog = offer[0];
        assertEquals("重试", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("检查网络", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }
}
