package com.alvatia.bundle_basic.order;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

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

import java.util.Collections;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 8, orders: a tapped tender order opens its bid detail (route bid_order_info), which asks for the order's task. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailInfoBidActivityTest {

    private static final String TASK = "app/task/getTaskInfo";

    private ApiServer server;
    private MyOrderListActivity list;

    @After
    public void stop() {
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
        waitFor(() -> !server.received("app/order/getMyOrderList").isEmpty());
    }

    /** The first tab's list shows the order as its proxy hands it a page, and the order's row is tapped. */
    private Intent tap(String mode, int openState) {
        JavaOrder order = new JavaOrder();
        order.setTaskId("5001");
        order.setTitle("餐厅标志设计");
        order.setMode(mode);
        order.setOpenState(openState);
        order.setWorksNum("0");
        OrderListView tab = firstTab(list.findViewById(R.id.order_list_main));
        tab.onItemLoad(Collections.singletonList(order));
        ListView rows = ((PullToRefreshListView) tab.findViewById(R.id.category_main_view)).getRefreshableView();
        waitFor(() -> rows.getChildCount() > rows.getHeaderViewsCount());
        Touch.tap(rows.getChildAt(rows.getHeaderViewsCount()));
        return shadowOf(list).getNextStartedActivity();
    }

    private static OrderListView firstTab(android.view.View view) {
        if (view instanceof OrderListView) {
            return (OrderListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                OrderListView found = firstTab(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aTappedTenderOrderOpensItsBidDetailWhichAsksForTheTask() throws Exception {
        openOrderList();

        Intent started = tap("4", 0);

        assertEquals(OrderDetailInfoBidActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(OrderDetailInfoBidActivity.class, started).setup();
        waitFor(() -> !server.received(TASK).isEmpty());
        assertEquals("5001", JSON.parseObject(server.received(TASK).get(0)).getString("taskId"));
    }
}
