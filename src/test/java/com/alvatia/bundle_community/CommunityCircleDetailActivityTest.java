/*
 * Robolectric tests for a circle topic page, with a signed-in user in UserCache and a local
 * ApiServer that both config objects point at. The first test walks from the main screen through
 * the community route and the circle tab to the first topic. It then checks the header, praises,
 * posts a comment and lays out the ⋯ menu, and reopens the same intent as a second user to check
 * that praises count per user. The second test opens the topic directly through the
 * community_circle_topic route and sends the keyboard's action key to the comment box. stop()
 * shuts the server and clears the UserCache singleton, so no signed-in user carries into later
 * tests.
 */
package com.alvatia.bundle_community;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.google.android.material.tabs.TabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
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

import java.time.Duration;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Circles: a topic opened from the community page's circle tab shows its author and text, a comment posted on it is read back in its comment count, and its 点赞 counts each user's like once. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityCircleDetailActivityTest {

    /**
     * Started in each test once the main screen is set up, and stopped in stop().
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    @Test
    public void aTopicFromTheCircleTabTakesAComment() throws Exception {
        // The user is put into UserCache before any page is built; the per-user praise counts
        // below depend on who is signed in.
        UserInfo user = new UserInfo();
        user.setUserId("1002");
        user.setToken("token-1002");
        UserCache.getInstance().setUser(user);
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "community");
        CommunityActivity community = Robolectric.buildActivity(CommunityActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        Touch.tap(find(community.getWindow().getDecorView(), TabLayout.class).getTabAt(1).view);
        Touch.drawFor(community.getWindow().getDecorView(), Duration.ofSeconds(1)); // the pager slides to the circle page
        waitFor(() -> community.findViewById(R.id.activity_community_mycircle_lv_item_content) != null);
        View row = community.findViewById(R.id.activity_community_mycircle_lv_item_content);
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        Touch.tap(row);
        CommunityCircleDetailActivity topic = Robolectric.buildActivity(CommunityCircleDetailActivity.class,
                shadowOf(community).getNextStartedActivity()).setup().visible().get();
        // The topic list is a PullToRefreshListView; getRefreshableView returns the inner
        // ListView, whose adapter position 0 is the header holding the post.
        ListView list = ((PullToRefreshListView) topic.findViewById(R.id.ptrf_circle_topic_lv)).getRefreshableView();
        // The waits below read the author and count views from this header, so they see the page's
        // updates only if position 0 hands back the view the page fills.
        View header = list.getAdapter().getView(0, null, list);
        TextView author = header.findViewById(R.id.mycircle_lv_item_head_title);
        TextView count = header.findViewById(R.id.circle_topic_allcomment_count);
        // The comment count ends in a half-width ")" while the 点赞 count below ends in a full-width
        // "）", and each wait matches its own form.
        waitFor(() -> author.length() > 0 && count.getText().toString().endsWith("0)"));

        assertEquals("陈会计", author.getText().toString());
        assertEquals("小微企业季度报税要注意哪些？", ((TextView) header.findViewById(R.id.circle_topic_service_describe_title)).getText().toString());
        // onWindow gives a view's rectangle in window coordinates; more than 10 px tall and inside
        // the list's rectangle means the text is laid out whole, not squashed or pushed out.
        Rect text = Touch.onWindow(header.findViewById(R.id.circle_topic_service_describe_title)); // the post's text stands whole in the list
        assertTrue(text.toString(), text.height() > 10 && Touch.onWindow(list).contains(text));
        // 点赞 counts the post's praises: 2 read on opening, 3 once praised
        TextView zan = topic.findViewById(R.id.clickzan);
        waitFor(() -> zan.getText().toString().endsWith("2）"));
        // The tap goes to circle_topic_clickzan, while the count is read from the separate
        // clickzan text.
        Touch.tap(topic.findViewById(R.id.circle_topic_clickzan));
        waitFor(() -> zan.getText().toString().endsWith("3）"));
        assertEquals(topic.getString(R.string.point_like) + "3）", zan.getText().toString());
        // Opens the comment popup, fills its box and taps the popup layout to send.
        Touch.tap(topic.findViewById(R.id.circle_topic_comment));
        ((EditText) topic.findViewById(R.id.circle_topic_popup_edit)).setText("按季度申报增值税就行");
        Touch.tap(topic.findViewById(R.id.circle_topic_popup_layout));
        // The count reaching "1)" takes the posted comment and a second getCommentList fetch;
        // exactly two fetches are expected, the one on opening and the one after posting.
        waitFor(() -> count.getText().toString().endsWith("1)"));

        JSONObject sent = JSON.parseObject(server.received("app/community/addComment").get(0));
        // The comment goes to the topic's gambitId 501, and commentType must be 4.
        assertEquals("501", sent.getString("relevanceId"));
        assertEquals(4, sent.getIntValue("commentType"));
        assertEquals(2, server.received("app/community/getCommentList").size());
        assertEquals(topic.getString(R.string.zh_all_comments) + "1)", count.getText().toString());

        Touch.tap(topic.findViewById(R.id.circle_topic_more)); // the ⋯ menu: 收藏 and 举报 as rows across the width, 取消 under them
        Rect collect = Touch.onWindow(topic.findViewById(R.id.collect));
        Rect report = Touch.onWindow(topic.findViewById(R.id.report));
        Rect cancel = Touch.onWindow(topic.findViewById(R.id.cancle));
        // The two rows must each be 320 px wide and stacked above the cancel row, which must end
        // by 470 px.
        assertTrue(collect + " " + report + " " + cancel, collect.width() == 320 && report.width() == 320
                && collect.bottom <= report.top && report.bottom <= cancel.top && cancel.bottom <= 470);
        // each user's 点赞 is theirs: linmei reads 3 without hers, and hers raises it to 4
        UserInfo linmei = new UserInfo();
        linmei.setUserId("1001");
        linmei.setToken("token-1001");
        UserCache.getInstance().setUser(linmei);
        // A new page built from the same intent as user 1001 must read 3, the 2 plus user 1002's
        // praise, and 1001's own tap must make it 4, so one user's praise does not undo another's.
        CommunityCircleDetailActivity again = Robolectric.buildActivity(CommunityCircleDetailActivity.class, topic.getIntent()).setup().visible().get();
        TextView zanAgain = again.findViewById(R.id.clickzan);
        waitFor(() -> zanAgain.getText().toString().endsWith("3）"));
        Touch.tap(again.findViewById(R.id.circle_topic_clickzan));
        waitFor(() -> zanAgain.getText().toString().endsWith("4）"));
        assertEquals(topic.getString(R.string.point_like) + "4）", zanAgain.getText().toString());
    }

    @Test
    public void theKeyboardsActionKeyInTheCommentBoxKeepsTheTopicOpen() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("1002");
        user.setToken("token-1002");
        UserCache.getInstance().setUser(user);
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // Opens topic 501 directly through its own route, with gambitId passed in the extras
        // Bundle.
        Bundle extras = new Bundle();
        extras.putString("gambitId", "501");
        ZbjContainer.getInstance().goBundle(main, "community_circle_topic", extras);
        CommunityCircleDetailActivity topic = Robolectric.buildActivity(CommunityCircleDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        TextView zan = topic.findViewById(R.id.clickzan);
        // A new server starts with each test, so the count is back at 2; seeing it means the topic
        // has loaded before the box is opened.
        waitFor(() -> zan.getText().toString().endsWith("2）"));
        Touch.tap(topic.findViewById(R.id.circle_topic_comment));
        EditText field = topic.findViewById(R.id.circle_topic_popup_edit);
        field.setText("按季度申报增值税就行");

        // the soft keyboard's action key reaches the box as an editor action, with no key event
        field.onCreateInputConnection(new EditorInfo()).performEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(topic.isFinishing());
        assertEquals("按季度申报增值税就行", field.getText().toString());
    }
}
