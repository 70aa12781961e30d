/*
 * Opens ShopLocationActivity through the shop_location route with latitude, longitude, address,
 * name and shop_id extras; no server is involved. The first test checks the shown texts, that the
 * bar, map and address row stack with no gaps in window coordinates, that the map is centred on
 * the given latitude, and that tapping the address row starts an ACTION_VIEW geo intent. The
 * second installs a package under Baidu Map's name in the shadow package manager before the tap,
 * and expects a baidumap URI aimed at that package instead.
 */
package com.alvatia.bundle_shop.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.R;
import com.alvatia.container.ZbjContainer;
import com.baidu.mapapi.map.MapView;
import com.telnoren.lite.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Map: the shop-location page, opened by the "shop_location" route with the extras the shop page puts, and its hand-over to a map app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopLocationActivityTest {

    /**
     * The extra keys here are the ones the shop page puts; the page is built from the intent the
     * route starts from main.
     */
    private static ShopLocationActivity shopLocation() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle bundle = new Bundle();
        bundle.putDouble("latitude", 29.56);
        bundle.putDouble("longitude", 106.55);
        bundle.putString("address", "重庆渝北金开大道");
        bundle.putString("name", "渝北设计");
        bundle.putString("shop_id", "2001");
        ZbjContainer.getInstance().goBundle(main, "shop_location", bundle);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ShopLocationActivity.class, started).setup().get();
    }

    @Test
    public void theShopsNameAndAddressAreShownAndTappingItOpensAMap() {
        ShopLocationActivity page = shopLocation();

        assertEquals("渝北设计", ((TextView) page.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("重庆渝北金开大道", ((TextView) page.findViewById(R.id.tv_shop_addr)).getText().toString());
        assertEquals("店铺位置", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // All rects come from Touch.onWindow, so the edges compared below share one coordinate
        // frame.
        Rect back = Touch.onWindow(page.findViewById(R.id.iv_back)); // a bar with back and the title, the map under it, the address at the foot
        Rect room = Touch.onWindow(page.findViewById(R.id.bmapView));
        // The title's vertical centre falls between the back button's top and bottom, so both sit
        // in the same bar.
        assertTrue(back.top < Touch.onWindow(page.findViewById(R.id.tv_title)).centerY() && Touch.onWindow(page.findViewById(R.id.tv_title)).centerY() < back.bottom);
        // The map starts exactly where the bar ends, and ends exactly where the address row
        // begins.
        assertEquals(back.bottom, room.top);
        assertEquals(Touch.onWindow(page.findViewById(R.id.rl_addr)).top, room.bottom);
        // The map's centre target keeps the latitude extra; the 1e-9 delta absorbs double
        // rounding.
        assertEquals(29.56, ((MapView) page.findViewById(R.id.bmapView)).getMap().getMapStatus().target.latitude, 1e-9);
        Touch.tap(page.findViewById(R.id.rl_addr));
        // Lets the work posted by the tap run, so the map intent has been started before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent map = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo", map.getData().getScheme());
        // Expected form geo:lat,lng?q=lat,lng(label), with the label being the Uri.encode'd
        // address, so non-ASCII characters must be encoded the same way to match.
        assertEquals(Uri.parse("geo:29.56,106.55?q=29.56,106.55(" + Uri.encode("重庆渝北金开大道") + ")"), map.getData());
    }

    @Test
    public void withBaiduMapInstalledTheAddressOpensInIt() {
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        ShopLocationActivity page = shopLocation();
        // The package is installed only after the page is built, so this test passes only if the
        // page looks for the app when the row is tapped.
        shadowOf(page.getPackageManager()).installPackage(baidu);

        Touch.tap(page.findViewById(R.id.rl_addr));
        shadowOf(Looper.getMainLooper()).idle();

        Intent map = shadowOf(page).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", map.getPackage());
        assertEquals("baidumap", map.getData().getScheme());
        // The location query parameter carries latitude then longitude, joined by a comma.
        assertEquals("29.56,106.55", map.getData().getQueryParameter("location"));
    }
}
