/*
 * Tests that SearchMapActivity searches shops around the user's position, marks parks and shops on
 * the map, and applies the region filter. Each test goes through mapSearch, which builds the main
 * activity and starts a local ApiServer on a free port. It points both ApiConfig and Config at
 * that server, fires the "search_map" route and builds the page from the intent the main activity
 * queued. Tests that need a position set the stubs.location.* system properties before calling
 * mapSearch. Checks read the request bodies the server recorded under each path, map overlays
 * whose extra Bundle carries an objType, and popups through Robolectric shadows.
 */
package com.alvatia.bundle_search.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Nearby on the map: the map search, opened by the "search_map" route with the extras the search list puts, searches shops around the user's position. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchMapActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        // The properties must be cleared because a test that sets no position depends on their
        // absence: a latitude left by an earlier test would turn the whole-country search into a
        // search around that point.
        System.clearProperty("stubs.location.latitude");
        System.clearProperty("stubs.location.longitude");
        System.clearProperty("stubs.location.city");
    }

    /**
     * The order is needed: the server starts and both hosts point at it before the route fires, so
     * every request the search page makes lands on this server and is recorded. The main
     * activity's posted work is run first with the looper idle.
     */
    private SearchMapActivity mapSearch(String word) throws Exception {
        UserCache.getInstance().clear(); // a guest's search: a user an earlier test left signed in holds a token this server never issued
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Port 0 lets the system pick any free port; root() then gives the base address that both
        // config hosts are set to.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // These are the extras the route hands to the search page: the keyword, category 0 and
        // SHOP as the selected mode.
        Bundle bundle = new Bundle();
        bundle.putString("wordKey", word);
        bundle.putInt("categoryIdKey", 0);
        bundle.putInt("currentSelectState", SearchMapActivity.SHOP);
        // goBundle only records a start on the main activity's shadow. getNextStartedActivity pops
        // that intent, and setup() then creates, starts and resumes the page from it.
        ZbjContainer.getInstance().goBundle(main, "search_map", bundle);
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SearchMapActivity.class, started).setup().get();
    }

    @Test
    public void theKeywordIsSearchedAroundTheUsersPosition() throws Exception {
        // With latitude 29.56, longitude 106.55 and city 重庆 set, the page sees a located user.
        System.setProperty("stubs.location.latitude", "29.56");
        System.setProperty("stubs.location.longitude", "106.55");
        System.setProperty("stubs.location.city", "重庆");
        SearchMapActivity page = mapSearch("logo设计");

        // The search is asynchronous; waitFor keeps running the main looper until the server has
        // recorded at least one request on that path.
        waitFor(() -> !server.received("app/searh/localShopList").isEmpty());

        // received lists request bodies in arrival order, so get(0) is the search the page made as
        // it opened.
        String sent = server.received("app/searh/localShopList").get(0);
        // The keyword is matched with its quoted JSON key, while the coordinates are matched as
        // bare substrings, so either a string or a number form passes.
        assertTrue(sent, sent.contains("\"keyword\":\"logo设计\""));
        assertTrue(sent, sent.contains("29.56"));
        assertTrue(sent, sent.contains("106.55"));
        // The region filter's label shows the located city rather than the whole country.
        assertEquals("重庆", ((TextView) page.findViewById(R.id.filter_local_text_view)).getText().toString());
    }

    @Test
    public void withNoPositionTheWholeCountryIsSearched() throws Exception {
        // No stub properties are set here, and stop() cleared any left by earlier tests, so the
        // page has no position.
        SearchMapActivity page = mapSearch("logo设计");

        waitFor(() -> !server.received("app/searh/localShopList").isEmpty());

        String sent = server.received("app/searh/localShopList").get(0);
        // Without a position, the latitude goes out as the string "0.0".
        assertTrue(sent, sent.contains("\"lat\":\"0.0\""));
        assertEquals(page.getString(R.string.whole_country),
                ((TextView) page.findViewById(R.id.filter_local_text_view)).getText().toString());
    }

    /** The map, filling the room under the bar and the filter row, marks the city's industrial parks (app/city/queryCityCarden), with no error toast; a park's mark opens its page. */
    @Test
    public void theCitysParksAreMarkedWithoutAnErrorToast() throws Exception {
        // Only coordinates are given here; the park test does not depend on a city name.
        System.setProperty("stubs.location.latitude", "29.56");
        System.setProperty("stubs.location.longitude", "106.55");
        SearchMapActivity page = mapSearch("logo设计");
        MapView mapView = page.findViewById(R.id.map_in_search);
        BaiduMap map = mapView.getMap();
        // Parks are markers whose extra Bundle has objType objIndustryPark; overlays with no extra
        // info are skipped before getString is called, which avoids a null dereference.
        waitFor(() -> map.getOverlays().stream().anyMatch(overlay -> overlay.getExtraInfo() != null
                && "objIndustryPark".equals(overlay.getExtraInfo().getString("objType"))));

        // The wait above guarantees that at least one park exists, so get() on the first match
        // cannot fail.
        Marker park = (Marker) map.getOverlays().stream().filter(overlay -> overlay.getExtraInfo() != null
                && "objIndustryPark".equals(overlay.getExtraInfo().getString("objType"))).findFirst().get();
        // A null here means no toast of any kind was shown while the parks loaded.
        assertNull(ShadowToast.getTextOfLatestToast());
        android.graphics.Rect room = Touch.onWindow(page.findViewById(R.id.map_in_search));
        // The map's top must meet the filter row's bottom, and its bottom must meet the content
        // area's bottom: it fills the room left below the filters.
        assertEquals(Touch.onWindow(page.findViewById(R.id.filter_navi_layout)).bottom, room.top);
        assertEquals(Touch.onWindow(page.findViewById(android.R.id.content)).bottom, room.bottom);
        android.graphics.Point place = map.getProjection().toScreenLocation(park.getPosition()); // the mark stands on it
        // The projection gives the marker's anchor point. Tapping half the icon's height above it
        // puts the touch inside the icon's body.
        Touch.tapAt(mapView, place.x, place.y - park.getIcon().getBitmap().getHeight() / 2);
        // The park page is opened with its address in the "url" extra.
        assertEquals("https://m.example.com/garden/2001", shadowOf(page).getNextStartedActivity().getStringExtra("url"));
        Touch.tap(page.findViewById(R.id.filter_navi_local_layout)); // the filters stand in a row over the map, and take a touch
    }

    /** The map opened again at another place asks for the parks of that place, not those of the place asked first. */
    @Test
    public void anotherPlaceAsksForItsOwnParks() throws Exception {
        System.setProperty("stubs.location.latitude", "29.56");
        System.setProperty("stubs.location.longitude", "106.55");
        // First visit: the page opens at 29.56/106.55 and waits until parks are marked there.
        BaiduMap first = ((MapView) mapSearch("logo设计").findViewById(R.id.map_in_search)).getMap();
        waitFor(() -> first.getOverlays().stream().anyMatch(overlay -> overlay.getExtraInfo() != null
                && "objIndustryPark".equals(overlay.getExtraInfo().getString("objType"))));
        // The first server is stopped by hand because the next mapSearch overwrites the field, and
        // @After would then stop only the second server.
        server.stop();
        // The second place's coordinates differ from the first, so a park request that reused the
        // first place fails the check at the end.
        System.setProperty("stubs.location.latitude", "30.54");
        System.setProperty("stubs.location.longitude", "104.07");

        // The new server has recorded only the second page's requests, so get(0) below is that
        // page's first park query.
        mapSearch("logo设计");
        waitFor(() -> !server.received("app/city/queryCityCarden").isEmpty());

        assertFalse(server.received("app/city/queryCityCarden").isEmpty());
        String sent = server.received("app/city/queryCityCarden").get(0);
        assertTrue(sent, sent.contains("30.54") && sent.contains("104.07"));
    }

    @Test
    public void aPointWithSeveralShopsIsMarkedAndItsListOpensAShopsPage() throws Exception {
        System.setProperty("stubs.location.latitude", "29.56");
        System.setProperty("stubs.location.longitude", "106.55");
        SearchMapActivity page = mapSearch("logo设计");
        BaiduMap map = ((MapView) page.findViewById(R.id.map_in_search)).getMap();
        // A one-element array carries the marker out of the lambda, which can only capture
        // effectively final locals; the loop keeps the last objShop marker it finds.
        Marker[] shops = new Marker[1];
        waitFor(() -> {
            for (Overlay overlay : map.getOverlays()) {
                if (overlay.getExtraInfo() != null && "objShop".equals(overlay.getExtraInfo().getString("objType"))) {
                    shops[0] = (Marker) overlay;
                }
            }
            return shops[0] != null;
        });

        assertNotNull("the point's two shops are marked", shops[0]);
        // performMarkerClick fires the map's marker listener as a tap would; the page answers by
        // showing a PopupWindow, read back as the latest one shown.
        map.performMarkerClick(shops[0]);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = window.getContentView().findViewById(R.id.max_Lv);
        // The list holds the point's two shops.
        assertEquals(2, list.getAdapter().getCount());
        // Rows exist only after a layout pass; the wait keeps getChildAt(0) from returning null.
        waitFor(() -> list.getChildCount() > 0);
        Touch.tap(list.getChildAt(0));
        Intent shop = shadowOf(page).getNextStartedActivity();
        assertEquals(com.alvatia.bundle_shop.ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("7001", shop.getStringExtra("user_id"));
        // The shop page is built from that intent and loads from the same server, because Config
        // still points there.
        com.alvatia.bundle_shop.ShopActivity shopPage = Robolectric.buildActivity(com.alvatia.bundle_shop.ShopActivity.class, shop).setup().get();
        TextView name = shopPage.findViewById(R.id.shop_nickname_text_view);
        waitFor(() -> "山城标志设计".equals(name.getText().toString()));
        // A hidden empty layout means the shop page found its shop rather than showing its empty
        // state.
        assertEquals(android.view.View.GONE, shopPage.findViewById(R.id.layoutEmpty).getVisibility());
    }

    @Test
    public void theServiceModeChosenInTheTabMarksServicesWhoseListOpensTheServiceAndItsShop() throws Exception {
        System.setProperty("stubs.location.latitude", "29.56");
        System.setProperty("stubs.location.longitude", "106.55");
        SearchMapActivity page = mapSearch("logo设计");
        // Waiting for the first shop search keeps the switch to service mode as a separate, later
        // request.
        waitFor(() -> !server.received("app/searh/localShopList").isEmpty());
        Touch.tap(page.findViewById(R.id.filter_navi_mode_layout));
        // The mode tab opens a popup, and its service_mode_tv entry switches the page to services.
        Touch.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.service_mode_tv));
        BaiduMap map = ((MapView) page.findViewById(R.id.map_in_search)).getMap();
        Marker[] services = new Marker[1];
        waitFor(() -> {
            for (Overlay overlay : map.getOverlays()) {
                if (overlay.getExtraInfo() != null && "objService".equals(overlay.getExtraInfo().getString("objType"))) {
                    services[0] = (Marker) overlay;
                }
            }
            return services[0] != null;
        });

        // The service search carries the same stubbed latitude.
        assertTrue(server.received("app/searh/localServiceList").get(0).contains("29.56"));
        map.performMarkerClick(services[0]);
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.max_Lv);
        // This point has a single service.
        assertEquals(1, list.getAdapter().getCount());
        waitFor(() -> list.getChildCount() > 0);
        // The row has two touch targets: index_guess_like_item opens the service page with
        // serviceId, and layout_shop (tapped below) opens the service's shop.
        Touch.tap(list.getChildAt(0).findViewById(R.id.index_guess_like_item));
        Intent service = shadowOf(page).getNextStartedActivity();
        assertEquals(com.alvatia.bundle_server.ServerInfoActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("5201", service.getStringExtra("serviceId"));
        map.performMarkerClick(services[0]); // opening the service closed the window: the marker opens it again
        ListView again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.max_Lv);
        waitFor(() -> again.getChildCount() > 0);
        Touch.tap(again.getChildAt(0).findViewById(R.id.layout_shop));
        // The service belongs to the same shop, 7001, that the shop test opens.
        assertEquals("7001", shadowOf(page).getNextStartedActivity().getStringExtra("user_id"));
    }

    /** 全部分类 lists the categories (app/category/guideMore): 设计 and 开发, and a touch on 开发 lists its 微信小程序. */
    @Test
    public void allCategoriesListsTheCategoriesAndTheirOwn() throws Exception {
        SearchMapActivity page = mapSearch("logo设计");
        // The category list is fetched as the page opens; idling afterwards applies the answer
        // before the popup is opened.
        waitFor(() -> !server.received("app/category/guideMore").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(page.findViewById(R.id.filter_navi_class_layout));
        android.view.View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // findViewsWithText adds its matches to the list it is given: develop collects views
        // showing 开发, and app collects views showing 微信小程序.
        java.util.ArrayList<android.view.View> develop = new java.util.ArrayList<>(), app = new java.util.ArrayList<>();
        waitFor(() -> {
            // Repeated calls may add the same view more than once, but only emptiness is checked
            // here.
            pop.findViewsWithText(develop, "开发", android.view.View.FIND_VIEWS_WITH_TEXT);
            return !develop.isEmpty();
        });

        Touch.tap(develop.get(0));
        pop.findViewsWithText(app, "微信小程序", android.view.View.FIND_VIEWS_WITH_TEXT);
        // Exactly one 微信小程序 appears once 开发 is touched, as its own subcategory.
        assertEquals(1, app.size());
    }

    /** The 地区 popup lists the provinces of the city database the app's start put in place, 重庆 among them; its city 重庆 opens its districts, and 渝中区 sets the filter and asks the map again. */
    @Test
    public void theRegionPopupListsTheProvinces() throws Exception {
        SearchMapActivity page = mapSearch("logo设计");
        // Application start writes the city database under the files directory; a non-zero length
        // means the region popup has provinces to read.
        waitFor(() -> new java.io.File(page.getFilesDir(), "databases/zbj_wl_city.db").length() > 0);

        Touch.tap(page.findViewById(R.id.filter_navi_local_layout));
        // The region filter's popup lists provinces in root_listview.
        ListView provinces = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.root_listview);
        waitFor(() -> provinces.getChildCount() > 0);

        java.util.List<String> names = new java.util.ArrayList<>();
        // getChildCount counts only laid-out rows, so 重庆 must be among the provinces on screen.
        for (int i = 0; i < provinces.getChildCount(); i++) {
            names.add(((TextView) provinces.getChildAt(i).findViewById(R.id.item_name_text)).getText().toString());
        }
        assertTrue(names.toString(), names.contains("重庆"));
        // The names were read in child order, so indexOf gives the child position of 重庆's row.
        Touch.tap(provinces.getChildAt(names.indexOf("重庆")).findViewById(R.id.item_name_text));
        ExpandableListView cities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sub_listview);
        waitFor(() -> cities.getChildCount() > 0);
        // The first child of the expandable list is the group for the city 重庆 itself.
        assertEquals("重庆", ((TextView) cities.getChildAt(0).findViewById(R.id.item_name_text)).getText().toString());
        waitFor(() -> cities.getChildCount() > 1); // the province's one city stands open
        // Child 1 is the open group's first district, which the label check below expects to be
        // 渝中区.
        Touch.tap(cities.getChildAt(1).findViewById(R.id.item_name_text));
        assertEquals("渝中区", ((TextView) page.findViewById(R.id.filter_local_text_view)).getText().toString());
        // Choosing a district sends a new search, so the second recorded request is the filtered
        // one.
        waitFor(() -> server.received("app/searh/localShopList").size() > 1);
        String sent = server.received("app/searh/localShopList").get(1);
        // The region id is sent unquoted, as a JSON number.
        assertTrue(sent, sent.contains("\"regionIdFilter\":500103"));
    }
}
