/*
 * Covers the same-city page opened from the main screen. start() builds main against a local
 * ApiServer, with one path optionally answering 500. open() sends jumpType 18 through the
 * container and builds the page from the intent main started. The tests check three cases: a
 * failed category request, the first category's providers and their shop card, and a request for
 * the same category after the activity is recreated and pulled to refresh. stop() shuts the server
 * after each test.
 */
package com.alvatia.bundle_find;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_shop.ShopActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Touch.onWindow;
import static com.telnoren.lite.Touch.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Discovery: the local-services page of the discovery section, opened from the main screen, lists the first category's providers and shows a failure when the categories can't be had. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindAdActivityTest {

    /**
     * Path of the category request that the failure test makes answer 500.
     */
    private static final String CATEGORIES = "searchV1/getLocalBasePrograma";
    /**
     * Path of the provider requests whose counts and bodies are checked.
     */
    private static final String PROVIDERS = "searchV1/getLocalV1Service";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Starts the stand-in and the main screen; failing names a path that answers an error. */
    private MainFragmentActivity start(String failing) throws Exception {
        // Main is built and idled before the server starts, so only the page opened afterwards
        // uses the server's address.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // When failing is null every path answers normally.
        if (failing != null) {
            server.fail(failing, 500, "busy");
        }
        return main;
    }

    /** Opens the same-city page (jumpType 18) as the main screen's ads do. */
    private ActivityController<FindAdActivity> open(MainFragmentActivity main) {
        Bundle extras = new Bundle();
        extras.putInt("jumpType", 18);
        extras.putString("title", "同城");
        ZbjContainer.getInstance().goBundle(main, "find_ad", extras);
        // goBundle only starts the page through main, so the intent is taken from main's shadow
        // and the page is built from it.
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(FindAdActivity.class, started).setup();
    }

    @Test
    public void theLocalPageAsksForItsCategoriesAndShowsTheFailure() throws Exception {
        FindAdActivity page = open(start(CATEGORIES)).get();
        View failed = page.findViewById(R.id.loading_fail_image_view);
        // The failure view is shown only after the category answer arrives, so this waits for it.
        waitFor(() -> failed.getVisibility() == View.VISIBLE);

        assertEquals("同城", ((TextView) page.findViewById(R.id.nav_title)).getText().toString());
        Rect back = onWindow(page.findViewById(R.id.back));
        Rect title = onWindow(page.findViewById(R.id.nav_title));
        // The title starts at the right of the back button and its vertical center lies within the
        // button's height, which places both in one row.
        assertTrue(title.left >= back.right && title.centerY() > back.top && title.centerY() < back.bottom); // one bar row
        // The failed category request is sent once; it is not repeated.
        assertEquals(1, server.received(CATEGORIES).size());
        assertEquals(View.VISIBLE, failed.getVisibility());
        assertEquals("加载失败", ((TextView) failed).getText().toString());
    }

    @Test
    public void theFirstCategorysProvidersAreListedAndACardOpensTheShop() throws Exception {
        FindAdActivity page = open(start(null)).get();
        waitFor(() -> page.findViewById(R.id.find_same_city_service_name_text_view) != null);

        // The first provider request carries guidId 31 in the first entry of guidcatalogid, which
        // the test expects for the first category.
        assertEquals("31", JSON.parseObject(server.received(PROVIDERS).get(0))
                .getJSONArray("guidcatalogid").getJSONObject(0).getString("guidId"));
        TextView name = page.findViewById(R.id.find_same_city_service_name_text_view);
        assertEquals("青木设计", name.getText().toString());
        Rect face = onWindow(page.findViewById(R.id.find_same_city_header_image_view));
        assertTrue(onWindow(name).left >= face.right && onWindow(name).top < face.bottom); // the name stands beside the face
        assertTrue(onWindow(page.findViewById(R.id.tabs)).bottom <= onWindow(page.findViewById(R.id.pager)).top); // the tabs above the pages
        View card = name;
        // Climbs from the name view to the row that is a direct child of the ListView, so the tap
        // lands on the card.
        while (!(card.getParent() instanceof ListView)) {
            card = (View) card.getParent();
        }
        tap(card);
        Intent shop = shadowOf(page).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        // The card opens ShopActivity with the provider's user_id, 4001.
        assertEquals("4001", shop.getStringExtra("user_id"));
    }

    @Test
    public void aPageRecreatedAfterARotationStillAsksForItsCategoryOnAPull() throws Exception {
        ActivityController<FindAdActivity> page = open(start(null));
        waitFor(() -> page.get().findViewById(R.id.find_same_city_service_name_text_view) != null);
        // Recreating rebuilds the activity; rotated is the new instance, whose list the pull below
        // targets.
        FindAdActivity rotated = page.recreate().get();
        // Two provider requests by now: one from the first page and one from the recreated page
        // setting up its tabs again.
        waitFor(() -> server.received(PROVIDERS).size() == 2); // the recreated screen asks for its tabs again

        ((PullToRefreshListView) rotated.findViewById(R.id.find_ad_chart_same_city_list_view)).setRefreshing();
        waitFor(() -> server.received(PROVIDERS).size() == 3);

        assertEquals(3, server.received(PROVIDERS).size());
        // Index 2 is the request from the pull, and it still asks for category 31 after the
        // activity was recreated.
        assertEquals("31", JSON.parseObject(server.received(PROVIDERS).get(2))
                .getJSONArray("guidcatalogid").getJSONObject(0).getString("guidId"));
    }
}
