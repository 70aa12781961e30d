/*
 * Runs the user home page under Robolectric against a local ApiServer. Each test builds the main
 * activity, points both ApiConfig and Config at the server's root, opens a page by route or
 * Intent, then builds each activity that a tap starts from the Intent that Robolectric recorded.
 * The first test goes from a post's detail to its author's home page, then through the post row,
 * the header and the introduction toggle, and ends on a second user's page that has no posts. The
 * second opens the community bundle's home page by its route and checks its layout and back
 * button. The third signs a user in through UserCache and follows the fans count to the fans list.
 */
package com.alvatia.bundle_basic.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.af.BaseRecyclerAdapter;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.industry.DynamicDetaiServiceActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community: tapping a post's author opens the user's home page (route user_home_page), which shows the user and their posts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserHomePageActivityTest {

    /**
     * Set inside each test after the main activity is built, and closed by stop().
     */
    private ApiServer server;

    /**
     * Runs after each test. It shuts the server and empties the UserCache singleton, whose user
     * would otherwise carry into the next test in the same process.
     */
    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    @Test
    public void tappingAPostsAuthorOpensTheirHomePage() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Idling the main looper runs the work the main activity posted during setup before the
        // hosts are pointed at the server.
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        // Both ApiConfig and Config get the same root, so requests built from either one reach
        // this server.
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle post = new Bundle();
        post.putString("postId", "701");
        // goBundle resolves the route name and starts its activity from main. Robolectric only
        // records a started Intent, so the next line takes it from main's shadow and builds the
        // activity itself.
        ZbjContainer.getInstance().goBundle(main, "activity_dynamic_service", post);
        DynamicDetaiServiceActivity detail = Robolectric.buildActivity(DynamicDetaiServiceActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView author = detail.findViewById(R.id.tv_shop_title);
        // The author's name arrives with the post-detail answer on another thread, so waitFor
        // polls until the TextView shows it before the tap.
        waitFor(() -> "青木设计".contentEquals(author.getText()));
        Touch.tap(author);
        Intent started = shadowOf(detail).getNextStartedActivity();
        // The author tap must start UserHomePageActivity and pass the author's id, 4001, in the
        // userId extra.
        assertEquals(UserHomePageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("4001", started.getStringExtra("userId"));
        UserHomePageActivity home = Robolectric.buildActivity(UserHomePageActivity.class, started).setup().get();
        TextView barTitle = home.findViewById(R.id.bar_shop_title);
        // The bar title is filled from the user's answer, so it is awaited the same way before it
        // is read.
        waitFor(() -> "青木设计".contentEquals(barTitle.getText()));
        assertEquals("青木设计", barTitle.getText().toString());
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Once the count text is in the list, the list answer has been bound, and the header and
        // post checks below can read the same RecyclerView.
        waitFor(() -> find(list, "动态2") != null);
        assertNotNull("the header shows the user", find(list, "青木设计"));
        assertNotNull("the user's two posts are counted", find(list, "动态2"));
        assertNotNull("the post's text is shown (its fold check runs once)", find(list, "新店开张，欢迎咨询"));
        // Request bodies are JSON. The first body the server got on bbs/post/getSelfList must name
        // the visited user in visitUserId.
        assertEquals("4001", com.alibaba.fastjson.JSON.parseObject(
                server.received("bbs/post/getSelfList").get(0)).getString("visitUserId"));
        // the post's row stands its author, time and text in order, and its text is touched inside the window to open it
        View text = find(list, "新店开张，欢迎咨询");
        // Touch.onWindow gives rectangles in window coordinates, so tops of views under different
        // parents can be compared: name above time, and time above text.
        assertTrue("author, time, text", Touch.onWindow(list.findViewById(R.id.tv_shop_name)).top < Touch.onWindow(list.findViewById(R.id.tv_dynamic_time)).top
                && Touch.onWindow(list.findViewById(R.id.tv_dynamic_time)).top < Touch.onWindow(text).top);
        Touch.tap(text);
        // A tap on the post's text opens that post's detail activity.
        assertEquals(DynamicDetaiServiceActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // the header's name is reached by touch, and the toggle beside the introduction folded to two lines unfolds it
        TextView intro = list.findViewById(R.id.home_page_introduction_view);
        // The header name is tapped first, and the introduction must still be folded to two lines
        // afterwards. Only the toggle lifts the limit to Integer.MAX_VALUE.
        Touch.tap(list.findViewById(R.id.home_page_shop_name));
        assertEquals(2, intro.getMaxLines());
        Touch.tap(list.findViewById(R.id.home_page_introduction_view_button));
        assertEquals(Integer.MAX_VALUE, intro.getMaxLines());
        // another user's page (赵刚, no posts) lists none: the header only, once its list is answered
        UserHomePageActivity other = Robolectric.buildActivity(UserHomePageActivity.class,
                new Intent(home, UserHomePageActivity.class).putExtra("userId", "1002")).setup().get();
        // The adapter is read from a second home page, opened for user 1002 directly by Intent.
        BaseRecyclerAdapter<?> posts = (BaseRecyclerAdapter<?>) ((RecyclerView) other.findViewById(R.id.recycler_view)).getAdapter();
        List<?> before = posts.getData();
        // The list captured before the answer is compared by reference. waitFor ends only when the
        // adapter has been handed a new list object, not when the old one changes.
        waitFor(() -> posts.getData() != before);
        // One item is left, the header, because this user has no post rows.
        assertEquals(1, posts.getItemCount());
    }

    @Test
    public void aCirclePostAuthorsHomeStandsTheFaceAboveTheNameAndItsBackCloses() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle author = new Bundle(); // as a circle post's face opens its author's home
        // The extras use that activity's own USERID and NAME constants as keys.
        author.putString(com.alvatia.bundle_community.UserHomePageActivity.USERID, "4003");
        author.putString(com.alvatia.bundle_community.UserHomePageActivity.NAME, "陈会计");
        ZbjContainer.getInstance().goBundle(main, "user_homepage", author);
        com.alvatia.bundle_community.UserHomePageActivity home = Robolectric.buildActivity(
                com.alvatia.bundle_community.UserHomePageActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        View posts = home.findViewById(R.id.ptrf_user_home_lv);
        // Waiting for the post text ensures the user's list has been answered and drawn.
        waitFor(() -> find(posts, "#财税顾问# 小微企业季度报税要注意哪些？") != null);
        View face = posts.findViewById(R.id.user_head);
        TextView name = posts.findViewById(R.id.user_name);
        assertEquals("陈会计", name.getText().toString());
        // A name top at or below the face bottom means the name sits fully under the face, not
        // beside it.
        assertTrue("the name stands under the face", name.getTop() >= face.getBottom());
        Touch.tap(posts.findViewById(R.id.back));
        // The back tap finishes the activity, so isFinishing turns true without any further
        // lifecycle step.
        assertTrue(home.isFinishing());
    }

    /** One's own home page counts the follows kept: zhaogang follows one shop (山城标志设计) and has no fans, as 我的粉丝 says. */
    @Test
    public void ownHomePagesCountsAreTheFollowsKept() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUserId("1002");
        user.setToken("token-1002");
        // The cached user and the page's userId extra are the same id, 1002, and the token lets
        // the page's requests go out as that user.
        UserCache.getInstance().setUser(user);
        UserHomePageActivity home = Robolectric.buildActivity(UserHomePageActivity.class,
                new Intent(main, UserHomePageActivity.class).putExtra("userId", "1002")).setup().get();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // The follow count appears in the header once the answer is bound, so its text is awaited
        // first.
        waitFor(() -> find(list, "1关注") != null);
        TextView fans = list.findViewById(R.id.home_page_fansname);
        // Only the end of the fans view's text is checked: a space, then 0粉丝, whatever comes
        // before it.
        assertTrue(fans.getText().toString().endsWith(" 0粉丝"));

        Touch.tap(fans);
        // The fans tap starts FansListActivity, which is built from the Intent recorded on the
        // home page.
        FansListActivity page = Robolectric.buildActivity(FansListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The empty label is read only after the fans request has reached the server, so a default
        // text on the view is not taken for the answer.
        waitFor(() -> !server.received("favorite/fans").isEmpty());
        TextView empty = page.findViewById(R.id.tv_empty);
        waitFor(() -> "暂无粉丝".contentEquals(empty.getText()));
    }
}
