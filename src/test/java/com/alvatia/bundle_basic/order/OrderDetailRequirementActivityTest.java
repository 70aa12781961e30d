/*
 * Checks OrderDetailRequirementActivity, opened through the order_detail route with a serialized
 * BaseTaskInfo. It checks that the page loads its task once on opening and again on each return,
 * and that its bottom button leads, by task, to adding requirements, to the hire editor for the
 * task's seller, or to the package editor. detailOf opens the page for a given task id and waits
 * until the task is shown. Each test sets the server field, which stop() uses.
 */
package com.alvatia.bundle_basic.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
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
import org.robolectric.android.controller.ActivityController;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders and managing a demand: the requirement page (route order_detail) loads its task on opening and on every return, and its button adds to a hosted demand or re-hires the seller of a hire demand. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailRequirementActivityTest {

    /**
     * The request path of the task lookup that the page sends.
     */
    private static final String TASK = "app/task/getTaskInfo";

    private ApiServer server;

    @After
    public void stop() {
        // Both the first test and detailOf set server before any request, so it is set here.
        server.stop();
    }

    @Test
    public void theTaskLoadsOnceOnOpeningAndAgainOnReturn() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // The page receives only a task carrying an id and a title, wrapped in a BaseTaskInfo
        // under the "taskInfo" extra.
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
        // Twenty idles with 10 ms pauses, about 200 ms in all, give a second request time to
        // arrive before the count is asserted to be exactly one.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, server.received(TASK).size());
        assertEquals("5001", JSON.parseObject(server.received(TASK).get(0)).getString("taskId"));

        // Pausing, stopping, restarting and resuming stands for leaving the page and coming back,
        // and this return must send exactly one more task request.
        detail.pause().stop().restart().start().resume();
        waitFor(() -> server.received(TASK).size() > 1);

        assertEquals(2, server.received(TASK).size());
    }

    /** The detail of task id, opened as the order pages open it, once the server's task is shown. */
    private OrderDetailRequirementActivity detailOf(long id) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        TaskDoVo task = new TaskDoVo();
        // Only the id is set; every other field shown on the page comes from the server's answer.
        task.setTaskId(id);
        BaseTaskInfo info = new BaseTaskInfo();
        info.setTask(task);
        Bundle extras = new Bundle();
        extras.putSerializable("taskInfo", info);
        ZbjContainer.getInstance().goBundle(main, "order_detail", extras);
        OrderDetailRequirementActivity detail = Robolectric.buildActivity(OrderDetailRequirementActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView bottomText = detail.findViewById(R.id.bottom_text_view);
        waitFor(() -> bottomText.getText().length() > 0);
        return detail;
    }

    @Test
    public void aHostedDemandCanOnlyBeAddedTo() throws Exception {
        // Task 5203 is a hosted demand, so its button reads the additional-requirements string.
        OrderDetailRequirementActivity detail = detailOf(5203);
        Button button = detail.findViewById(R.id.bottom_button);
        assertEquals(detail.getString(R.string.additional_requirements), button.getText().toString());

        Touch.tap(button);

        Intent add = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.alvatia.bundle_order.activity.AddRequirementActivity.class.getName(), add.getComponent().getClassName());
        // The add-requirement page receives the task id as a string extra.
        assertEquals("5203", add.getStringExtra("taskId"));
        com.alvatia.bundle_order.activity.AddRequirementActivity page =
                Robolectric.buildActivity(com.alvatia.bundle_order.activity.AddRequirementActivity.class, add).setup().get();
        // The confirm button's bottom is below 440 on the window, so it sits at the foot of the
        // page.
        assertTrue(Touch.onWindow(page.findViewById(R.id.sure)).bottom > 440); // 确定 at the foot
    }

    @Test
    public void editingAHireDemandReopensTheHireOfItsSeller() throws Exception {
        OrderDetailRequirementActivity detail = detailOf(5202);
        Button button = detail.findViewById(R.id.bottom_button);
        // Task 5202 is a hire demand, so its button reads the editing-requirements string.
        assertEquals(detail.getString(R.string.editing_requirements), button.getText().toString());

        Touch.tap(button);
        // The hire editor starts only after the shop info has been fetched, so the test waits
        // until an Intent is pending.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);

        // The shop info is requested for seller 4001, the seller of this demand.
        assertEquals("4001", JSON.parseObject(server.received("napi/shop/getShopInfoBase").get(0)).getString("shopId"));
        Intent hire = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditorHireNewActivity.class.getName(), hire.getComponent().getClassName());
        // The editor is started with pubType 2 and the seller id, and it also carries the fetched
        // shop info and the same task.
        assertEquals(2, hire.getIntExtra("pubType", 0));
        assertEquals("4001", hire.getStringExtra("user_id"));
        assertNotNull(hire.getSerializableExtra("shopInfoBase"));
        assertEquals(5202, ((BaseTaskInfo) hire.getSerializableExtra("taskInfo")).getTask().getTaskId());
    }

    /** A package order's (5002) 编辑需求 opens the package editor on the package it was bought from. */
    @Test
    public void editingAPackageDemandOpensThePackageEditor() throws Exception {
        // Task 5002 is a package order, so its button leads to the package editor.
        OrderDetailRequirementActivity detail = detailOf(5002);

        Touch.tap(detail.findViewById(R.id.bottom_button));

        com.alvatia.bundle_order.activity.EditorPackageDemandActivity editor = Robolectric.buildActivity(
                com.alvatia.bundle_order.activity.EditorPackageDemandActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView price = editor.findViewById(R.id.edit_package_price_view);
        // The price fills once the package has loaded.
        waitFor(() -> price.length() > 0);
        assertEquals("¥8000/个", price.getText().toString());
        // The price lies above the commit button, which sits at the foot of the editor.
        org.junit.Assert.assertTrue(Touch.onWindow(price).bottom <= Touch.onWindow(editor.findViewById(R.id.commit_button)).top); // above 提交, at the foot
    }
}
