package com.alvatia.bundle_shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop pages: a shop's case page (route shopcase_detail, opened with the case's directoryId and the shopId) asks for that case and draws its cover and pictures, and says so and closes when it can't be had. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopExampleActivityTest {

    private static final String CASE = "napi/shop/getShopExampleContent";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The case page of directoryId as a shop's 案例 opens it (shopId the shop's), or as the find tab does (form "find"). */
    private ShopExampleActivity casePage(long directoryId, String shopId, String... form) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle extras = new Bundle();
        extras.putLong("directoryId", directoryId);
        extras.putString("shopId", shopId);
        for (String from : form) {
            extras.putString("form", from);
        }
        ZbjContainer.getInstance().goBundle(main, "shopcase_detail", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ShopExampleActivity.class, started).setup().get();
    }

    @Test
    public void theCaseIsAskedForAndAMissingOneClosesThePage() throws Exception {
        ShopExampleActivity page = casePage(7001L, "4001");

        waitFor(page::isFinishing);

        assertEquals(7001L, JSON.parseObject(server.received(CASE).get(0)).getLongValue("objectId"));
        assertTrue(ShadowToast.showedToast(page.getString(R.string.pro_the_case_is_on_the_moon_please_try_again)));
        // the server's own message reads in the app's language too
        assertTrue(ShadowToast.showedToast("没有这条记录"));
    }

    /** The pixel at the middle of view as it draws (the stand-in's pictures are a plain light grey). */
    private static int middle(View view) {
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return 0;
        }
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** 山城标志设计's case draws its cover and its picture (not the load-failed one), and no error is toasted. */
    @Test
    public void aShopsCaseDrawsItsCoverAndItsPicture() throws Exception {
        ShopExampleActivity page = casePage(9102L, "7001");
        int grey = Color.rgb(0xD8, 0xD8, 0xD8);
        View[] picture = new View[1];

        waitFor(() -> (picture[0] = page.getWindow().getDecorView().findViewWithTag(0)) != null
                && middle(picture[0]) == grey && middle(page.findViewById(R.id.example_info_image)) == grey
                && !server.received("napi/shop/getShopInfoBase").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(grey, middle(page.findViewById(R.id.example_info_image)));
        assertEquals(grey, middle(picture[0]));
        assertFalse(ShadowToast.showedToast("没有这条记录"));
    }

    /** Opened from the find tab, the shop row under the case names the case's shop and its income of the last three months. */
    @Test
    public void theFindTabsCaseNamesItsShopInTheShopRow() throws Exception {
        ShopExampleActivity page = casePage(9102L, "7001", "find");
        TextView name = page.findViewById(R.id.shop_name);
        waitFor(() -> name.getText().length() > 0);

        assertEquals("山城标志设计", name.getText().toString());
        assertEquals("4000", ((TextView) page.findViewById(R.id.three_mounth_price)).getText().toString());
    }

    /** The case opens on its cover at the top of the list, and its title stands right under it, whole in the first screen. */
    @Test
    public void theTitleStandsUnderTheCoverInTheFirstScreen() throws Exception {
        ShopExampleActivity page = casePage(9102L, "7001");
        waitFor(() -> page.findViewById(R.id.example_info_title) != null);
        shadowOf(Looper.getMainLooper()).idle();
        View list = page.findViewById(R.id.example_content_image_listview);
        View cover = page.findViewById(R.id.example_info_image);
        TextView title = page.findViewById(R.id.example_info_title);
        int[] l = new int[2], c = new int[2], t = new int[2];
        list.getLocationInWindow(l);
        cover.getLocationInWindow(c);
        title.getLocationInWindow(t);
        Rect seen = new Rect();

        assertEquals("火锅店标志设计", title.getText().toString());
        assertEquals(l[1], c[1]);
        assertEquals(c[1] + cover.getHeight(), t[1]);
        assertTrue(title.getGlobalVisibleRect(seen) && seen.height() == title.getHeight());
    }
}
