package com.alvatia.bundle_basic.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 8, orders: the order's requirement page (route order_detail) loads its task once on opening and again on every return to it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailRequirementActivityTest {

    private static final String TASK = "app/task/getTaskInfo";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theTaskLoadsOnceOnOpeningAndAgainOnReturn() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        TaskDoVo task = new TaskDoVo();
        task.setTaskId(5001);
        task.setTitle("餐厅标志设计");
        BaseTaskInfo info = new BaseTaskInfo();
        info.setTask(task);
        Bundle extras = new Bundle();
        extras.putSerializable("taskInfo", info);
        ZbjContainer.getInstance().goBundle(main, "order_detail", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        ActivityController<OrderDetailRequirementActivity> detail =
                Robolectric.buildActivity(OrderDetailRequirementActivity.class, started).setup();

        waitFor(() -> !server.received(TASK).isEmpty());
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, server.received(TASK).size());
        assertEquals("5001", JSON.parseObject(server.received(TASK).get(0)).getString("taskId"));

        detail.pause().stop().restart().start().resume();
        waitFor(() -> server.received(TASK).size() > 1);

        assertEquals(2, server.received(TASK).size());
    }
}
