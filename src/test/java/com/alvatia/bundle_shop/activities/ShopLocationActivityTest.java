package com.alvatia.bundle_shop.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.R;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Map: the shop-location page, opened by the "shop_location" route with the extras the shop page puts, and its hand-over to a map app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopLocationActivityTest {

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
        Touch.tap(page.findViewById(R.id.rl_addr));
        shadowOf(Looper.getMainLooper()).idle();

        Intent map = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo", map.getData().getScheme());
        assertEquals(Uri.parse("geo:29.56,106.55?q=29.56,106.55(" + Uri.encode("重庆渝北金开大道") + ")"), map.getData());
    }

    @Test
    public void withBaiduMapInstalledTheAddressOpensInIt() {
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        ShopLocationActivity page = shopLocation();
        shadowOf(page.getPackageManager()).installPackage(baidu);

        Touch.tap(page.findViewById(R.id.rl_addr));
        shadowOf(Looper.getMainLooper()).idle();

        Intent map = shadowOf(page).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", map.getPackage());
        assertEquals("baidumap", map.getData().getScheme());
        assertEquals("29.56,106.55", map.getData().getQueryParameter("location"));
    }
}
