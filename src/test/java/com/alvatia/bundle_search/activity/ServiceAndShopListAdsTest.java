package com.alvatia.bundle_search.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_server.ServerInfoActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Ads: the ad floors (com.telnoren.adver_bundle's module views) that the service and shop list (route service_shop_list) shows above its results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceAndShopListAdsTest {

    /**
     * Assigned only in openList; stop dereferences it after each test, so a test that never opens
     * the list would fail there.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Opens the list as an ad's keyword jump does. */
    private ServiceAndShopListActivity openList() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Idling the main looper runs the main activity's posted work before routing starts.
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        // Both roots are set before the route is followed, so the list's first requests reach this
        // server.
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", 1);
        bundle.putString("word", "海报");
        bundle.putString("name", "海报专区");
        // The route only starts an intent; the next line reads it back from the main activity's
        // shadow and builds the list from it.
        ZbjContainer.getInstance().goBundle(main, "service_shop_list", bundle);
        return Robolectric.buildActivity(ServiceAndShopListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theListShowsTheFloorsOfItsAdSpace() throws Exception {
        ServiceAndShopListActivity screen = openList();

        assertNotNull(shown(screen.findViewById(R.id.rv_service_or_shop), "标志设计"));
        // received returns the bodies sent to that path; get(0) is the first, and its spaceList
        // must match this JSON text exactly.
        assertEquals("[{\"spaceKey\":3,\"guidCategoryId\":0}]",
                JSON.parseObject(server.received("app/boss/getAdSpace").get(0)).getString("spaceList"));
    }

    /** Opens the list and shows one floor of this module type (title, icon, top margin) as its ad answer does. */
    private View listWithFloor(String moduleType) throws Exception {
        ServiceAndShopListActivity screen = openList();
        // the floor of the page's own ad space first, so that its answer can't come after this one
        shown(screen.findViewById(R.id.rv_service_or_shop), "标志设计");
        // One floor with a title, an icon, a top margin of 1 and three items, so each module type
        // can be checked by its title or by an item's text.
        NewAdver floor = new NewAdver();
        floor.moduleType = moduleType;
        floor.title = "品牌精选";
        floor.icon = "http://images.example/floor.png";
        floor.marginTop = 1;
        floor.ads = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            NewAdItem item = new NewAdItem();
            item.content = "服务" + i;
            item.imgTargetType = "5";
            // The items get target values 3001, 3002 and 3003, so tapping 服务1, the second, must
            // send serviceId 3002.
            item.imgTargetValue = "300" + (i + 1);
            floor.ads.add(item);
        }

        // The floor goes straight into the screen, without a server answer.
        screen.updateAdverUI(Collections.singletonList(floor));
        return screen.findViewById(R.id.rv_service_or_shop);
    }

    /** The list, laid out until it shows this text (or the wait ends). */
    private static View shown(View list, String text) {
        // waitFor repeats this check until it holds or the wait ends; each pass measures and lays
        // out at exactly 720 by 4000, so rows below the window's height are bound too.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 4000);
            return find(list, text) != null;
        });
        // Null when the wait ended without the text, which makes the callers' assertNotNull fail.
        return find(list, text);
    }

    @Test
    public void aTextFloorWithATopMarginListsItsItemsAndTheSecondOpensItsService() throws Exception {
        View list = listWithFloor("2");
        assertNotNull(shown(list, "服务1"));

        list.requestLayout(); // laid out again in the window, at its size
        // Tapping the item's text view is how the floor's jump is reached, with target type 5
        // leading to ServerInfoActivity.
        Touch.tap(find(list, "服务1"));
        Intent page = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(ServerInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("3002", page.getStringExtra("serviceId"));
    }

    @Test
    public void aSinglePictureFloorWithATopMarginShowsItsTitle() throws Exception {
        assertNotNull(shown(listWithFloor("3"), "品牌精选"));
    }

    @Test
    public void aHalfScreenFloorWithATopMarginShowsItsTitle() throws Exception {
        assertNotNull(shown(listWithFloor("11"), "品牌精选"));
    }

    @Test
    public void aPictureMatrixFloorWithATopMarginShowsItsTitle() throws Exception {
        assertNotNull(shown(listWithFloor("12"), "品牌精选"));
    }

    @Test
    public void aHotMarqueeFloorWithATopMarginShowsItsItems() throws Exception {
        assertNotNull(shown(listWithFloor("13"), "服务1"));
    }

    @Test
    public void aThreePictureFloorOfNoFixedHeightShowsItsTitle() throws Exception {
        assertNotNull(shown(listWithFloor("33"), "品牌精选"));
    }

    @Test
    public void aHotMarqueeFloorOfThreeAdsShowsTheThirdOnAPageOfItsOwn() throws Exception {
        // 服务2 is the third item, index 2, so this checks that the marquee binds its last ad and
        // not only the first two.
        assertNotNull(shown(listWithFloor("13"), "服务2"));
    }

    /** A single-picture floor that came without its ads shows its title; its 更多, of a jump this app doesn't know, opens nothing. */
    @Test
    public void aSinglePictureFloorWithoutAdsShowsItsTitleAndItsMoreOfAnUnknownJumpOpensNothing() throws Exception {
        ServiceAndShopListActivity screen = openList();
        View list = screen.findViewById(R.id.rv_service_or_shop);
        shown(list, "标志设计");
        NewAdver floor = new NewAdver();
        // This floor has no ads list set, only a title and a jump of type 999 with value 品牌.
        floor.moduleType = "3";
        floor.title = "品牌精选";
        floor.targetType = "999";
        floor.targetValue = "品牌";
        screen.updateAdverUI(Collections.singletonList(floor));

        assertNotNull(shown(list, "品牌精选"));
        list.requestLayout();
        Touch.tap(find(list, "更多"));
        // Null means the tap on 更多 started no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
