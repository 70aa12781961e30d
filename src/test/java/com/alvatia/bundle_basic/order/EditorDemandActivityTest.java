/*
 * Drives the demand edit flow end to end. A signed-in user is put in UserCache and the local
 * ApiServer becomes both the ApiConfig host and the Config root. The order_detail route then opens
 * the detail for a task, and its bottom button opens EditorDemandActivity. editorOfDemand does
 * that setup and asserts that the detail loaded the expected title, so each test starts from an
 * editor filled from the server's data for the task. change types a title and an amount and taps
 * commit; the tests then check the body sent to the edit path, the validation toasts, the refused
 * case and the amount shown later in my_order_list. @After stops the server and clears UserCache
 * so the signed-in user does not carry over into the next test.
 */
package com.alvatia.bundle_basic.order;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.JavaOrder;
import com.alvatia.bundle_order.activity.OrderSubmitActivity;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.alvatia.standin.server.ApiServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.platform.provider.usercache.UserCache;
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

import java.time.Duration;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Manage a demand: from the owner's demand detail (route order_detail) the edit button opens the demand editor (route editor_demand), which sends the change; my orders then shows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorDemandActivityTest {

    /**
     * This is the path whose received bodies the tests inspect and whose answer the refused-edit
     * test turns into an error.
     */
    private static final String EDIT = "app/task/editPublishTask";

    private ApiServer server;
    /**
     * main is kept as a field so the last test can open my_order_list from the same activity that
     * opened the detail.
     */
    private MainFragmentActivity main;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    /** The demand's detail, opened as the order page opens it, then its edit button tapped. */
    private EditorDemandActivity editorOfDemand(long taskId, String title) throws Exception {
        main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUsername("linmei");
        user.setUsermobile("13800000001");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        TaskDoVo task = new TaskDoVo();
        task.setTaskId(taskId);
        BaseTaskInfo info = new BaseTaskInfo();
        info.setTask(task);
        Bundle extras = new Bundle();
        extras.putSerializable("taskInfo", info);
        // Only the task id is passed, so the title waited for below has to come from the server's
        // data for that task.
        ZbjContainer.getInstance().goBundle(main, "order_detail", extras);
        OrderDetailRequirementActivity detail = Robolectric.buildActivity(OrderDetailRequirementActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView shown = detail.findViewById(R.id.order_detail_requirement_title_text_view);
        // waitFor polls until the title is filled, which marks the detail's load as done. The
        // equality check then ties each task id to its expected title: 5201 to one title and 5001
        // to another in the tests below.
        waitFor(() -> shown.getText().length() > 0);
        assertEquals(title, shown.getText().toString());

        Touch.tap(detail.findViewById(R.id.bottom_button));
        Intent edit = shadowOf(detail).getNextStartedActivity();
        // The class name is checked before the editor is built from that intent, so a wrong target
        // fails here rather than later.
        assertEquals(EditorDemandActivity.class.getName(), edit.getComponent().getClassName());
        EditorDemandActivity editor = Robolectric.buildActivity(EditorDemandActivity.class, edit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /**
     * description_demand_edit_text carries the title and money_edit_view the amount, while
     * description_require_edit_text, the memo, is left as loaded.
     */
    private static void change(EditorDemandActivity editor, String title, String money) {
        ((EditText) editor.findViewById(R.id.description_demand_edit_text)).setText(title);
        ((EditText) editor.findViewById(R.id.money_edit_view)).setText(money);
        Touch.tap(editor.findViewById(R.id.commit_button));
    }

    @Test
    public void theOwnerEditsTheDemandFromItsDetailAndTheChangeGoesToConfirm() throws Exception {
        EditorDemandActivity editor = editorOfDemand(5201, "火锅店标志设计");
        // The memo field must be prefilled from the server, and it is later sent unchanged as
        // memo.
        assertEquals("新开的火锅店要一个标志",
                ((EditText) editor.findViewById(R.id.description_require_edit_text)).getText().toString());
        assertTrue(Touch.onWindow(editor.findViewById(R.id.commit_button)).bottom > 440); // 确认修改 at the foot
        Rect money = Touch.onWindow(editor.findViewById(R.id.money_edit_view)); // the amount across the width, after the description, above 确认修改
        // The amount field must be wider than 280 and must lie between the memo field's bottom and
        // the commit button's top.
        assertTrue(money.width() > 280 && money.top > Touch.onWindow(editor.findViewById(R.id.description_require_edit_text)).bottom
                && money.bottom <= Touch.onWindow(editor.findViewById(R.id.commit_button)).top);

        change(editor, "火锅店新标志设计", "1200");
        waitFor(editor::isFinishing);

        List<String> sent = server.received(EDIT);
        // Exactly one request is expected, so a commit sent twice also fails.
        assertEquals(1, sent.size());
        JSONObject request = JSON.parseObject(sent.get(0));
        // The fields are read with getString, so "5201" and "1200" match whether the body holds
        // them as numbers or as strings.
        assertEquals("5201", request.getString("taskId"));
        assertEquals("火锅店新标志设计", request.getString("title"));
        assertEquals("新开的火锅店要一个标志", request.getString("memo"));
        assertEquals("1200", request.getString("reward"));
        // After the save, the editor starts OrderSubmitActivity with the task id and the new
        // amount as string extras.
        Intent confirm = shadowOf(editor).getNextStartedActivity();
        assertEquals(OrderSubmitActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("5201", confirm.getStringExtra("task_id"));
        assertEquals("1200", confirm.getStringExtra("money"));
    }

    @Test
    public void aDemandWithoutTitleOrBudgetIsNotSent() throws Exception {
        EditorDemandActivity editor = editorOfDemand(5201, "火锅店标志设计");

        // The checks run in order: with an empty title the title toast shows, then with a title
        // but no amount the price toast shows; each change call taps commit again.
        change(editor, "", "1200");
        assertEquals(editor.getString(R.string.requirement_description_is_required_please), ShadowToast.getTextOfLatestToast());
        change(editor, "火锅店新标志设计", "");
        assertEquals(editor.getString(R.string.the_price_is_required_please_input_the_price), ShadowToast.getTextOfLatestToast());

        // Idling lets any posted work run before the test asserts that no edit request went out
        // and the editor stays open.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.received(EDIT).isEmpty());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aRefusedEditKeepsTheOwnerOnTheEditor() throws Exception {
        EditorDemandActivity editor = editorOfDemand(5201, "火锅店标志设计");
        // From here on the server answers the edit path with code 500 and a message.
        server.fail(EDIT, 500, "需求已关闭，不能修改");

        change(editor, "火锅店新标志设计", "1200");
        // Waiting for the request and then idling lets the refused answer reach the editor before
        // its state is checked.
        waitFor(() -> !server.received(EDIT).isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(editor.isFinishing());
        // No next activity means OrderSubmitActivity was not started after a refused edit.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void anEditedBudgetShowsInMyOrders() throws Exception {
        EditorDemandActivity editor = editorOfDemand(5001, "餐厅标志设计");

        change(editor, "餐厅标志设计", "1800");
        waitFor(editor::isFinishing);

        // The list is opened from main once the editor has finished.
        ZbjContainer.getInstance().goBundle(main, "my_order_list");
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView rows = ((PullToRefreshListView) orders.findViewById(R.id.category_main_view)).getRefreshableView();
        // The list gets 200 ms of looper time before the test polls for rows beyond its headers
        // and footers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        // The first row after the headers must be task 5001, with the edited 1800 formatted
        // through server_price and its pay button shown.
        assertEquals("5001", ((JavaOrder) rows.getAdapter().getItem(rows.getHeaderViewsCount())).getTaskId());
        assertEquals(orders.getString(R.string.server_price, "1800"), ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_pay).getVisibility());
    }
}
