/*
 * Robolectric tests of a post's detail screens, run against a local ApiServer. assertAuthorShown
 * is the shared path. It starts the main screen and points ApiConfig and Config at a new server.
 * It then opens a route with postId 701 through ZbjContainer, builds the started screen, and waits
 * for the author name, checking that the detail request asked for post 701. The report tests sign
 * in user 1002 through UserCache and open TipOffActivity, then check either the sent report or the
 * toast for a refused one. The last test likes the post, reopens it, and checks that 收藏 adds a
 * favourite. stop() stops the server and clears the user cache.
 */
package com.alvatia.bundle_basic.industry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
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
import org.robolectric.shadows.ShadowToast;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Industry posts: a post's detail (route activity_dynamic_info, and activity_dynamic_service for a shop's post) loads and shows its author; its 举报 sends a report with the reason chosen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DynamicDetailTest {

    /**
     * Set inside assertAuthorShown, which every test here calls before it uses the server.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        // Removes the user that three of the tests put in UserCache, so it does not carry over
        // into other tests.
        UserCache.getInstance().clear();
    }

    @Test
    public void thePostDetailShowsItsAuthor() throws Exception {
        assertAuthorShown("activity_dynamic_info", DynamicInfoActivity.class);
    }

    @Test
    public void theShopPostDetailShowsItsAuthor() throws Exception {
        // The shop route must start DynamicDetaiServiceActivity instead, and show the same author
        // for the same post.
        assertAuthorShown("activity_dynamic_service", DynamicDetaiServiceActivity.class);
    }

    @Test
    public void aReportIsSentWithTheReasonChosen() throws Exception {
        // A user with an id and a token goes into UserCache before the post screen opens.
        UserInfo user = new UserInfo();
        user.setUserId("1002");
        user.setToken("token-1002");
        UserCache.getInstance().setUser(user);
        Activity post = assertAuthorShown("activity_dynamic_info", DynamicInfoActivity.class);
        // 举报 on the post starts TipOffActivity, which is built from the post's next started
        // intent.
        Touch.tap(post.findViewById(R.id.tv_tip_off));
        TipOffActivity page = Robolectric.buildActivity(TipOffActivity.class, shadowOf(post).getNextStartedActivity()).setup().get();
        RecyclerView reasons = page.findViewById(R.id.recycler_view);
        // All four reason rows must be bound before one is picked.
        waitFor(() -> reasons.getChildCount() == 4);

        Rect back = Touch.onWindow(page.findViewById(R.id.back)); // 提交 in the bar beside back, the reasons under it
        Rect commit = Touch.onWindow(page.findViewById(R.id.bt_commit));
        // 提交 must lie to the right of back and overlap it vertically, with the reason list
        // entirely below the bar.
        assertTrue(back + " " + commit, commit.left >= back.right && commit.top < back.bottom && Touch.onWindow(reasons).top >= back.bottom);
        // The third row, at index 2, reads 虚假信息; for this row the report must carry reportType 3.
        TextView reason = reasons.getChildAt(2).findViewById(R.id.bt_radio);
        assertEquals("虚假信息", reason.getText().toString());
        Touch.tap(reason);
        ((EditText) page.findViewById(R.id.et_tip_off)).setText("图片与店铺实际不符");
        Touch.tap(page.findViewById(R.id.bt_commit));
        // The page closes once the report is accepted, so waiting for isFinishing puts the checks
        // after that.
        waitFor(page::isFinishing);

        // The first report body must carry the opened post's id, 701, and the type of the chosen
        // reason.
        JSONObject sent = com.alibaba.fastjson.JSON.parseObject(server.received("bbs/post/report").get(0));
        assertEquals("701", sent.getString("postId"));
        assertEquals(3, sent.getIntValue("reportType"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aReportTheServerRefusesTellsWhy() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("1002");
        user.setToken("token-1002");
        UserCache.getInstance().setUser(user);
        Activity post = assertAuthorShown("activity_dynamic_info", DynamicInfoActivity.class);
        Touch.tap(post.findViewById(R.id.tv_tip_off));
        TipOffActivity page = Robolectric.buildActivity(TipOffActivity.class, shadowOf(post).getNextStartedActivity()).setup().get();
        RecyclerView reasons = page.findViewById(R.id.recycler_view);
        waitFor(() -> reasons.getChildCount() == 4);
        Touch.tap(reasons.getChildAt(2).findViewById(R.id.bt_radio));
        ((EditText) page.findViewById(R.id.et_tip_off)).setText("图片与店铺实际不符");
        // From here on, the server refuses report requests with code 1 and this message; the
        // message must reach the user as a toast, and the page must stay open.
        server.fail("bbs/post/report", 1, "举报过于频繁，请稍后再试");
        Touch.tap(page.findViewById(R.id.bt_commit));
        waitFor(() -> ShadowToast.showedToast("举报过于频繁，请稍后再试"));

        assertTrue("the tip shown: " + ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("举报过于频繁，请稍后再试"));
        assertFalse(page.isFinishing());
    }

    @Test
    public void aLikedPostIsCollectedNotCancelled() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("1002");
        user.setToken("token-1002");
        UserCache.getInstance().setUser(user);
        Activity post = assertAuthorShown("activity_dynamic_info", DynamicInfoActivity.class);
        // Liking sends saveLike; waiting for that request makes sure the like reached the server
        // before the post is opened again.
        Touch.tap(post.findViewById(R.id.tv_detail_thumbs_up));
        waitFor(() -> !server.received("bbs/like/saveLike").isEmpty());
        server.fail("bbs/post/getDetail", 1, "详情信息获取失败"); // opened again, only the status answer sets 收藏
        // The post's own intent opens it again in a new screen instance.
        Activity again = Robolectric.buildActivity(DynamicInfoActivity.class, post.getIntent()).setup().get();
        TextView collect = again.findViewById(R.id.tv_detail_collect);
        waitFor(() -> "收藏".contentEquals(collect.getText()));

        Touch.tap(collect);
        // Waits until either favourite request arrives, then checks that it was an add and that no
        // cancel went out.
        waitFor(() -> server.received("favorite/addFavouriteNew").size() + server.received("favorite/cancelFavouriteNew").size() > 0);

        assertEquals(1, server.received("favorite/addFavouriteNew").size());
        assertTrue(server.received("favorite/cancelFavouriteNew").isEmpty());
    }

    /**
     * Returns the built screen once the author 青木设计 is shown; the callers then tap on that screen.
     */
    private Activity assertAuthorShown(String route, Class<? extends Activity> screenClass) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // The route's extras: postId 701 and reply false.
        Bundle post = new Bundle();
        post.putString("postId", "701");
        post.putBoolean("reply", false);
        ZbjContainer.getInstance().goBundle(main, route, post);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screenClass.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(screenClass, started).setup().get();
        TextView author = screen.findViewById(R.id.tv_shop_title);
        waitFor(() -> "青木设计".contentEquals(author.getText()));
        // Runs the remaining posted work so the screen settles before callers tap it.
        shadowOf(Looper.getMainLooper()).idle();
        // The first detail request body must name post 701, which shows the extras reached the
        // screen.
        assertEquals("701", com.alibaba.fastjson.JSON.parseObject(server.received("bbs/post/getDetail").get(0)).getString("postId"));
        return screen;
    }
}
