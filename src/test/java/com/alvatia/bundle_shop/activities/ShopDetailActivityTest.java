package com.alvatia.bundle_shop.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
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

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6, shop pages: the shop page (route shop_detail, opened with the shop's user_id) asks for that shop, shows the no-shop view when it can't be had or is closed, and its services tab asks for the shop's services. */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailActivityTest {

    private static final String SHOW_TYPE = "shop/shopShowType";
    private static final String BASE = "napi/shop/getShopInfoBase";
    private static final String SERVICES = "shop/shopDetailService";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    private ShopDetailActivity shopPage(String userId, String failing, int code) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        if (failing != null) {
            server.fail(failing, code, "店铺不可用");
        }
        Bundle extras = new Bundle();
        extras.putString("user_id", userId);
        ZbjContainer.getInstance().goBundle(main, "shop_detail", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ShopDetailActivity.class, started).setup().get();
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static String noShopText(ShopDetailActivity page) {
        View noShop = page.findViewById(R.id.shop_detail_no_shop_include_view);
        if (noShop.getVisibility() != View.VISIBLE) {
            return null;
        }
        return ((TextView) noShop.findViewById(R.id.shop_empty_title_text)).getText().toString();
    }

    private static List<View> withText(View root, String text) {
        List<View> found = new ArrayList<>();
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(withText(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return found;
    }

    @Test
    public void theRouteAsksForTheNamedShopAndSaysSoWhenItCantBeHad() throws Exception {
        ShopDetailActivity page = shopPage("4001", BASE, 404);

        waitFor(() -> noShopText(page) != null);

        assertEquals("4001", JSON.parseObject(server.received(SHOW_TYPE).get(0)).getString("shopId"));
        assertEquals("4001", JSON.parseObject(server.received(BASE).get(0)).getString("shopId"));
        assertEquals(page.getString(R.string.master_the_pig_is_lost_please_re_load), noShopText(page));
    }

    @Test
    public void aClosedShopShowsThatThereIsNoShop() throws Exception {
        ShopDetailActivity page = shopPage("4001", BASE, 5005);

        waitFor(() -> noShopText(page) != null);

        assertEquals(page.getString(R.string.no_shop), noShopText(page));
    }

    @Test
    public void theServicesTabAsksForTheShopsServices() throws Exception {
        ShopDetailActivity page = shopPage("4001", null, 0);
        waitFor(() -> !server.received(BASE).isEmpty());
        View root = page.getWindow().getDecorView();
        assertTrue(server.received(SERVICES).isEmpty());

        ((View) withText(root, "服务").get(0).getParent()).performClick();
        waitFor(() -> !server.received(SERVICES).isEmpty());

        assertEquals("4001", JSON.parseObject(server.received(SERVICES).get(0)).getString("user_id"));
    }
}
