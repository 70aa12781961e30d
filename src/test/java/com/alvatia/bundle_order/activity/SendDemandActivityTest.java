/*
 * Runs the demand-publishing flow end to end under Robolectric against a local ApiServer.
 * publishPage caches a logged-in user, follows the pub_demand route from the main screen, and
 * returns once the category field is enabled. describe fills the memo and price and taps submit,
 * and the tests then read the doPublish bodies the server recorded. A successful publish goes on
 * to OrderSubmitActivity, then PayActivity and CounterActivity, or is found again through
 * my_order_list. choose drives the picker screens, which return a category or creative type as an
 * activity result.
 */
package com.alvatia.bundle_order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.MyOrderListActivity;
import com.alvatia.bundle_basic.order.OrderDetailInfoPriceWorkActivity;
import com.alvatia.bundle_basic.order.model.JavaOrder;
import com.alvatia.bundle_pay.PayActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.finance.counter.activity.CounterActivity;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publish a demand: the publish page, opened from the main screen, loads its categories and sends the demand in the category and creative type chosen in its pickers; the server's new task id goes on to the order confirm page, whose pay opens the pay counter with the order's amount, and the demand opens from my orders. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendDemandActivityTest {

    /**
     * Path of the publish request; every test either reads it or checks that it stayed empty.
     */
    private static final String PUBLISH = "app/task/doPublish";

    private ApiServer server;
    /**
     * Kept as a field so the my orders test can follow a second route from the same main screen.
     */
    private MainFragmentActivity main;

    @After
    public void stop() {
        // The server and the cached user are both reset, so the next test starts with neither.
        server.stop();
        UserCache.getInstance().clear();
    }

    /**
     * mobile becomes the cached user's phone; the test that expects no publish passes no number.
     */
    private SendDemandActivity publishPage(String mobile) throws Exception {
        main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserCache.getInstance().clear();
        UserInfo user = new UserInfo();
        user.setUsername("linmei");
        user.setUsermobile(mobile);
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1001");
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "pub_demand");
        Intent started = shadowOf(main).getNextStartedActivity();
        SendDemandActivity page = Robolectric.buildActivity(SendDemandActivity.class, started).setup().get();
        // The page is handed back only once its category field is enabled, which is what the tests
        // take as the page being ready for taps.
        waitFor(() -> page.findViewById(R.id.demand_edit).isEnabled());
        return page;
    }

    /**
     * Fills the description and total price, then taps submit. Price may be left empty when
     * piecework or creative fields set the amount.
     */
    private static void describe(SendDemandActivity page, String memo, String price) {
        ((EditText) page.findViewById(R.id.description_require_edit_text)).setText(memo);
        ((EditText) page.findViewById(R.id.remand_total)).setText(price);
        Touch.tap(page.findViewById(R.id.demand_summit));
    }

    @Test
    public void aDescribedDemandIsPublishedAndItsNewTaskGoesToConfirm() throws Exception {
        SendDemandActivity page = publishPage("13800000001");
        // The category field already holds a default category when the page is ready.
        assertEquals("标志设计", ((EditText) page.findViewById(R.id.demand_edit)).getText().toString());

        describe(page, "新开的面馆要一个标志", "1200");
        // The publish page finishes after a successful publish; the confirm intent is read only
        // after that.
        waitFor(page::isFinishing);

        List<String> sent = server.received(PUBLISH);
        assertEquals(1, sent.size());
        JSONObject demand = JSON.parseObject(sent.get(0));
        assertEquals("标志设计", demand.getString("title"));
        assertEquals("新开的面馆要一个标志", demand.getString("memo"));
        // reward is the typed 1200 as a number. pubCategoryId 2001 and taskMode 1 belong to the
        // default category.
        assertEquals(1200.0, demand.getDoubleValue("reward"), 0.001);
        assertEquals(2001, demand.getIntValue("pubCategoryId"));
        assertEquals(1, demand.getIntValue("taskMode"));
        Intent confirm = shadowOf(page).getNextStartedActivity();
        // The task id 5004 comes from the server's publish answer; the money extra is the typed
        // price as text, without decimals.
        assertEquals("5004", confirm.getStringExtra("task_id"));
        assertEquals("1200", confirm.getStringExtra("money"));
        OrderSubmitActivity submit = Robolectric.buildActivity(OrderSubmitActivity.class, confirm).setup().get();
        // Deposit asks for the pay order; PayActivity is built from the intent that was started,
        // and it in turn starts the counter.
        Touch.tap(submit.findViewById(R.id.deposit_instant));
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(submit).getNextStartedActivity()) != null);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, started[0]).setup().get();
        waitFor(() -> (started[0] = shadowOf(pay).getNextStartedActivity()) != null);
        assertEquals(CounterActivity.class.getName(), started[0].getComponent().getClassName());
        // The counter's params arrive as one string, and the amount appears in it as amount=1200.
        assertTrue(started[0].getStringExtra("BUNDLE_PARAMS").contains("amount=1200"));
    }

    /** The row of my orders' first tab whose order has this title, or -1. */
    private static int rowOf(ListView rows, String title) {
        // The adapter is checked on every pass because it can still be null while the list loads.
        // Items that are not JavaOrder are skipped.
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            if (item instanceof JavaOrder && title.equals(((JavaOrder) item).getTitle())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void aPublishedDemandOpensFromMyOrdersShowingTheTitleTyped() throws Exception {
        // The category field is overwritten with a title of its own, so the order can be found by
        // that title in my orders.
        SendDemandActivity page = publishPage("13800000001");
        ((EditText) page.findViewById(R.id.demand_edit)).setText("面馆招牌标志");
        describe(page, "新开的面馆要一个标志", "1200");
        waitFor(page::isFinishing);

        // Same main screen as the publish, so the order list opens for the same cached user and
        // server.
        ZbjContainer.getInstance().goBundle(main, "my_order_list");
        MyOrderListActivity list = Robolectric.buildActivity(MyOrderListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.category_main_view)).getRefreshableView();
        // Gives the order list 200 ms of looper time to send its first load before polling for the
        // row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> rowOf(rows, "面馆招牌标志") >= 0);
        int at = rowOf(rows, "面馆招牌标志");
        // setSelection scrolls the row into view. The wait ends when the row has a child view,
        // whose index is its position minus the first visible position; for example, row 7 with
        // row 4 first visible is child 3.
        waitFor(() -> {
            rows.setSelection(at);
            return rows.getChildAt(at - rows.getFirstVisiblePosition()) != null;
        });
        Touch.tap(rows.getChildAt(at - rows.getFirstVisiblePosition()));
        OrderDetailInfoPriceWorkActivity detail = Robolectric.buildActivity(OrderDetailInfoPriceWorkActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The title stands in the list's header (the page's own layout holds a placeholder under the same id).
        TextView title = ReflectionHelpers.getField(detail, "headerTop1BottomOrderTitleTextView");
        // The header title stays empty until the order has been fetched.
        waitFor(() -> title.length() > 0);

        assertEquals("面馆招牌标志", title.getText().toString());
    }

    @Test
    public void withoutABoundPhoneNothingIsPublished() throws Exception {
        SendDemandActivity page = publishPage("");

        describe(page, "新开的面馆要一个标志", "1200");
        // A single idle is enough, because the notice comes without any request; the publish list
        // must stay empty.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(page.getString(R.string.please_bind_the_phone_number_first), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received(PUBLISH).isEmpty());
    }

    @Test
    public void aRefusedPublishKeepsThePageOpenAndTheButtonUsable() throws Exception {
        SendDemandActivity page = publishPage("13800000001");
        // Makes the server answer the publish path with status 500 and a message.
        server.fail(PUBLISH, 500, "发布失败");

        describe(page, "新开的面馆要一个标志", "1200");
        // Waiting on the request alone could end before the page has handled the failure, so the
        // enabled button is waited on as well.
        waitFor(() -> !server.received(PUBLISH).isEmpty() && page.findViewById(R.id.demand_summit).isEnabled());

        assertTrue(!page.isFinishing());
        assertTrue(page.findViewById(R.id.demand_summit).isEnabled());
        // No confirm screen was started after the failed publish.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** Taps the given field and, in the picker that it opens for a result (the route's screen), the row at the list position; hands the choice back. */
    @SuppressWarnings("unchecked")
    private static void choose(SendDemandActivity page, int field, int list, int position) throws Exception {
        // The field opens its picker for a result. The screen class is read from the intent's
        // component, so one helper serves both the category and creative type pickers.
        Touch.tap(page.findViewById(field));
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(pick.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(screen, pick).setup().get();
        ListView rows = picker.findViewById(list);
        Touch.tap(rows.getChildAt(position - rows.getFirstVisiblePosition())); // the row, touched where it stands
        Touch.drawFor(rows, java.time.Duration.ofMillis(200)); // a list answers a short touch once its pressed state has shown
        // The picker's result code and data are handed to the page as its activity result, as
        // happens on return from the picker.
        shadowOf(page).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void aCategoryChosenInThePickerIsPublishedInItsPieceworkForm() throws Exception {
        SendDemandActivity page = publishPage("13800000001");

        // Row 2 of the category picker is a piecework category, shown as 小程序开发 and sent with id
        // 2002 and taskMode 2.
        choose(page, R.id.demand_edit, R.id.category_sub_check_data_list, 2);
        ((EditText) page.findViewById(R.id.jijian_price)).setText("100");
        ((EditText) page.findViewById(R.id.jijian_number)).setText("3");
        // The price is left empty; the reward comes from the piecework price and count instead.
        describe(page, "理发店预约小程序", "");
        waitFor(() -> !server.received(PUBLISH).isEmpty());

        assertEquals("小程序开发", ((EditText) page.findViewById(R.id.demand_edit)).getText().toString());
        JSONObject demand = JSON.parseObject(server.received(PUBLISH).get(0));
        assertEquals(2002, demand.getIntValue("pubCategoryId"));
        assertEquals(2, demand.getIntValue("taskMode"));
        assertEquals(3, demand.getIntValue("pieceNum"));
        // reward is price times count: 100 × 3 = 300.
        assertEquals(300.0, demand.getDoubleValue("reward"), 0.001);
    }

    /** A creative count cleared before another category is chosen keeps no demand of that category from going. */
    @Test
    public void aCreativeCountClearedBeforeAnotherCategoryIsChosenDoesNotStopItsDemand() throws Exception {
        SendDemandActivity page = publishPage("13800000001");
        // Row 3 is a category with creative types; the first type's title appears once they are
        // loaded.
        choose(page, R.id.demand_edit, R.id.category_sub_check_data_list, 3);
        TextView type = page.findViewById(R.id.creative_type_title);
        // Once the type shows, the creative count is cleared before a second category is chosen.
        waitFor(() -> type.getText().length() > 0);
        ((EditText) page.findViewById(R.id.creative_count_edit)).setText("");
        Thread.sleep(SendDemandActivity.MIN_CLICK_DELAY_TIME); // the field takes a second tap only after its double-tap guard
        // Row 1 is the default category again, so the demand must go out as taskMode 1 despite the
        // empty count.
        choose(page, R.id.demand_edit, R.id.category_sub_check_data_list, 1);

        describe(page, "新开的面馆要一个标志", "1200");
        waitFor(() -> !server.received(PUBLISH).isEmpty());

        assertEquals(1, JSON.parseObject(server.received(PUBLISH).get(0)).getIntValue("taskMode"));
    }

    @Test
    public void aCreativeTypeChosenInItsPickerIsPublished() throws Exception {
        SendDemandActivity page = publishPage("13800000001");
        choose(page, R.id.demand_edit, R.id.category_sub_check_data_list, 3);
        TextView type = page.findViewById(R.id.creative_type_title);
        waitFor(() -> type.getText().length() > 0);
        assertEquals("标准起名", type.getText().toString());

        // Row 1 of the creative type picker replaces 标准起名 with 精品起名, which is sent as goodsId
        // 8102.
        choose(page, R.id.creative_type_layout, R.id.lv_creative_type, 1);
        EditText count = page.findViewById(R.id.creative_count_edit);
        // The count the chosen type put into the field, read back as a number so the + tap can be
        // checked against it.
        int chosen = Integer.parseInt(count.getText().toString());
        Touch.tap(page.findViewById(R.id.creative_count_add)); // the count's + (under the bar's back, above the foot's 提交需求)
        assertEquals(String.valueOf(chosen + 1), count.getText().toString());
        // In window positions, the title bar lies above the category field and the submit button
        // lies below the scrolling form.
        assertTrue(Touch.onWindow(page.findViewById(R.id.title_left_image_view)).bottom <= Touch.onWindow(page.findViewById(R.id.demand_edit)).top);
        assertTrue(Touch.onWindow(page.findViewById(R.id.demand_summit)).top >= Touch.onWindow(page.findViewById(R.id.demand_scrollview)).bottom);
        describe(page, "给新公司起个名字", "");
        waitFor(() -> !server.received(PUBLISH).isEmpty());

        assertEquals("精品起名", type.getText().toString());
        JSONObject demand = JSON.parseObject(server.received(PUBLISH).get(0));
        // Creative type demands go out as taskMode 6, with the chosen type's goodsId and num set
        // to the count after +.
        assertEquals(6, demand.getIntValue("taskMode"));
        assertEquals(8102, demand.getIntValue("goodsId"));
        assertEquals(chosen + 1, demand.getIntValue("num"));
    }
}
