/*
 * Binds FunctionIndroductionListAdapter to a RecyclerView inside a bare Activity and reads the
 * title view of each row it creates. Both tests set a LinearLayoutManager, put the list into the
 * content view and idle the main looper so the first layout creates the rows. Each later change to
 * the adapter is followed by another idle before the rows are read.
 */
package com.alvatia.bundle_basic.setting.adapter;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.bundle_basic.industry.reponse.FunctionIndroductionListResponse;
import com.telnoren.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The function introduction list shows each entry's title and time. */
@RunWith(RobolectricTestRunner.class)
public class FunctionIndroductionListAdapterTest {

    @Test
    public void anEntryKeepsItsTitleWhenTheListIsBoundAgain() {
        FunctionIndroductionListResponse.FunctionInfo info = new FunctionIndroductionListResponse.FunctionInfo();
        info.content = "订单支持分期付款";
        // Only content is asserted, and it appears in the row's function_title_view. The time text
        // is set but never checked.
        info.createTimeText = "2019-05-20";
        List<FunctionIndroductionListResponse.FunctionInfo> items = new ArrayList<>();
        items.add(info);
        FunctionIndroductionListAdapter adapter = new FunctionIndroductionListAdapter(items);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        // Notifying with unchanged data makes the list rebind the row it already shows, and the
        // title must survive that rebind.
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("订单支持分期付款", ((TextView) list.getChildAt(0).findViewById(R.id.function_title_view)).getText().toString());
    }

    @Test
    public void addedEntriesShowAfterTheFirstOnes() {
        FunctionIndroductionListResponse.FunctionInfo first = new FunctionIndroductionListResponse.FunctionInfo();
        first.content = "订单支持分期付款";
        FunctionIndroductionListResponse.FunctionInfo added = new FunctionIndroductionListResponse.FunctionInfo();
        added.content = "店铺新增案例展示";
        List<FunctionIndroductionListResponse.FunctionInfo> items = new ArrayList<>();
        items.add(first);
        FunctionIndroductionListAdapter adapter = new FunctionIndroductionListAdapter(items);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        List<FunctionIndroductionListResponse.FunctionInfo> more = new ArrayList<>();
        more.add(added);
        // addAllData gets a separate one-entry list. It must add that entry after the existing one
        // rather than replace the list.
        adapter.addAllData(more);
        shadowOf(Looper.getMainLooper()).idle();

        // Two child views mean the item count grew from 1 to 2 and both rows were laid out, with
        // the added entry second.
        assertEquals(2, list.getChildCount());
        assertEquals("店铺新增案例展示", ((TextView) list.getChildAt(1).findViewById(R.id.function_title_view)).getText().toString());
    }
}
