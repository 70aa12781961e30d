package com.alvatia.bundle_server.buy_package;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6, service pages: buying a package (route buy_package) asks for the package of the chosen services, shows the buyer's masked phone and says why a package cannot load. */
@RunWith(RobolectricTestRunner.class)
public class BuyPackageActivityTest {

    private static final String PACKAGE = "service/package";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    @Test
    public void aPackageThatCannotLoadIsExplainedAndTheBuyersPhoneIsMasked() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        server.fail(PACKAGE, 3, "套餐已下架");
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        user.setMobile("13800000001");
        UserCache.getInstance().setUser(user);
        Bundle extras = new Bundle();
        extras.putInt("packageId", 9);
        extras.putIntegerArrayList("serviceIds", new ArrayList<>(Arrays.asList(3001, 3002)));
        ZbjContainer.getInstance().goBundle(main, "buy_package", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        BuyPackageActivity buy = Robolectric.buildActivity(BuyPackageActivity.class, started).setup().get();

        waitFor(() -> ShadowToast.showedToast("套餐已下架"));

        JSONObject sent = JSON.parseObject(server.received(PACKAGE).get(0));
        assertEquals(9, sent.getIntValue("pkgId"));
        assertEquals(Arrays.asList(3001, 3002), sent.getJSONArray("serviceId").toJavaList(Integer.class));
        assertTrue(ShadowToast.showedToast("套餐已下架"));
        assertFalse(buy.isFinishing());
        TextView phone = buy.findViewById(R.id.user_phone);
        assertEquals("138****0001", phone.getText().toString());
        assertFalse(phone.isEnabled());
        assertEquals(View.VISIBLE, buy.findViewById(R.id.change_phone).getVisibility());
    }
}
