/*
 * Opens the deal progress screen through ZbjContainer's deal_schedule route and checks how the
 * steps are split between the list and its footer, and what the footer's action does. schedule
 * builds a ScheduleShaftInfo and a BaseTaskInfo for task 5001 and lets MainFragmentActivity start
 * the route. It then builds DealScheduleActivity from the intent main started, idling the main
 * looper before and after. Each step name becomes one ScheduleItemInfo, and one CurrentBtnItem of
 * type 3 is attached in every case.
 */
package com.alvatia.bundle_basic.order;

import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.model.BaseTaskInfo;
import com.alvatia.bundle_basic.order.model.CurrentBtnItem;
import com.alvatia.bundle_basic.order.model.ScheduleItemInfo;
import com.alvatia.bundle_basic.order.model.ScheduleShaftInfo;
import com.alvatia.bundle_order.model.bean.TaskDoVo;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders: the deal's progress (route deal_schedule) lists the order's steps, the last one below them with its action, whose tap answers the detail screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DealScheduleActivityTest {

    private static DealScheduleActivity schedule(String... steps) {
        // The activity under test is built from the intent main actually started, so both the
        // route's target class and the extras it carries are exercised.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ScheduleShaftInfo shaft = new ScheduleShaftInfo();
        shaft.setTaskId("5001");
        List<ScheduleItemInfo> items = new ArrayList<>();
        for (String step : steps) {
            ScheduleItemInfo item = new ScheduleItemInfo();
            item.setName(step);
            items.add(item);
        }
        shaft.setList(items);
        CurrentBtnItem accept = new CurrentBtnItem();
        accept.setTitle("确认验收");
        // Type 3 is the value the second test expects back as the result code.
        accept.setType(3);
        List<CurrentBtnItem> buttons = new ArrayList<>();
        buttons.add(accept);
        shaft.setCurrentBtn(buttons);
        TaskDoVo task = new TaskDoVo();
        task.setTaskId(5001);
        BaseTaskInfo info = new BaseTaskInfo();
        info.setTask(task);
        Bundle extras = new Bundle();
        extras.putSerializable("taskInfo", info);
        extras.putSerializable("scheduleShaftInfo", shaft);
        // goBundle only records the start on main's shadow; the activity is built by hand from
        // that recorded intent just below.
        ZbjContainer.getInstance().goBundle(main, "deal_schedule", extras);
        DealScheduleActivity activity = Robolectric.buildActivity(DealScheduleActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theStepsAreListedAndTheLastOneShownBelowThem() {
        DealScheduleActivity activity = schedule("发布需求", "选定服务商", "验收付款");

        ListView steps = activity.findViewById(R.id.time_shaft);
        // With three steps the adapter holds two rows besides its footers: 3 steps minus the last
        // one, which moves to the footer.
        assertEquals(2, steps.getAdapter().getCount() - steps.getFooterViewsCount());
        TextView first = steps.getAdapter().getView(0, null, steps).findViewById(R.id.time_listview_content);
        assertEquals("发布需求", first.getText().toString());
        // The third step's name is expected in the footer's content view rather than in an adapter
        // row.
        TextView last = activity.findViewById(R.id.time_listview_footview_content);
        assertEquals("验收付款", last.getText().toString());
    }

    @Test
    public void theLastStepsActionClosesTheProgressWithItsType() {
        DealScheduleActivity activity = schedule("发布需求", "验收付款");

        // The button is looked up inside the footer, the parent of its content view, so a view
        // with the same id elsewhere is not picked.
        android.view.View footer = (android.view.View) activity.findViewById(R.id.time_listview_footview_content).getParent();
        TextView accept = footer.findViewById(R.id.time_listview_footview_button1);
        assertEquals("确认验收", accept.getText().toString());
        Touch.tap(accept);

        // Tapping the action finishes the screen with the button's type, 3, as its result code.
        assertEquals(3, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
