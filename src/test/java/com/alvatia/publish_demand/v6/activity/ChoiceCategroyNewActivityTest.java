/*
 * A Robolectric test runs the demand-publishing flow end to end against an ApiServer that is
 * started before each test and stopped after it, with the user cache cleared afterwards. It signs
 * a user in through UserCache and opens the category picker from the home activity. Each next
 * screen is built from the intent that the previous activity started. The find helper walks view
 * trees to reach rows by their text, and next polls for started intents. The server's recorded
 * request bodies check what the publish page sent.
 */
package com.alvatia.publish_demand.v6.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.MyOrderListActivity;
import com.alvatia.bundle_basic.order.OrderDetailInfoServiceHireActivity;
import com.alvatia.bundle_basic.order.model.JavaOrder;
import com.alvatia.bundle_basic.publishview.PublishView;
import com.alvatia.bundle_pay.PubDemandSuccessActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.publish_demand.v6.model.ExtraParamsObject;
import com.alvatia.publish_demand.v8.activity.PublishDemandProgressActivity;
import com.alvatia.standin.server.ApiServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publish a demand: an entry whose flow is v8 picks the demand's category first, then publishes it; the success page's order button opens the demand's detail, and the demand shows in my orders under its category's name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChoiceCategroyNewActivityTest {

    private ApiServer server;

    @Before
    public void start() throws Exception {
        // The server is started afresh before each test, and both ApiConfig's host and Config's
        // root are pointed at its root.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
    }

    @After
    public void stop() {
        server.stop();
        // Clearing the cache keeps the user and token set in the test from carrying into the next
        // test.
        UserCache.getInstance().clear();
    }

    /**
     * A depth-first, pre-order search that returns the first view that is an instance of type and
     * whose text equals text, or null. A null text matches on type alone. A non-null text needs
     * type to be TextView or a subclass, because the match casts to TextView.
     */
    private static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in index order, so the first match in layout order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Robolectric's getNextStartedActivity takes the intent off the queue, so the one-element
     * array keeps the one the polling lambda consumed. A second call returns the activity started
     * after it.
     */
    private static Intent next(android.app.Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Fails the test if no start was seen.
        assertNotNull(started[0]);
        return started[0];
    }

    @Test
    public void aV8EntryPicksTheCategoryAndPublishesTheDemand() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        // Drops anything the home started during setup, so next(main) returns only what
        // PublishView.open starts.
        shadowOf(main).clearNextStartedActivities();

        // the publish card of the home's recommended list (FindServiceCardAdapterV2) with no category
        PublishView.open(main, "APP_DEMAND_FIND_RECOMMEND_INSERT", 1, "");
        Intent picker = next(main);
        assertEquals(ChoiceCategroyNewActivity.class.getName(), picker.getComponent().getClassName());
        ChoiceCategroyNewActivity page = Robolectric.buildActivity(ChoiceCategroyNewActivity.class, picker).setup().get();
        ListView firsts = page.findViewById(R.id.leftListView);
        // Waiting for both the left adapter and a shown 标志设计 text means the category data is in
        // before the loop reads the items.
        waitFor(() -> firsts.getAdapter() != null && find(page.getWindow().getDecorView(), TextView.class, "标志设计") != null);
        for (int i = 0; i < firsts.getAdapter().getCount(); i++) {
            if ("开发".equals(firsts.getAdapter().getItem(i))) {
                // Every row whose item equals 开发 is clicked, passing no view and using the
                // position as the id.
                firsts.performItemClick(null, i, i);
            }
        }
        View[] row = new View[1];
        waitFor(() -> (row[0] = find(page.getWindow().getDecorView(), TextView.class, "小程序开发")) != null);
        // Taps the text's parent, the row holding it, rather than the TextView itself.
        Touch.tap(((View) row[0].getParent()));
        Touch.tap(page.findViewById(R.id.tvPublishDemand));

        Intent progress = next(page);
        assertEquals(PublishDemandProgressActivity.class.getName(), progress.getComponent().getClassName());
        // 2002 is the picked category's id; the sent body's categoryId is checked against the same
        // number.
        assertEquals(Integer.valueOf(2002), ((ExtraParamsObject) progress.getSerializableExtra("extraParamsObject")).baseCategoryId);
        PublishDemandProgressActivity publishing = Robolectric.buildActivity(PublishDemandProgressActivity.class, progress).setup().get();
        Intent success = next(publishing);
        // The success intent has already been seen by this point, so the save request's body is
        // read from the server's first recorded call.
        JSONObject sent = JSON.parseObject(server.received("demand/saveOrEditDemandV6").get(0));
        assertEquals("APP_DEMAND_FIND_RECOMMEND_INSERT", sent.getString("sign"));
        assertEquals("v8", sent.getString("flowVersion"));
        assertEquals(2002, sent.getIntValue("categoryId"));
        assertEquals(PubDemandSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertNotNull(success.getStringExtra("KEY_ORDER_TASK_ID"));
        assertEquals("小程序开发", success.getStringExtra("KEY_CATEGORY_NAME"));
        PubDemandSuccessActivity done = Robolectric.buildActivity(PubDemandSuccessActivity.class, success).setup().get();
        // Each of the four buttons on the success page must show some text.
        for (int button : new int[] {R.id.back_home_text, R.id.back_text, R.id.order_detail_text, R.id.recommend_text}) {
            assertTrue(((TextView) done.findViewById(button)).getText().length() > 0);
        }
        Touch.tap(done.findViewById(R.id.order_detail_text));
        // a hire category's demand opens the hire detail, its title in the head
        Intent detail = next(done);
        assertEquals(OrderDetailInfoServiceHireActivity.class.getName(), detail.getComponent().getClassName());
        OrderDetailInfoServiceHireActivity hire = Robolectric.buildActivity(OrderDetailInfoServiceHireActivity.class, detail).setup().get();
        TextView title = hire.findViewById(R.id.header_top1_bottom_order_title_text_view);
        // The title is filled after the activity is built, so the test polls until it reads 小程序开发.
        waitFor(() -> "小程序开发".contentEquals(title.getText()));
        assertEquals("小程序开发", title.getText().toString());
        ZbjContainer.getInstance().goBundle(main, "my_order_list");
        // goBundle starts the order list from main, and that intent is taken straight from the
        // queue without polling.
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView rows = ((PullToRefreshListView) orders.findViewById(R.id.category_main_view)).getRefreshableView();
        // Advances the main looper's clock by 200 ms so that delayed work has run before the rows
        // are polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        int[] at = {-1};
        // at stays -1 until a JavaOrder titled 小程序开发 is found. The loop overwrites it on each
        // match, so the last match wins, and the condition skips the count while the adapter is
        // still null.
        waitFor(() -> {
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
                Object item = rows.getAdapter().getItem(i);
                at[0] = item instanceof JavaOrder && "小程序开发".equals(((JavaOrder) item).getTitle()) ? i : at[0];
            }
            return at[0] >= 0;
        });
        // A null convertView makes the adapter build a fresh row, whose order_name is then read.
        View order = rows.getAdapter().getView(at[0], null, rows);
        assertEquals("小程序开发", ((TextView) order.findViewById(R.id.order_name)).getText().toString());
    }
}
