/*
 * Drives quick publish end to end against a local ApiServer with a signed-in user. quickPublish
 * puts a user and token in UserCache and builds the main screen. It drags the app bar up with
 * dragUp until the publish button is fully visible, types a name, taps the button, and builds the
 * step page the main screen started; it keeps main for routing later. The main test taps through
 * the steps, checking their layout with assertFramed, then reads the publish request the server
 * logged and follows the demand into the order list and its detail. stop() also clears UserCache,
 * so no login carries into the next test.
 */
package com.alvatia.publish_demand.v4.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.MyOrderListActivity;
import com.alvatia.bundle_basic.order.OrderDetailInfoPriceWorkActivity;
import com.alvatia.bundle_basic.order.model.JavaOrder;
import com.alvatia.bundle_order.activity.OrderBridgeWebActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publish a demand: the home page's quick publish, whose entry the server answers with flow v4, goes through the five v4 steps; the published demand's page opens and the demand is in my orders, where its row opens its detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishDemandStepV4ActivityTest {

    private ApiServer server;
    private MainFragmentActivity main;

    @After
    public void stop() {
        // Every test calls quickPublish, which sets server, so this call never meets a null field.
        server.stop();
        UserCache.getInstance().clear();
    }

    /** A finger drags the view up by this many pixels: the home's head (the quick publish's card) scrolls up as the feed does. */
    private static void dragUp(View view, int by) {
        // Idle first so layout has finished and the visible rect read below is current.
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        view.getGlobalVisibleRect(seen);
        View root = view.getRootView();
        long at = SystemClock.uptimeMillis();
        // The gesture goes in at the root so the parents' touch handling sees it as a real finger
        // on the view's visible centre.
        root.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0));
        // Ten moves 50 ms apart, each a tenth further up: with by = 40 the finger is at 4, 8, and
        // so on up to 40 pixels above the start.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(at, at + i * 50, MotionEvent.ACTION_MOVE, seen.exactCenterX(), seen.exactCenterY() - by * i / 10f, 0));
        }
        // the finger rests before it lifts, so the head stops where it was dragged to
        root.dispatchTouchEvent(MotionEvent.obtain(at, at + 1000, MotionEvent.ACTION_MOVE, seen.exactCenterX(), seen.exactCenterY() - by, 0));
        // The lift happens at the resting point, so it adds no distance of its own.
        root.dispatchTouchEvent(MotionEvent.obtain(at, at + 1000, MotionEvent.ACTION_UP, seen.exactCenterX(), seen.exactCenterY() - by, 0));
        // Lets any settling posted by the release finish before the caller measures again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The step's bar (back) stands above its field, which stands above its button, and the button sits at the window's foot. */
    private static void assertFramed(PublishDemandStepV4Activity page, int field, int button) {
        shadowOf(Looper.getMainLooper()).idle();
        // All three rects come from Touch.onWindow, so they are compared on one scale.
        Rect back = Touch.onWindow(page.findViewById(R.id.iv_back)), at = Touch.onWindow(page.findViewById(field)), foot = Touch.onWindow(page.findViewById(button));
        // The foot check is exact: the button's bottom must equal the decor view's height, not
        // just lie below the field.
        assertTrue(back.bottom <= at.top && at.bottom <= foot.top && foot.bottom == page.getWindow().getDecorView().getHeight());
    }

    /** linmei's quick publish page, opened by the home's 快速发布需求 with the name typed in its box. */
    private PublishDemandStepV4Activity quickPublish(String name) throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUsername("linmei");
        user.setMobile("13800138000");
        // The user and token go into UserCache before the main screen is built, so the home page
        // starts signed in.
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // The publish button is not there right after setup, so the test waits for it.
        waitFor(() -> main.findViewById(R.id.tv_publish) != null);
        // Drops starts made during setup, so the next started Intent is the one the publish tap
        // makes.
        shadowOf(main).clearNextStartedActivities();

        View publish = main.findViewById(R.id.tv_publish);
        Rect seen = new Rect();
        // At most ten drags of 40 pixels. The loop stops once the visible rect is as tall as the
        // button, for example 100 of a 100-pixel-high button, so the tap lands on the button's
        // whole face.
        for (int i = 0; i < 10 && !(publish.getGlobalVisibleRect(seen) && seen.height() == publish.getHeight()); i++) {
            dragUp(main.findViewById(R.id.mAppBarLayout), 40);
        }
        ((TextView) main.findViewById(R.id.et_text)).setText(name);
        Touch.tap(main.findViewById(R.id.tv_publish));
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the Intent it returns, so the one-slot array keeps the
        // polled Intent for the lines after the wait.
        waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(PublishDemandStepV4Activity.class.getName(), started[0].getComponent().getClassName());
        // Kept so the test can route to the order list after publishing.
        this.main = main;
        return Robolectric.buildActivity(PublishDemandStepV4Activity.class, started[0]).setup().get();
    }

    @Test
    public void theQuickPublishGoesThroughTheStepsAndPublishesTheDemand() throws Exception {
        PublishDemandStepV4Activity page = quickPublish("茶餐厅标志设计");
        Intent[] started = new Intent[1];

        // The typed name is carried into step one's name field.
        assertEquals("茶餐厅标志设计", ((EditText) page.findViewById(R.id.etName)).getText().toString());
        RecyclerView types = page.findViewById(R.id.rlvTypeContent);
        // The type rows arrive after setup, so the test waits for at least one.
        waitFor(() -> types.getAdapter().getItemCount() > 0);
        View back = page.findViewById(R.id.iv_back), next = page.findViewById(R.id.activity_public_v4_next_one);
        assertTrue(Touch.onWindow(back).bottom <= Touch.onWindow(page.findViewById(R.id.etName)).top); // the bar, the name, the types, 下一步 at the foot
        assertTrue(Touch.onWindow(types).bottom <= Touch.onWindow(next).top && Touch.onWindow(next).bottom == page.getWindow().getDecorView().getHeight());
        Touch.tap(next);
        assertFramed(page, R.id.rlvContent, R.id.activity_public_v4_next_two); // each step: the bar, its fields, its button at the foot
        Touch.tap(page.findViewById(R.id.activity_public_v4_next_two));
        assertFramed(page, R.id.rl_zhaobiao, R.id.tv_ok);
        Touch.tap(page.findViewById(R.id.rl_zhaobiao));
        assertFramed(page, R.id.gather_priceview, R.id.tv_ok); // the 招标 part stands above the foot
        assertFalse(page.findViewById(R.id.tv_bigao_desc).isShown() || page.findViewById(R.id.tv_zhaobiao_desc).isShown()); // no placeholder words
        Touch.tap(page.findViewById(R.id.tv_ok));
        assertFramed(page, R.id.step_view_1_desc, R.id.tv_ok);
        // The description box is tapped before its text is set, as a user would focus it first.
        Touch.tap(page.findViewById(R.id.step_view_1_desc));
        ((EditText) page.findViewById(R.id.step_view_1_desc)).setText("为餐厅做一个标志");
        Touch.tap(page.findViewById(R.id.tv_ok));
        // The summary step joins the chosen category and 招标 with a middle dot.
        assertEquals("标志设计 · 招标", ((TextView) page.findViewById(R.id.tvTypeName)).getText().toString());
        assertFramed(page, R.id.tvWordEdit, R.id.rl_public_v4_next_five);
        // Ticks the agreement before the publish button is tapped.
        Touch.tap(page.findViewById(R.id.mAgreementCheckbox));
        Touch.tap(page.findViewById(R.id.rl_public_v4_next_five));
        // The publish request is not logged at once, so the test waits until the server has logged
        // one gzorder/publish body.
        waitFor(() -> !server.received("gzorder/publish").isEmpty());

        assertFalse(server.received("gzorder/publish").isEmpty());
        // The first logged body is parsed as JSON. It carries the quick sign, the typed name as
        // busTitle, and the step-four text as instructions.
        JSONObject sent = JSON.parseObject(server.received("gzorder/publish").get(0));
        assertEquals("APP_DEMAND_QUICK", sent.getString("sign"));
        assertEquals("茶餐厅标志设计", sent.getJSONObject("businessDTO").getString("busTitle"));
        assertEquals(2001, sent.getJSONObject("businessDTO").getIntValue("categoryId"));
        assertEquals("为餐厅做一个标志", sent.getJSONObject("businessDTO").getString("instructions"));
        // After publishing, the page opens an OrderBridgeWebActivity whose url ends in
        // /demand-complete/5004.
        waitFor(() -> (started[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(OrderBridgeWebActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(started[0].getStringExtra("url").endsWith("/demand-complete/5004"));
        // The order list opens from the saved main screen through the my_order_list route.
        ZbjContainer.getInstance().goBundle(main, "my_order_list");
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView rows = ((PullToRefreshListView) orders.findViewById(R.id.category_main_view)).getRefreshableView();
        // Gives the list's first load 200 ms of looper time before the rows are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // -1 until a JavaOrder titled with the typed name is found. The loop keeps the last
        // matching index, and the wait ends once it is 0 or more.
        int[] at = {-1};
        waitFor(() -> {
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
                Object item = rows.getAdapter().getItem(i);
                at[0] = item instanceof JavaOrder && "茶餐厅标志设计".equals(((JavaOrder) item).getTitle()) ? i : at[0];
            }
            return at[0] >= 0;
        });
        // setSelection scrolls to the row, and its view exists only once it is on screen. The
        // child index is the row minus the first visible position: row 7 with 5 first visible is
        // child 2.
        waitFor(() -> {
            rows.setSelection(at[0]);
            return rows.getChildAt(at[0] - rows.getFirstVisiblePosition()) != null;
        });
        View row = rows.getChildAt(at[0] - rows.getFirstVisiblePosition());
        assertEquals("茶餐厅标志设计", ((TextView) row.findViewById(R.id.order_name)).getText().toString());
        // A fresh demand's count reads "0" followed by the manuscript string.
        assertEquals("0" + orders.getString(R.string.manuscript), ((TextView) row.findViewById(R.id.count)).getText().toString());

        Touch.tap(row);
        // The detail is built from the Intent that the row tap made on the order list.
        OrderDetailInfoPriceWorkActivity detail = Robolectric.buildActivity(OrderDetailInfoPriceWorkActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        ListView header = ((PullToRefreshListView) detail.findViewById(R.id.list_view)).getRefreshableView();
        waitFor(() -> header.getAdapter() != null);
        // The header's first row is built straight from the adapter to read the amount, which must
        // show the to_be_consulted string.
        TextView amount = header.getAdapter().getView(0, null, header).findViewById(R.id.header_top1_up_order_money_text_view);
        assertEquals(detail.getString(R.string.to_be_consulted), amount.getText().toString());
        // The description view appears in the list later than the adapter, so the test waits for
        // it before tapping.
        waitFor(() -> header.findViewById(R.id.header_top1_bottom_detail_desc_text_view) != null);
        // Taps on the title, the amount and the description text come before the tap on the block,
        // and only the block's started screen is checked.
        Touch.tap(header.findViewById(R.id.header_top1_bottom_order_title_text_view));
        Touch.tap(header.findViewById(R.id.header_top1_up_order_money_text_view));
        Touch.tap(header.findViewById(R.id.header_top1_bottom_detail_desc_text_view));
        // the description's block opens the demand's requirement
        Touch.tap(header.findViewById(R.id.header_top1_bottom_desc_layout));
        assertEquals(com.alvatia.bundle_basic.order.OrderDetailRequirementActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** A name naming the first level 设计 but none of its categories is offered 设计's 标志设计, and step 2 lists its labels. */
    @Test
    public void aNameNamingOnlyAFirstLevelIsOfferedItsCategoryAndStepTwoListsItsLabels() throws Exception {
        PublishDemandStepV4Activity page = quickPublish("烘焙店开业海报设计");
        RecyclerView types = page.findViewById(R.id.rlvTypeContent);
        waitFor(() -> types.getAdapter().getItemCount() > 0);

        // Only 标志设计 is offered for this name.
        assertEquals(Arrays.asList("标志设计"), shown(types));
        Touch.tap(page.findViewById(R.id.activity_public_v4_next_one));
        // Step two lists that category's two labels, in this order.
        assertEquals(Arrays.asList("企业标志", "品牌升级"), shown(page.findViewById(R.id.rlvContent)));
    }

    /** A type picked over the first one is still the one picked when 上一步 goes back to the name. */
    @Test
    public void aPickedTypeStaysPickedWhenGoingBackToTheName() throws Exception {
        // A name that holds two category names gets two type rows.
        PublishDemandStepV4Activity page = quickPublish("标志设计和小程序开发");
        RecyclerView types = page.findViewById(R.id.rlvTypeContent);
        waitFor(() -> shown(types).size() == 2);
        // Picks the second row over the first.
        Touch.tap(types.getChildAt(1));
        Touch.tap(page.findViewById(R.id.activity_public_v4_next_one));
        // Step two's subtitle shows the picked type.
        assertEquals("小程序开发", ((TextView) page.findViewById(R.id.tvSubDescript)).getText().toString());
        // 上一步 goes back to the name step, whose type list is shown again.
        Touch.tap(page.findViewById(R.id.rl_public_v4_prior));
        RecyclerView again = page.findViewById(R.id.rlvTypeContent);
        // asking the name's types again would choose the first one again
        waitFor(() -> shown(again).size() == 2 && again.getChildAt(0).isSelected());

        // The row picked earlier must still be selected after going back.
        assertTrue(again.getChildAt(1).isSelected());
        Touch.tap(page.findViewById(R.id.activity_public_v4_next_one));
        // Going forward again keeps 小程序开发 as the picked type.
        assertEquals("小程序开发", ((TextView) page.findViewById(R.id.tvSubDescript)).getText().toString());
    }

    /** The words of a step's shown rows. */
    private static List<String> shown(RecyclerView rows) {
        // Idles so the rows are laid out. Only the views now on screen are read, not the whole
        // adapter.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> words = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row is itself a TextView.
            words.add(((TextView) rows.getChildAt(i)).getText().toString());
        }
        return words;
    }
}
