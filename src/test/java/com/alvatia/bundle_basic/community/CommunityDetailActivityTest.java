/*
 * Tests a community's detail page and the co-working page it leads to, against a local ApiServer.
 * open builds and idles the main screen, then starts the server and points both hosts at it, sends
 * the "activity_communtity_detail" route with spaceId 7, builds the started
 * CommunityDetailActivity and waits for the members request and for the loading cover to go. Tests
 * parse request bodies from server.received as JSON, tap through Touch, and compare on-window
 * rectangles to check layout. The collect tests sign user 1001 in; stop clears UserCache and stops
 * the server. openPlace goes on from open to CommunityPlaceActivity, whose tab fragments are found
 * by class.
 */
package com.alvatia.bundle_basic.community;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.bundle_basic.community.fragment.MeetingRoomFragment;
import com.alvatia.bundle_basic.community.fragment.PlaceFragment;
import com.alvatia.bundle_basic.community.fragment.WorkstationFragment;
import com.alvatia.bundle_shop.ShopActivity;
import com.google.android.material.tabs.TabLayout;
import com.alvatia.standin.server.ApiServer;
import com.qmuiteam.qmui.widget.QMUITopBar;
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
import org.robolectric.shadows.ShadowDialog;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community: a community's detail page, opened from a community row, loads that community and lets a signed-in user collect it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityDetailActivityTest {

    /**
     * Request paths that the tests pass to server.received and server.fail.
     */
    private static final String DETAIL = "zwork/getSpaceDetail";
    private static final String MEMBERS = "zwork/searchZWorkShops";
    private static final String COLLECT = "zwork/addCollection";
    private static final String UNCOLLECT = "zwork/cancelCollection";

    /**
     * Every test goes through open, which assigns this field, so stop calls server.stop without a
     * null check.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        // Clearing the cache keeps user 1001 from one test out of the next.
        UserCache.getInstance().clear();
    }

    /** Signs the user 1001 in. */
    private static void signIn() {
        UserInfo user = new UserInfo();
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
    }

    /** Opens the detail page from the main screen as a community list row does (spaceId and spaceName). */
    private CommunityDetailActivity open() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // The main screen's startup runs before the hosts point at the server.
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle extras = new Bundle();
        extras.putInt("spaceId", 7);
        extras.putString("spaceName", "Riverside Hub");
        ZbjContainer.getInstance().goBundle(main, "activity_communtity_detail", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        CommunityDetailActivity page = Robolectric.buildActivity(CommunityDetailActivity.class, started).setup().get();
        // Waits for exactly one members request, the page's first load.
        waitFor(() -> server.received(MEMBERS).size() == 1);
        Touch.waitForCoverGone(page.findViewById(R.id.loading_bg)); // the loading view shrinks away once the community has come
        return page;
    }

    @Test
    public void opensWithTheCommunitysNameAndAsksForItsDetailAndMembers() throws Exception {
        CommunityDetailActivity page = open();
        // The detail request is awaited on its own, since open waits only for the members request.
        waitFor(() -> server.received(DETAIL).size() == 1);

        assertEquals("Riverside Hub", String.valueOf(((QMUITopBar) page.findViewById(R.id.Communtity_Detail_Bar)).getTitle()));
        assertEquals(7, JSON.parseObject(server.received(DETAIL).get(0)).getIntValue("spaceId"));
        JSONObject members = JSON.parseObject(server.received(MEMBERS).get(0));
        assertEquals(7, members.getIntValue("zWorkId"));
        // The first load asks for page 0 with sort 1; the deal tab test expects sort 2 with the
        // page back at 0.
        assertEquals(0, members.getIntValue("page"));
        assertEquals(1, members.getIntValue("sort"));
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        // 收藏, 电话 and 预约 stand at the foot; the members list lies in the refresh layout above them
        assertEquals(Touch.onWindow(page.findViewById(android.R.id.content)).bottom, Touch.onWindow(page.findViewById(R.id.detail_buttom_appoint_root_view)).bottom);
        assertEquals(list, page.findViewById(R.id.swipe_refresh_layout).findViewById(R.id.recycler_view));
        assertEquals("云桥科技", ((TextView) list.getChildAt(0).findViewById(R.id.item_shop_name)).getText().toString());
        assertEquals("1/1", ((TextView) page.findViewById(R.id.communtity_detail_number)).getText().toString()); // the banner's picture, on it
        assertTrue(Touch.onWindow(page.findViewById(R.id.communtity_detail_image_layout)).bottom <= Touch.onWindow(page.findViewById(R.id.communtity_detail_title_view)).top);
        Touch.tap(list.getChildAt(0)); // the member's row opens its shop
        Intent shop = shadowOf(page).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        // The member row's shop id travels as the user_id String extra.
        assertEquals("4002", shop.getStringExtra("user_id"));
        TextView type = Robolectric.buildActivity(ShopActivity.class, shop).setup().get().findViewById(R.id.shop_type_text_view);
        waitFor(() -> type.length() > 0); // the shop's page reads the type its row reads, from the shop's one record
        // Both texts are joined with "|" so one assertion checks the row and the shop page
        // together: "企业|企业" means both read 企业.
        assertEquals("企业|企业", ((TextView) list.getChildAt(0).findViewById(R.id.shop_type)).getText() + "|" + type.getText());
        ViewGroup activities = page.findViewById(R.id.communtity_detail_near_active); // the community's activity card opens its activity
        waitFor(() -> activities.getChildCount() > 1);
        assertEquals("创业者交流沙龙", ((TextView) activities.getChildAt(0).findViewById(R.id.nearby_active_title)).getText().toString());
        Touch.tap(activities.getChildAt(0));
        // The activity card's URL is Config.ACTVITITY_DETAIL with the activity id 701 appended.
        assertEquals(Config.ACTVITITY_DETAIL + 701, shadowOf(page).getNextStartedActivity().getStringExtra("url"));
        View map = ((ViewGroup) page.findViewById(R.id.communtity_detail_mapview)).getChildAt(0); // the map under its address opens the place in a map app
        assertTrue(Touch.onWindow(page.findViewById(R.id.communtity_detail_adress_view)).bottom <= Touch.onWindow(map).top);
        Touch.tap(map);
        // A geo: URI leaves the choice of map app to whatever handles that scheme.
        assertEquals("geo", shadowOf(page).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void theDealTabReloadsTheMembersFromTheFirstPageByDeals() throws Exception {
        CommunityDetailActivity page = open();

        Touch.tap(page.findViewById(R.id.join_shops_sort_deal));
        // The sort tap sends a second members request; index 1 below is that request.
        waitFor(() -> server.received(MEMBERS).size() == 2);

        JSONObject members = JSON.parseObject(server.received(MEMBERS).get(1));
        assertEquals(2, members.getIntValue("sort"));
        assertEquals(0, members.getIntValue("page"));
    }

    @Test
    public void aSignedInUserCollectsTheCommunityAndATapAgainCancels() throws Exception {
        signIn();
        CommunityDetailActivity page = open();

        Touch.tap(page.findViewById(R.id.detail_buttom_fav_root_view));
        waitFor(() -> server.received(COLLECT).size() == 1);
        assertEquals(7, JSON.parseObject(server.received(COLLECT).get(0)).getIntValue("spaceId"));
        waitFor(star(page, R.drawable.orange_collection_succ_ico)); // the answers arrive on the main looper

        Touch.tap(page.findViewById(R.id.detail_buttom_fav_root_view));
        waitFor(() -> server.received(UNCOLLECT).size() == 1);
        assertEquals(7, JSON.parseObject(server.received(UNCOLLECT).get(0)).getIntValue("spaceId"));
        // The collect count is still 1, so the second tap sent a cancel rather than another
        // collect.
        assertEquals(1, server.received(COLLECT).size());
        waitFor(star(page, R.drawable.orange_collection_ico));
        assertTrue("取消收藏 leaves the star filled", star(page, R.drawable.orange_collection_ico).getAsBoolean());
    }

    @Test
    public void aCollectThatFailsIsAskedForAgainOnTheNextTap() throws Exception {
        signIn();
        CommunityDetailActivity page = open();
        // The collect path fails only after open, so the page's own loading is unaffected and only
        // the tap's request gets the 500.
        server.fail(COLLECT, 500, "busy");

        Touch.tap(page.findViewById(R.id.detail_buttom_fav_root_view));
        waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast("busy")); // the failure has come back
        // Cleared before the second tap so the sum checked next counts only that tap's request.
        server.clear();
        Touch.tap(page.findViewById(R.id.detail_buttom_fav_root_view));
        // Waits for whichever request the tap sends, then the assertions below check which one it
        // was.
        waitFor(() -> server.received(COLLECT).size() + server.received(UNCOLLECT).size() == 1);

        assertEquals("the tap after a failed 收藏 cancels a collection that never was", 0, server.received(UNCOLLECT).size());
        assertEquals(1, server.received(COLLECT).size());
        waitFor(star(page, R.drawable.orange_collection_succ_ico));
        assertTrue(star(page, R.drawable.orange_collection_succ_ico).getAsBoolean());
    }

    /** Whether the 收藏 star draws the picture given. */
    private static java.util.function.BooleanSupplier star(CommunityDetailActivity page, int picture) {
        android.widget.ImageView star = page.findViewById(R.id.detail_buttom_fav_image_view);
        // The expected picture is decoded once; the returned check reads the star's current
        // drawable on each call and compares pixels with sameAs. A drawable that is not a
        // BitmapDrawable throws ClassCastException.
        android.graphics.Bitmap drawn = android.graphics.BitmapFactory.decodeResource(page.getResources(), picture);
        return () -> ((android.graphics.drawable.BitmapDrawable) star.getDrawable()).getBitmap().sameAs(drawn);
    }

    @Test
    public void aCollectedSpaceShowsFollowedWhenOpenedAgain() throws Exception {
        signIn();
        CommunityDetailActivity page = open();
        Touch.tap(page.findViewById(R.id.detail_buttom_fav_root_view));
        waitFor(() -> server.received(COLLECT).size() == 1);

        // A fresh activity built from the first page's intent, with the same spaceId 7, must learn
        // the collected state from the server, not from the first page.
        CommunityDetailActivity again = Robolectric.buildActivity(CommunityDetailActivity.class, page.getIntent()).setup().get();
        java.util.function.BooleanSupplier shown = star(again, R.drawable.orange_collection_succ_ico);
        waitFor(shown); // the page's isCollection answer arrives on the main looper
        assertTrue("收藏 does not show followed", shown.getAsBoolean());
    }

    @Test
    public void signedOutTheCollectTapSendsNothing() throws Exception {
        UserCache.getInstance().clear();
        CommunityDetailActivity page = open();

        Touch.tap(page.findViewById(R.id.detail_buttom_fav_root_view));
        waitFor(() -> !server.received(COLLECT).isEmpty());

        assertTrue(server.received(COLLECT).isEmpty());
    }

    /** 预约会议室 on the detail page opens the co-working page, as a user touches it. */
    private CommunityPlaceActivity openPlace() throws Exception {
        CommunityDetailActivity page = open();
        View button = page.findViewById(R.id.communtity_work3_button);
        waitFor(button::hasOnClickListeners); // set once the community has come
        Touch.tap(button);
        Intent started = shadowOf(page).getNextStartedActivity();
        return Robolectric.buildActivity(CommunityPlaceActivity.class, started).setup().get();
    }

    /**
     * Returns the view of the first added fragment of the given class; findFirst().get() throws if
     * no such fragment is added, and requireView throws if it has no view.
     */
    private static View shown(CommunityPlaceActivity place, Class<?> tab) {
        return place.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get().requireView();
    }

    /** The list's row that shows the name given. */
    private static View row(ViewGroup list, String name) {
        // Only attached children are scanned, so a row scrolled out of the list is reported as not
        // listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.place_item_name);
            if (shown != null && name.equals(shown.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void theCoWorkingPageHasItsBarOnTopAndTheTabsUnderIt() throws Exception {
        CommunityPlaceActivity place = openPlace();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("滨江创业社区", ((TextView) place.findViewById(R.id.community_place_title)).getText().toString());
        // The bar's bottom edge divides the screen: back and title must end inside it, then the
        // tabs and the pager follow below in that order.
        int barBottom = Touch.onWindow(place.findViewById(R.id.layout_title)).bottom;
        assertTrue(Touch.onWindow(place.findViewById(R.id.community_place_back)).bottom <= barBottom);
        assertTrue(Touch.onWindow(place.findViewById(R.id.community_place_title)).bottom <= barBottom);
        assertTrue(barBottom <= Touch.onWindow(place.findViewById(R.id.community_place_tab)).top);
        assertTrue(Touch.onWindow(place.findViewById(R.id.community_place_tab)).bottom <= Touch.onWindow(place.findViewById(R.id.community_place_pager)).top);
    }

    @Test
    public void theTabsListTheSpacesRoomsDesksAndPlacesAsCardsUnderTheirHeadersAndTheMembersRoomAsksToSettle() throws Exception {
        signIn();
        CommunityPlaceActivity place = openPlace();
        ViewPager pager = place.findViewById(R.id.community_place_pager);
        // The co-working page opens on page 2, the meeting rooms tab.
        assertEquals(2, pager.getCurrentItem());

        android.support.v7.widget.RecyclerView rooms = shown(place, MeetingRoomFragment.class).findViewById(R.id.community_place_recycler);
        waitFor(() -> rooms.getChildCount() > 3); // the header, two rooms and the footer
        assertEquals(7, JSON.parseObject(server.received("meetingList").get(0)).getIntValue("zWorkId"));
        assertEquals("会议室", ((TextView) rooms.findViewById(R.id.community_place_title)).getText().toString());
        assertEquals(1, ((TextView) ((TabLayout) place.findViewById(R.id.community_place_tab)).getTabAt(1).getCustomView().findViewById(R.id.tab_title)).getLineCount()); // 独立办公室 on one line
        View card = row(rooms, "会员路演厅");
        Rect cover = Touch.onWindow(card.findViewById(R.id.place_item_cover));
        Rect button = Touch.onWindow(card.findViewById(R.id.place_item_btn)); // 会员可预订, in its card right of the cover
        // The button must start at or right of the cover's right edge and end within the card's
        // bottom.
        assertTrue(button.left >= cover.right && button.bottom <= Touch.onWindow(card).bottom);
        Touch.tap(card.findViewById(R.id.place_item_btn));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        View close = ShadowDialog.getLatestDialog().findViewById(R.id.settled_community_cancel);
        Rect commit = Touch.onWindow(ShadowDialog.getLatestDialog().findViewById(R.id.settled_community_commit));
        // The dialog's close sits right of the commit button's centre and wholly above it.
        assertTrue(Touch.onWindow(close).left > commit.centerX() && Touch.onWindow(close).bottom <= commit.top);
        Touch.tap(close);

        Touch.tap(((TabLayout) place.findViewById(R.id.community_place_tab)).getTabAt(0).view); // 工位
        android.support.v7.widget.RecyclerView desks = shown(place, WorkstationFragment.class).findViewById(R.id.community_place_recycler);
        waitFor(() -> desks.getChildCount() > 2);
        assertEquals("开放工位", ((TextView) desks.findViewById(R.id.community_place_title)).getText().toString());
        // The desks list must hold a row named 滨江创业社区, and its button reads 预约参观.
        assertEquals("预约参观", ((TextView) row(desks, "滨江创业社区").findViewById(R.id.place_item_btn)).getText().toString());

        // Tab index 3 shows PlaceFragment's list, where 江景多功能厅 is bookable at once.
        Touch.tap(((TabLayout) place.findViewById(R.id.community_place_tab)).getTabAt(3).view);
        android.support.v7.widget.RecyclerView places = shown(place, PlaceFragment.class).findViewById(R.id.community_place_recycler);
        waitFor(() -> places.getChildCount() > 2);
        assertEquals("立即预定", ((TextView) row(places, "江景多功能厅").findViewById(R.id.place_item_btn)).getText().toString());
    }
}
