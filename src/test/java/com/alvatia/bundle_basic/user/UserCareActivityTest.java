/*
 * Tests the followed-shops page, which shows either the shops the user follows or, for a user who
 * follows none, a list of suggested shops. carePage starts ApiServer only on its first call, so
 * one test can open the page twice and see what the first visit changed on the server. Each call
 * builds a new main screen, caches the given user, and opens the page through the user_care route.
 * laidOut and names read only the rows each list has laid out. One test follows a suggested shop,
 * reopens the page and unfollows it; the other unfollows user 1002's shop and checks the id sent.
 */
package com.alvatia.bundle_basic.user;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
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

import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Followed shops: the user centre's "店铺关注" page lists the followed shops and unfollows the one the user picks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserCareActivityTest {

    /**
     * Path of the unfollow request, whose body carries the shop's followUserId.
     */
    private static final String UNFOLLOW = "app/favorite/delFollow";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    /** The view of id in the first row that the list has laid out, or null. */
    private static View laidOut(ListView list, int id) {
        // Only children the list has laid out are searched, so a row that is off screen or not yet
        // laid out is not found. The first child holding id wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) {
                return list.getChildAt(i).findViewById(id);
            }
        }
        // Null until the list lays out a row holding that view, which the waits poll for.
        return null;
    }

    private UserCareActivity carePage(String userId) throws Exception {
        // Kept across calls within a test, so a follow made on the first visit is still on the
        // server for the second.
        if (server == null) {
            server = ApiServer.start(0);
            ApiConfig.setHost(server.root());
            Config.setRoot(server.root());
        }
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUserId(userId);
        UserCache.getInstance().setUser(user);
        // The token is "token-" followed by the id, for example token-1001 for user 1001.
        UserCache.getInstance().setToken("token-" + userId);
        ZbjContainer.getInstance().goBundle(main, "user_care", null);
        return Robolectric.buildActivity(UserCareActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Texts of the view of id in each laid-out row, in row order; rows without that view are
     * skipped.
     */
    private static List<String> names(ListView list, int id) {
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(id);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** A user who follows nothing is suggested the shops not followed; one followed from there is listed, and 取消关注 takes it off. */
    @Test
    public void aShopFollowedFromTheSuggestionsIsListedUntilUnfollowed() throws Exception {
        UserCareActivity page = carePage("1001");
        // The suggestions are the ListView with id android.R.id.list inside user_nocare_list; the
        // followed list is found the same way inside user_care_list.
        ListView suggested = page.findViewById(R.id.user_nocare_list).findViewById(android.R.id.list);
        waitFor(() -> names(suggested, R.id.nocare_item_title).contains("青木设计"));
        assertFalse(names(suggested, R.id.nocare_item_title).contains("林梅设计")); // the user's own shop is not suggested
        // Taps the follow control of the first laid-out suggestion. The server must then have
        // received a follow for id 4001.
        Touch.tap(laidOut(suggested, R.id.user_care_set));
        waitFor(() -> !names(suggested, R.id.nocare_item_title).contains("青木设计"));
        assertFalse(names(suggested, R.id.nocare_item_title).contains("青木设计")); // the followed shop leaves the suggestions
        // followUserId is read as a long from the first follow request's JSON body.
        assertEquals(4001L, JSON.parseObject(server.received("napi/api/favorite/follow").get(0)).getLongValue("followUserId"));

        // Reopening against the same server must list only the shop just followed.
        UserCareActivity again = carePage("1001");
        ListView list = again.findViewById(R.id.user_care_list).findViewById(android.R.id.list);
        waitFor(() -> names(list, R.id.user_care_item_title).equals(List.of("青木设计")));
        assertEquals(List.of("青木设计"), names(list, R.id.user_care_item_title));
        // The row's menu view opens a dialog, and its tv_complain entry confirms the unfollow.
        Touch.tap(laidOut(list, R.id.care_item_set_view));
        Touch.tap(again.findViewById(R.id.dialog_commu_complain).findViewById(R.id.tv_complain));
        ListView suggestedAgain = again.findViewById(R.id.user_nocare_list).findViewById(android.R.id.list);
        // Once nothing is followed again, the shop returns to the suggestions.
        waitFor(() -> names(suggestedAgain, R.id.nocare_item_title).contains("青木设计"));
        assertFalse(list.isShown()); // the followed list gives way to the suggestions
    }

    @Test
    public void confirmingTheUnfollowOfAShopSendsThatShop() throws Exception {
        UserCareActivity page = carePage("1002");
        ListView list = page.findViewById(R.id.user_care_list).findViewById(android.R.id.list);
        // Waits for the adapter to hold a shop before looking for laid-out rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);

        waitFor(() -> laidOut(list, R.id.care_item_set_view) != null);
        // The window area the row's parts must fall inside, 320 by 470 pixels.
        android.graphics.Rect window = new android.graphics.Rect(0, 0, 320, 470);
        // Each of the row's picture, title and menu must lie inside that area and have a width.
        for (int id : new int[] {R.id.user_care_img, R.id.user_care_item_title, R.id.care_item_set_view}) { // a row: face, name, menu
            assertTrue(window.contains(Touch.onWindow(laidOut(list, id))) && laidOut(list, id).getWidth() > 0);
        }
        Touch.tap(laidOut(list, R.id.care_item_set_view));
        Touch.tap(page.findViewById(R.id.dialog_commu_complain).findViewById(R.id.tv_complain));
        // The unfollow is sent only after the dialog entry is tapped, so the wait needs the
        // request to arrive.
        waitFor(() -> !server.received(UNFOLLOW).isEmpty());

        List<String> sent = server.received(UNFOLLOW);
        // Exactly one unfollow request, and it names shop 7001.
        assertEquals(1, sent.size());
        assertEquals(7001L, JSON.parseObject(sent.get(0)).getLongValue("followUserId"));
    }
}
