/*
 * Drives the identity circle page under Robolectric against a local API server, reaching it as the
 * app does: from a circle card via goBundle with an identityId and two drawable ids, or from the
 * circle tab of the community page. Most checks rest on shown, a recursive search for a visible
 * TextView with exact text; row, posted and circleList narrow that to list rows, adapter items and
 * the list holding the gallery. more opens a circle and taps a post's ⋯, so the dialog tests share
 * a start. signIn fills UserCache for collect, report and publish, and stop clears it again.
 */
package com.alvatia.bundle_community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_community.bean.CommunityCircleListBean;
import com.alvatia.bundle_community.bean.IdentityInfo;
import com.alvatia.bundle_community.view.MyCircleGalleryLayout;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community: an identity circle, opened from its card, asks for that circle's topics and header, and a failed load offers a reload; a post's ⋯ offers to collect or report it, a collected post offers to cancel the collect when the circle opens again, and a report is answered; opened from the circle tab it shows its head, and a post published there lists in it, in the tab and in its author's home, which lists only her posts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityIdentityCircleActivityTest {

    /**
     * Topics of the circle, asked page by page with the circle's identityId.
     */
    private static final String TOPICS = "app/community/getGambitHome";
    /**
     * The circle's head data, asked separately from the topics.
     */
    private static final String HEADER = "app/community/getIdentityDetail";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        // UserCache is reached through getInstance and outlives the activities, so a signed-in
        // user would otherwise carry into the next test.
        UserCache.getInstance().clear();
    }

    /**
     * Depth-first in child order, returning the first match or null; isShown is false under any
     * hidden ancestor, so rows of a closed dialog are not found.
     */
    private static View shown(View view, String text) {
        // text.equals needs a non-null text, and only an exact, whole-text match counts.
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // A view that does not match still has its children searched when it is a group.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void asksForTheTappedIdentitysTopicsAndHeaderAndOffersAReloadWhenTheyFail() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // Only the topics path fails; the header path still answers, which is why the wait below
        // also requires a header request.
        server.fail(TOPICS, 500, "busy");
        // As the circle card does for the "shop owner" identity.
        Bundle extras = new Bundle();
        extras.putInt("identityId", 3);
        // The card passes drawable ids for the banner and the head picture; these two only need to
        // exist.
        extras.putInt("bg", R.drawable.empty_pig_cry);
        extras.putInt("head", R.drawable.default_face);
        ZbjContainer.getInstance().goBundle(main, "community_circle_list", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        CommunityIdentityCircleActivity page =
                Robolectric.buildActivity(CommunityIdentityCircleActivity.class, started).setup().get();
        String reload = page.getString(R.string.click_on_the_screen_to_reload);
        View root = page.getWindow().getDecorView();
        // The two loads run independently, so the wait needs both the reload text and a recorded
        // header request.
        waitFor(() -> shown(root, reload) != null && !server.received(HEADER).isEmpty());

        JSONObject topics = JSON.parseObject(server.received(TOPICS).get(0));
        assertEquals(3, topics.getIntValue("identityId"));
        // Topics are paged from 1, so a fresh circle asks for page 1.
        assertEquals(1, topics.getIntValue("pageNo"));
        assertEquals(3, JSON.parseObject(server.received(HEADER).get(0)).getIntValue("identityId"));
        assertNotNull(shown(root, reload));
    }

    /** Opens the 财税顾问 circle from main as its card does and taps the ⋯ of 陈会计's post; the circle's window. */
    private static View more(MainFragmentActivity main) throws Exception {
        // Same extras as the card-opening test: identity 3 with the two drawables.
        Bundle extras = new Bundle();
        extras.putInt("identityId", 3);
        extras.putInt("bg", R.drawable.empty_pig_cry);
        extras.putInt("head", R.drawable.default_face);
        ZbjContainer.getInstance().goBundle(main, "community_circle_list", extras);
        CommunityIdentityCircleActivity circle = Robolectric.buildActivity(CommunityIdentityCircleActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        View page = circle.getWindow().getDecorView();
        ListView posts = ((PullToRefreshListView) circle.findViewById(R.id.ptrf_circle_list_lv)).getRefreshableView();
        // The post sits below the head and a ListView lays out only rows on screen, so each poll
        // scrolls to the last row again until the author's row is laid out.
        waitFor(() -> {
            posts.setSelection(posts.getCount() - 1);
            return shown(page, "陈会计") != null;
        });
        // The ⋯ is taken from the same parent as the author's name, so it belongs to that post and
        // not another row.
        Touch.tap(((ViewGroup) shown(page, "陈会计").getParent()).findViewById(R.id.title_bar_more));
        // The ⋯ opens a dialog in the same window, not a new activity.
        assertNull(shadowOf(circle).getNextStartedActivity());
        return page;
    }

    @Test
    public void aPostsMoreOpensItsCollectAndReportDialog() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        View page = more(main);

        assertNotNull(shown(page, "收藏"));
        assertNotNull(shown(page, "举报"));
        int[] cancel = new int[2];
        // getLocationInWindow fills x then y, so index 1 below is the top of the cancel row.
        shown(page, "取消").getLocationInWindow(cancel);
        assertTrue(cancel[1] > page.getHeight() / 2); // the dialog's rows stand at the bottom, over the dimmed page
        Touch.tap(shown(page, "取消"));
        // 300 ms lets the dialog's closing run so its rows leave the shown tree before the next
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(shown(page, "举报"));
        ((PullToRefreshListView) page.findViewById(R.id.ptrf_circle_list_lv)).getRefreshableView().setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        // the circle's head: its banner across the page, its name beside its picture
        assertEquals(page.getWidth(), page.findViewById(R.id.circlelist_bg).getWidth());
        // The name's left edge lies past the picture's right edge, so the two sit side by side
        // without overlap.
        assertTrue(page.findViewById(R.id.circlelist_page_head1_text1).getLeft() > page.findViewById(R.id.circlelist_page_head1_pic).getRight());
    }

    @Test
    public void aCollectedPostOffersToCancelTheCollectWhenTheCircleOpensAgainAndAReportIsAnswered() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // Collect and report act for a user, so one is put in place before the circle opens.
        signIn();
        Touch.tap(shown(more(main), "收藏"));
        // The answer arrives off the main thread, so toasted waits for the toast rather than
        // reading once.
        assertTrue(toasted("收藏成功"));
        // opened again, the circle offers to cancel it, and the cancel is kept too
        Touch.tap(shown(more(main), "取消收藏"));
        assertTrue(toasted("取消成功"));
        View page = more(main);
        // After the cancel, a third opening offers to collect again.
        assertNotNull(shown(page, "收藏"));
        Touch.tap(shown(page, "举报"));
        assertTrue(toasted("举报成功"));
        // ShadowToast keeps every toast shown during the test, so this rules out a failure toast
        // at any point, not just the latest.
        assertTrue(!ShadowToast.showedToast("收藏异常") && !ShadowToast.showedToast("取消异常"));
    }

    /** Whether a toast showed text, waited for. */
    private static boolean toasted(String text) {
        // Polls the main looper until the toast is recorded.
        waitFor(() -> ShadowToast.showedToast(text));
        // Reads again after the wait, so a caller's assertTrue fails plainly when the toast never
        // came.
        return ShadowToast.showedToast(text);
    }

    private static void signIn() {
        UserInfo user = new UserInfo();
        // User id 1001 is the id the author's home check matches every post against.
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
        // The token is set on the cache as well as on the user.
        UserCache.getInstance().setToken("token-1001");
    }

    @Test
    public void theDesignersCircleFromTheCircleTabShowsItsHeadAndAPostPublishedThereListsInItTheTabAndItsAuthorsHome() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        signIn();
        // Opens the community page, whose second tab holds the circle list.
        ZbjContainer.getInstance().goBundle(main, "community");
        CommunityActivity community = Robolectric.buildActivity(CommunityActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        View tab = community.getWindow().getDecorView();
        // Tab index 1 is the circle page.
        Touch.tap(find(tab, TabLayout.class).getTabAt(1).view);
        // Keeps drawing for a second so the pager's slide ends and the circle page is laid out.
        Touch.drawFor(tab, Duration.ofSeconds(1)); // the pager slides to the circle page
        // the circle list opens scrolled down to its sort bar, the identities' gallery in the header above it
        ListView[] circles = new ListView[1];
        // circleList returns null until the gallery has children, so this wait also covers loading
        // the identities.
        waitFor(() -> (circles[0] = circleList(tab)) != null);
        // Position 0 of the adapter is the list's header, which holds the gallery; its first child
        // is the designers' entry.
        View designers = find(circles[0].getAdapter().getView(0, null, circles[0]), MyCircleGalleryLayout.class).getChildAt(0);
        assertEquals("设计师", ((TextView) designers.findViewById(R.id.circle_gallery_text)).getText().toString());
        Touch.tap(designers);
        CommunityIdentityCircleActivity circle = Robolectric.buildActivity(CommunityIdentityCircleActivity.class,
                shadowOf(community).getNextStartedActivity()).setup().visible().get();
        View page = circle.getWindow().getDecorView();
        // The description comes from the header request, so it appearing means the head is filled
        // in.
        waitFor(() -> shown(page, "设计师交流作品与接单经验") != null);
        assertEquals("设计师", ((TextView) circle.findViewById(R.id.ommunity_circle_list_title)).getText().toString());
        // The head shows this field exactly as the header answer gives it.
        assertEquals("128", ((TextView) page.findViewById(R.id.circlelist_page_head1_text3)).getText().toString());

        // The publish button starts the post page from the circle, which stays built behind it.
        Touch.tap(circle.findViewById(R.id.ptrf_circle_publish_topic));
        CommunityReleaseActivity release = Robolectric.buildActivity(CommunityReleaseActivity.class,
                shadowOf(circle).getNextStartedActivity()).setup().get();
        // Tapping the topic row starts the topic page; its answer is delivered directly with the
        // topic under the "identy" key.
        Touch.tap(release.findViewById(R.id.commu_release_select));
        IdentityInfo topic = new IdentityInfo();
        topic.setIdentityId("1");
        topic.setIdentityName("设计师");
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("identy", topic));
        ViewGroup parts = release.findViewById(R.id.recycler_view);
        // Lets the recycler view lay out its first item before its EditText is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) parts.getChildAt(0).findViewById(R.id.release_ry_content)).setText("求推荐好用的配色工具，做品牌提案用");
        // After sending, both the circle page and the tab's list behind it must pick up the new
        // post.
        Touch.tap(release.findViewById(R.id.comu_realse));
        // the post lists below the circle's head: the list is scrolled to it, as a finger would
        ListView posts = ((PullToRefreshListView) circle.findViewById(R.id.ptrf_circle_list_lv)).getRefreshableView();
        // Polls, scrolling each time, until the row shows the content prefixed by its topic as
        // "#设计师# ", the tab's adapter holds the post, and the head's text4 reads 1.
        waitFor(() -> {
            posts.setSelection(posts.getCount() - 1);
            return shown(page, "#设计师# 求推荐好用的配色工具，做品牌提案用") != null && posted(circles[0]) != null
                    && "1".contentEquals(((TextView) page.findViewById(R.id.circlelist_page_head1_text4)).getText());
        });

        // The signed-in author's name shows on the new row.
        assertNotNull(shown(page, "林梅"));
        assertEquals("1", ((TextView) page.findViewById(R.id.circlelist_page_head1_text4)).getText().toString());
        // the circle tab behind lists it too
        CommunityCircleListBean post = posted(circles[0]);
        assertNotNull(post);
        // The item in the tab's list carries the author's nickname and the topic's name, not just
        // its content.
        assertEquals("林梅", post.nickname);
        assertEquals("设计师", post.identityName);
        // the author's home, from the post's face, lists only her posts, the new one not yet praised nor commented
        String text = "#设计师# 求推荐好用的配色工具，做品牌提案用";
        // The face in the post's row opens its author's home from the circle page.
        Touch.tap(row(posts, text).findViewById(R.id.mycircle_lv_item_head_image));
        UserHomePageActivity home = Robolectric.buildActivity(UserHomePageActivity.class,
                shadowOf(circle).getNextStartedActivity()).setup().visible().get();
        ListView mine = ((PullToRefreshListView) home.findViewById(R.id.ptrf_user_home_lv)).getRefreshableView();
        waitFor(() -> row(mine, text) != null);
        // Items that are not posts, such as headers, pass; every post must belong to user 1001.
        for (int i = 0; i < mine.getAdapter().getCount(); i++) {
            Object item = mine.getAdapter().getItem(i);
            assertTrue(!(item instanceof CommunityCircleListBean) || "1001".equals(((CommunityCircleListBean) item).userId));
        }
        // A post nobody has praised or commented shows the plain labels rather than counts.
        assertEquals("赞", ((TextView) row(mine, text).findViewById(R.id.mycircle_lv_item_foot_zan)).getText().toString());
        assertEquals("评论", ((TextView) row(mine, text).findViewById(R.id.mycircle_lv_item_foot_comment)).getText().toString());
    }

    /** The list's row that shows text, or null. */
    private static View row(ListView list, String text) {
        // Only laid-out children are searched, so callers scroll or wait until the row is on
        // screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i), text) != null) {
                // Returns the whole row so its other views can be found by id.
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The list's post of that text, or null. */
    private static CommunityCircleListBean posted(ListView list) {
        // Searches adapter items, not children, so an off-screen post is found too; the match is
        // on the bare content, without the topic prefix the row shows.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof CommunityCircleListBean && "求推荐好用的配色工具，做品牌提案用".equals(((CommunityCircleListBean) item).content)) {
                return (CommunityCircleListBean) item;
            }
        }
        return null;
    }

    /** The list whose header holds the identities' gallery, once it lists them. */
    private static ListView circleList(View view) {
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            // Only a list that has an adapter and at least one header is asked to build position
            // 0; any other list yields no gallery.
            MyCircleGalleryLayout gallery = list.getAdapter() == null || list.getHeaderViewsCount() == 0 ? null
                    : find(list.getAdapter().getView(0, null, list), MyCircleGalleryLayout.class);
            // A gallery with no children means the identities are not loaded yet, so the search
            // goes on.
            if (gallery != null && gallery.getChildCount() > 0) {
                return list;
            }
        }
        // The instanceof check sits in the loop condition, so a leaf view ends the search at once;
        // a ListView without the gallery still has its children searched.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = circleList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
