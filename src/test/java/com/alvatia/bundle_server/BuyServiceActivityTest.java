package com.alvatia.bundle_server;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroducePageVo;
import com.alvatia.bundle_server_new.model.internal.ServiceIntroduceShopItemVo;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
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

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a service: the "buy_service" route, opened as the personal page's serviceBuy command does (serverId only), asks for that service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuyServiceActivityTest {

    private static final String DETAIL = "napi/service/getServiceDetailInfo";
    private static final String CHEAP_TRADE = "napi/service/createCheapTrade";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    /** The old buy page of the service, opened through its route with the service's id alone. */
    private BuyServiceActivity buyPage(String serverId) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("serverId", serverId);
        return buyPage(bundle);
    }

    /** The old buy page, opened through its route with these extras. */
    private BuyServiceActivity buyPage(Bundle bundle) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        bundle.putString("freeCode", "");
        ZbjContainer.getInstance().goBundle(main, "buy_service", bundle);
        return Robolectric.buildActivity(BuyServiceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aServiceIdAloneMakesThePageAskForThatService() throws Exception {
        BuyServiceActivity buy = buyPage("3002");
        for (int i = 0; i < 500 && server.received(DETAIL).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(1, server.received(DETAIL).size());
        assertEquals("3002", JSON.parseObject(server.received(DETAIL).get(0)).getString("serviceId"));
        assertFalse(buy.isFinishing());

        // the buyer's usable coupons are offered on the page
        View coupons = buy.findViewById(R.id.use_red_parket);
        for (int i = 0; i < 500 && coupons.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, coupons.getVisibility());
        // the need field stands in the window, above 提交订单
        android.graphics.Rect need = Touch.onWindow(buy.findViewById(R.id.description_require_edit_text));
        assertTrue(need.height() > 0 && need.bottom <= Touch.onWindow(buy.findViewById(R.id.service_provider_commit_button)).top);
        // 红包 opens the packets to pick from: each row across the list, its mark beside its word
        Touch.tap(coupons);
        android.widget.ListView packets = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.list);
        View packet = packets.getChildAt(0);
        android.graphics.Rect mark = Touch.onWindow(packet.findViewById(R.id.img_buy_service_red_parket)), word = Touch.onWindow(packet.findViewById(R.id.text_buy_service_red_parket));
        assertTrue(packet.getWidth() == packets.getWidth() && mark.right <= word.left && mark.top < word.bottom && word.top < mark.bottom);
    }

    /** sunli signing up for an experience of 3005 (its cheapId) on the old page: the price field takes no typing, and the sign-up goes at the service's own 1200. */
    @Test
    public void anExperienceSignUpKeepsItsPriceLockedAndGoesAtTheServicesPrice() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("1003");
        user.setToken("token-1003");
        user.setUsermobile("13800000003");
        UserCache.getInstance().setUser(user);
        ServiceIntroducePageVo service = new ServiceIntroducePageVo();
        service.serviceId = "3005";
        service.title = "商标注册";
        service.showAmount = "1200";
        service.amountType = 4;
        service.cheapId = "C3005";
        service.shopInfo = new ServiceIntroduceShopItemVo();
        service.shopInfo.shopId = 4003;
        service.shopInfo.shopName = "明信知产";
        Bundle bundle = new Bundle();
        bundle.putSerializable("serverInfo", service);
        BuyServiceActivity buy = buyPage(bundle);
        shadowOf(Looper.getMainLooper()).idle();

        TextView price = buy.findViewById(R.id.service_provider_money_edit_text);
        assertEquals("1200.00", price.getText().toString());
        assertFalse(price.isEnabled());
        ((TextView) buy.findViewById(R.id.description_require_edit_text)).setText("体验一次商标注册");
        Touch.tap(buy.findViewById(R.id.service_provider_commit_button));
        waitFor(() -> !server.received(CHEAP_TRADE).isEmpty());

        JSONObject order = JSON.parseObject(server.received(CHEAP_TRADE).get(0));
        assertEquals("C3005", order.getString("cheapId"));
        assertEquals("1200.00", order.getJSONObject("taskData").getString("amount"));
    }

    /** linmei buying 3005 on the old page: its 商标查询 row, as the new page lists it, ticked, goes with her order. */
    @Test
    public void theTrademarkRowOfTheServiceIsListedAndItsTickGoesWithTheOrder() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        user.setUsermobile("13800000001");
        UserCache.getInstance().setUser(user);
        BuyServiceActivity buy = buyPage("3005");
        ListView trademarks = buy.findViewById(R.id.trademark_list);
        waitFor(() -> trademarks.getChildCount() > 0);
        assertEquals(1, trademarks.getChildCount()); // 商标查询 alone: the page offers no 加急注册 (key 2)
        View row = trademarks.getChildAt(0);
        assertEquals("商标查询", ((TextView) row.findViewById(R.id.trademark_title)).getText().toString());
        assertTrue(Touch.onWindow(row).height() > 0);

        Touch.tap(row.findViewById(R.id.trademark_button));
        ((TextView) buy.findViewById(R.id.description_require_edit_text)).setText("两个类别的商标注册");
        Touch.tap(buy.findViewById(R.id.service_provider_commit_button));
        waitFor(buy::isFinishing); // ordered, on to pay

        assertTrue(buy.isFinishing());
        JSONObject order = JSON.parseObject(server.received("napi/service/buyService").get(0));
        assertEquals("3005", order.getString("serviceId"));
        assertEquals("[{\"opportunityKey\":1,\"value\":\"1\"}]", order.getJSONArray("opportunitys").toJSONString());
    }
}
