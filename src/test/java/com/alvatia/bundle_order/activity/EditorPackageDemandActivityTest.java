/*
 * Robolectric tests open the package demand editor through ZbjContainer's route
 * editor_package_demand, passing a serialized BaseTaskInfo that wraps a TaskDoVo, against a local
 * ApiServer. Each test builds the editor from the intent the main activity recorded and waits for
 * the goods query the editor sends. When that query is made to fail, the editor must still show
 * the task's content, send its category and then finish. When it succeeds, a signed-in buyer's
 * commit must start OrderSubmitActivity with the exact total, so the count times the price is
 * checked for rounding.
 */
package com.alvatia.bundle_order.activity;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders: editing a package order's demand (route editor_package_demand) starts from the order's task, and closes when its packages can't be had. */
@RunWith(RobolectricTestRunner.class)
public class EditorPackageDemandActivityTest {

    /**
     * Both tests wait on this request before acting.
     */
    private static final String GOODS = "app/goods/getGoodsByPubId";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theOrdersDemandIsEditedAndTheEditorClosesWithoutPackages() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // Registered before the editor opens, so its first goods request already gets the 500
        // answer.
        server.fail(GOODS, 500, "套餐暂不可用");
        TaskDoVo task = new TaskDoVo();
        task.setTaskId(5002);
        task.setContent("理发店预约小程序");
        task.setPubCategoryId("2002");
        BaseTaskInfo info = new BaseTaskInfo();
        info.setTask(task);
        Bundle extras = new Bundle();
        extras.putSerializable("taskInfo", info);
        extras.putString("from", "TaskFinalTabActivity");
        // goBundle only records the start on main; the editor is built from that intent on the
        // next line.
        ZbjContainer.getInstance().goBundle(main, "editor_package_demand", extras);
        EditorPackageDemandActivity editor = Robolectric.buildActivity(EditorPackageDemandActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        EditText description = editor.findViewById(R.id.description_require_edit_text);
        // The field is filled from the task's content before any server answer.
        assertEquals("理发店预约小程序", description.getText().toString());
        waitFor(() -> !server.received(GOODS).isEmpty());
        // The request carries the task's pubCategoryId under the key pubCategory.
        assertEquals("2002", JSON.parseObject(server.received(GOODS).get(0)).getString("pubCategory"));
        // Closing follows the failed goods answer, so it is awaited rather than asserted at once.
        waitFor(editor::isFinishing);
        assertTrue(editor.isFinishing());
    }

    /** A package at a price with cents, bought 3 times, goes to the order confirmation at the exact total. */
    @Test
    public void aPriceWithCentsTimesTheCountReachesTheConfirmationExactly() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        com.telnoren.platform.provider.usercache.UserInfo buyer = new com.telnoren.platform.provider.usercache.UserInfo();
        buyer.setUserId("1001");
        buyer.setToken("token-1001");
        buyer.setMobile("13800000001");
        buyer.setUsermobile("13800000001");
        com.telnoren.platform.provider.usercache.UserCache.getInstance().setUser(buyer);
        TaskDoVo task = new TaskDoVo();
        task.setTaskId(5002);
        task.setContent("理发店预约小程序");
        task.setPubCategoryId("2002");
        task.setGoodId("8201");
        // A price of 33.3 times a num of 3 must give 99.9, while a plain double product gives
        // 99.89999999999999; only exact decimal handling yields the asserted text.
        task.setPrice("33.3");
        task.setNum(3);
        BaseTaskInfo info = new BaseTaskInfo();
        info.setTask(task);
        Bundle extras = new Bundle();
        extras.putSerializable("taskInfo", info);
        ZbjContainer.getInstance().goBundle(main, "editor_package_demand", extras);
        EditorPackageDemandActivity editor = Robolectric.buildActivity(EditorPackageDemandActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Here the goods query is not failed, so the editor stays open for the commit.
        waitFor(() -> !server.received(GOODS).isEmpty());

        com.telnoren.lite.Touch.tap(editor.findViewById(R.id.commit_button));
        // peek leaves the intent in place, so getNextStartedActivity below still returns it.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);

        android.content.Intent confirm = shadowOf(editor).getNextStartedActivity();
        assertEquals(OrderSubmitActivity.class.getName(), confirm.getComponent().getClassName());
        // The total arrives as a String extra named money, compared as text.
        assertEquals("99.9", confirm.getStringExtra("money"));
    }
}
