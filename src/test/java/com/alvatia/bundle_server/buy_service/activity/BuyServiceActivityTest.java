/*
 * Opens the new_buy_service route under Robolectric against a local ApiServer and checks the
 * page's requests, its layout and its hand-off to payment. buyPage builds the home activity,
 * points both configs at the server, replays the route's intent into a built BuyServiceActivity
 * and idles once so its first requests go out. Tests wait on a request the page sends, such as
 * service/trademark, or on a view turning visible, before they look at the screen. stop shuts the
 * server and resets the cached user and the cached guide config, which live in singletons, so no
 * test starts with another's state.
 */
package com.alvatia.bundle_server.buy_service.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.MyOrderListActivity;
import com.alvatia.bundle_pay.model.PayOrderQueryResponse;
import com.alvatia.config.Config;
import com.alvatia.config.StaticConfigCache;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.lite.Touch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service pages: ordering a service (route new_buy_service) refuses an order without a description of the need; a service named by its id is ordered from its shop, goes on to pay and shows in the buyer's orders. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuyServiceActivityTest {

    /**
     * Created in buyPage, so every test must open a page before stop runs.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
        // Resetting the cached guide config means each test's page starts without one.
        StaticConfigCache.getInstence().setBuyServiceGuideConfigVo(null);
    }

    /** The new buy page of the service, opened through its route (it stays under its loading view until a service loads). */
    private BuyServiceActivity buyPage(String serverId) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle extras = new Bundle();
        extras.putString("serverId", serverId);
        // The category id goes in under the activity's own key constant, while serverId uses a
        // plain string key.
        extras.putString(BuyServiceActivity.BUNDLE_SERVER_CATEGORY_ID, "2001");
        ZbjContainer.getInstance().goBundle(main, "new_buy_service", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        // The started intent is replayed so the page receives the route's extras unchanged.
        BuyServiceActivity buy = Robolectric.buildActivity(BuyServiceActivity.class, started).setup().get();
        // Idling runs the page's posted work, so its first requests are on their way when buyPage
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
        return buy;
    }

    @Test
    public void anOrderWithoutADescriptionIsRefused() throws Exception {
        BuyServiceActivity buy = buyPage("3005");
        // Waiting for the trademark request shows the page has loaded its service before the bar
        // and button are checked.
        waitFor(() -> !server.received("service/trademark").isEmpty());
        ViewGroup bar = buy.findViewById(R.id.title_layout); // the bar says the page, after its back
        assertEquals("购买服务", ((TextView) bar.getChildAt(bar.getChildCount() - 1)).getText().toString());

        // The description is left empty, so this submit must be refused.
        Touch.tap(buy.findViewById(R.id.service_provider_commit_button));
        shadowOf(Looper.getMainLooper()).idle();

        // The refusal is the latest toast and carries the describe-your-needs hint.
        assertEquals(buy.getString(R.string.hint_please_describe_your_needs), ShadowToast.getTextOfLatestToast());
        assertFalse(buy.isFinishing());
    }

    @Test
    public void thePageShowsItsGuide() throws Exception {
        BuyServiceActivity buy = buyPage("3005");
        View guide = buy.findViewById(R.id.service_buy_guide_layout);
        // The guide layout is waited for until it turns visible before its text and request are
        // read.
        waitFor(() -> guide.getVisibility() == View.VISIBLE);

        // The config request's keys field is a JSON array of strings, compared here in its
        // serialised form.
        assertEquals("[\"3\"]", JSON.parseObject(server.received("staticConfigVoList").get(0)).getString("keys"));
        assertEquals("下单后赏金托管到平台，服务商完成工作、您确认验收后才会付款", ((TextView) buy.findViewById(R.id.service_buy_guide_tv)).getText().toString());
    }

    @Test
    public void thePageReadsInOrderWithTheTotalAndSubmitAcrossTheFoot() throws Exception {
        BuyServiceActivity buy = buyPage("3005");
        waitFor(() -> !server.received("service/trademark").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The rectangles are read after the trademark request and an idle, so layout has run.
        Rect title = Touch.onWindow(buy.findViewById(R.id.service_provider_title_text_view));
        Rect price = Touch.onWindow(buy.findViewById(R.id.service_provider_money_edit_text));
        Rect need = Touch.onWindow(buy.findViewById(R.id.description_require_edit_text));
        Rect total = Touch.onWindow(buy.findViewById(R.id.service_total_money));
        Rect commit = Touch.onWindow(buy.findViewById(R.id.service_provider_commit_button));
        // Vertical order: title, then price, then description, with the description starting above
        // the commit button.
        assertTrue(title.bottom <= price.top && price.bottom <= need.top && need.top < commit.top);
        // the foot: the total, then 提交订单, on one row at the window's bottom
        View window = buy.getWindow().getDecorView();
        // The commit button fills the bottom-right corner of the decor view.
        assertTrue(commit.bottom == window.getHeight() && commit.right == window.getWidth());
        // Two boxes share a row when each top lies above the other's bottom; with the total at 430
        // to 460 and commit at 420 to 470 both hold. Commit must also be at least 40 pixels high.
        assertTrue(total.right <= commit.left && total.top < commit.bottom && commit.top < total.bottom && commit.height() >= 40);
    }

    @Test
    public void theTrademarkRowHoldsItsCheckboxBesideItsTitleAndTheDescriptionUnderTheTitle() throws Exception {
        BuyServiceActivity buy = buyPage("3005");
        ListView trademarks = buy.findViewById(R.id.trademark_list);
        // Rows exist only once the trademark list has its data and has laid out.
        waitFor(() -> trademarks.getChildCount() > 0);
        View row = trademarks.getChildAt(0);
        CheckBox box = row.findViewById(R.id.trademark_button);
        TextView title = row.findViewById(R.id.trademark_title);
        assertEquals("商标查询", title.getText().toString());
        Touch.tap(box);
        assertTrue(box.isChecked());
        Rect b = Touch.onWindow(box), t = Touch.onWindow(title), c = Touch.onWindow(row.findViewById(R.id.trademark_content));
        assertTrue(b.right <= t.left && t.top < b.bottom && b.top < t.bottom); // the checkbox beside its title
        assertTrue(t.bottom <= c.top && c.left == t.left); // the description under the title
    }

    @Test
    public void aTrademarkServiceNamedByItsIdIsOrderedFromItsShopGoesOnToPayAndShowsInMyOrders() throws Exception {
        // The user is cached before the page opens, here with setUsermobile.
        UserInfo user = new UserInfo();
        user.setUserId("1002");
        user.setToken("token-1002");
        user.setUsermobile("13800000002");
        UserCache.getInstance().setUser(user);
        BuyServiceActivity buy = buyPage("3005");
        waitFor(() -> !server.received("service/trademark").isEmpty());
        View redPackets = buy.findViewById(R.id.use_red_parket);
        // The red-packet entry is waited for until visible, so the tap lands on a shown view.
        waitFor(() -> redPackets.getVisibility() == View.VISIBLE);
        Touch.tap(redPackets);
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the red packets to pick from
        // Dismissed so the dialog no longer sits over the page when submit is tapped.
        ShadowDialog.getLatestDialog().dismiss();

        ((TextView) buy.findViewById(R.id.description_require_edit_text)).setText("两个类别的商标注册");
        Touch.tap(buy.findViewById(R.id.service_provider_commit_button));
        // A one-element array lets the lambda keep the intent, since getNextStartedActivity hands
        // each one out once.
        Intent[] pay = new Intent[1];
        waitFor(() -> (pay[0] = shadowOf(buy).getNextStartedActivity()) != null);

        // The created trade carries the service id from the route and the service's title in
        // taskData.
        JSONObject order = JSON.parseObject(server.received("order/createTrade2B").get(0));
        assertEquals("3005", order.getString("serviceId"));
        assertEquals("商标注册", order.getJSONObject("taskData").getString("title"));
        assertTrue(buy.isFinishing());
        // The pay intent carries the pay-order query result as the serializable payData extra.
        PayOrderQueryResponse.Data paid = ((PayOrderQueryResponse) pay[0].getSerializableExtra("payData")).data;
        // Its taskId must be the one the page sent in the orderQuery request, and its total amount
        // 1200.
        assertEquals(JSON.parseObject(server.received("app/pay/orderQuery").get(0)).getString("taskId"), paid.getTaskId());
        assertEquals(1200, paid.getTotalAmount());

        ZbjContainer.getInstance().goBundle(buy, "my_order_list");
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class, shadowOf(buy).getNextStartedActivity()).setup().get();
        ListView rows = ((PullToRefreshListView) orders.findViewById(R.id.category_main_view)).getRefreshableView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The adapter count includes header and footer views, so only a count above both means an
        // order row exists.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        // Building the first data row through the adapter, at the position right after the
        // headers, does not depend on the list having laid out its children.
        View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        assertEquals("商标注册", ((TextView) row.findViewById(R.id.order_name)).getText().toString());
        // The 1200 total is expected as 1200.00 in the server_price format.
        assertEquals(orders.getString(R.string.server_price, "1200.00"), ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
    }
}
