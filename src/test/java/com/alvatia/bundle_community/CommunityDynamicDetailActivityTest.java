/*
 * Robolectric tests for the dynamic detail page, opened with
 * ZbjCommonUtils.goDynamicDetailActivity for dynamic "88" as a dynamic row opens it. open() waits
 * for the content text and for the loading cover to go, and the tests then check the request
 * bodies the local ApiServer recorded and what the page shows. Within one test open() reuses the
 * server, so a second page sees state left by the first, such as a praise already given. signIn()
 * puts user 1002 into UserCache, and stop() clears it along with stopping the server.
 */
package com.alvatia.bundle_community;

import android.database.DataSetObserver;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_community.utils.ZbjCommonUtils;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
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
import org.robolectric.shadows.ShadowToast;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Touch.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community: a dynamic's detail page, opened as a dynamic row opens it, asks for that dynamic and shows its author and text; a comment is posted and the list reads it back under the commenter's name; a praise raises its count, a second one takes it back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityDynamicDetailActivityTest {

    /**
     * Request paths the ApiServer records bodies under.
     */
    private static final String DETAIL = "app/community/getDynamicById";
    private static final String COMMENTS = "app/community/getCommentList";
    private static final String FOLLOW = "app/favorite/follow";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    private CommunityDynamicDetailActivity open() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The server is started only on the first open() of a test, so a second open() in the same
        // test keeps the praises and comments made so far.
        if (server == null) {
            server = ApiServer.start(0);
            ApiConfig.setHost(server.root());
            Config.setRoot(server.root());
        }
        // Routes as a dynamic row does, for dynamicId "88".
        ZbjCommonUtils.goDynamicDetailActivity(main, "88");
        CommunityDynamicDetailActivity page = Robolectric.buildActivity(CommunityDynamicDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView content = page.findViewById(R.id.tv_detail_content);
        waitFor(() -> content.length() > 0);
        // The cover must be gone before the tests tap or measure views beneath it.
        Touch.waitForCoverGone(page.findViewById(R.id.loading_bg)); // the loading cover goes once the dynamic has come
        return page;
    }

    @Test
    public void theTappedDynamicIsAskedForAndShown() throws Exception {
        CommunityDynamicDetailActivity page = open();
        TextView content = page.findViewById(R.id.tv_detail_content);

        // The detail request must name the dynamic that was opened.
        assertEquals("88", JSON.parseObject(server.received(DETAIL).get(0)).getString("dynamicId"));
        assertEquals("新做的奶茶外卖包装，欢迎指点", content.getText().toString());
        assertEquals("青木设计", ((TextView) page.findViewById(R.id.tv_community_title)).getText().toString());
        TextView time = page.findViewById(R.id.tv_community_time); // the post's time, read from its stamp
        // The time shows either as a count of days ago or in a fixed date form; the pattern
        // accepts both, so the result does not depend on the day the test runs.
        assertTrue(time.getText().toString(), time.isShown() && time.getText().toString().matches("\\d+天前|2026-12-01"));
        // The content's top must equal the bottom of title_header, so nothing stands between them.
        assertEquals("the text stands right under the shop's row", page.findViewById(R.id.title_header).getBottom(), content.getTop());
        tap(page.findViewById(R.id.tv_community_title)); // the shop's head, its name, opens the shop
        // The shop's id 4001 goes to the opened page as the user_id extra.
        assertEquals("4001", shadowOf(page).getNextStartedActivity().getStringExtra("user_id"));
    }

    private static void signIn() {
        UserInfo user = new UserInfo();
        user.setUserId("1002");
        user.setToken("token-1002");
        UserCache.getInstance().setUser(user);
    }

    @Test
    public void aPraiseRaisesTheShownCountAndTheDynamicReadsItBack() throws Exception {
        signIn();
        CommunityDynamicDetailActivity page = open();
        TextView praise = page.findViewById(R.id.tv_commu_detail_praise);
        // Praise starts at 3 for this dynamic.
        waitFor(() -> praise.getText().toString().endsWith("3)"));

        tap(praise);
        waitFor(() -> praise.getText().toString().endsWith("4)"));

        // The praise request spells its key relevanceID, unlike addComment's relevanceId; each key
        // is read exactly as the server received it.
        assertEquals("88", JSON.parseObject(server.received("app/buyerPraise/updatePraise").get(0)).getString("relevanceID"));
        assertEquals("点赞(4)", praise.getText().toString());
        // A second page on the same server must read 4, and the same user's tap on it takes the
        // count back to 3.
        CommunityDynamicDetailActivity again = open();
        TextView praisedAgain = again.findViewById(R.id.tv_commu_detail_praise);
        waitFor(() -> praisedAgain.getText().toString().endsWith("4)"));
        assertEquals("点赞(4)", praisedAgain.getText().toString());

        tap(praisedAgain);
        waitFor(() -> praisedAgain.getText().toString().endsWith("3)"));
        assertEquals("点赞(3)", praisedAgain.getText().toString());
    }

    @Test
    public void aPostedCommentIsReadBackInTheCommentList() throws Exception {
        signIn();
        CommunityDynamicDetailActivity page = open();
        TextView count = page.findViewById(R.id.tv_comments_count);
        waitFor(() -> count.getText().toString().endsWith("(1)"));
        // Counts the comment fetches made so far, because the list may already have asked for its
        // next page; the wait below needs a fetch beyond this number.
        int asked = server.received(COMMENTS).size(); // the list asks for its next page when its end shows

        tap(page.findViewById(R.id.tv_comment));
        EditText field = page.findViewById(R.id.et_comment);
        tap(field);
        // The field's top inside its parent plus the parent's top gives its position in the same
        // frame as the list's bottom, which the bar must not be above.
        assertTrue("the comment bar stands under the list", field.getTop() + ((View) field.getParent()).getTop() >= page.findViewById(R.id.ptrf_lv).getBottom());
        field.setText("包装配色很好看呢");
        tap(page.findViewById(R.id.bt_comment));
        // Waits for both a new comment fetch and the count going from 1 to 2.
        waitFor(() -> server.received(COMMENTS).size() > asked && count.getText().toString().endsWith("(2)"));

        JSONObject sent = JSON.parseObject(server.received("app/community/addComment").get(0));
        assertEquals("88", sent.getString("relevanceId"));
        assertEquals("包装配色很好看呢", sent.getString("content"));
        assertTrue(server.received(COMMENTS).size() > asked);
        assertTrue(count.getText().toString().endsWith("(2)"));
        ListView rows = ((PullToRefreshListView) page.findViewById(R.id.ptrf_lv)).getRefreshableView();
        // A one-element array, because the anonymous observer can change its contents but cannot
        // assign a captured local.
        int[] bound = {0}; // the list asks for its next page once its end shows, which holds no more comments
        rows.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                bound[0]++;
            }
        });
        // Waits for at least one adapter notification, so the next-page reply has been bound
        // before rows are counted.
        waitFor(() -> bound[0] > 0);
        // Data rows are the adapter count minus headers and footers: the existing comment plus the
        // new one make 2.
        assertEquals(2, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        // The last data position is count − footers − 1, which holds the newest comment with its
        // commenter's name and text.
        View row = rows.getAdapter().getView(rows.getAdapter().getCount() - rows.getFooterViewsCount() - 1, null, rows);
        assertEquals("赵刚", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("包装配色很好看呢", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        int last = rows.getAdapter().getCount() - rows.getFooterViewsCount() - 1;
        // setSelection is retried inside the wait until the list lays out the row at last; a child
        // index is the adapter position minus getFirstVisiblePosition().
        waitFor(() -> {
            rows.setSelection(last);
            return rows.getChildAt(last - rows.getFirstVisiblePosition()) != null;
        });
        tap(rows.getChildAt(last - rows.getFirstVisiblePosition()).findViewById(R.id.tv_reply));
        // Replying to one's own comment shows a toast instead of opening a reply.
        assertEquals(page.getString(R.string.you_cant_reply_to_your_comments), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theKeyboardsActionKeyInTheCommentBoxKeepsThePageOpen() throws Exception {
        signIn();
        CommunityDynamicDetailActivity page = open();
        tap(page.findViewById(R.id.tv_comment));
        EditText field = page.findViewById(R.id.et_comment);
        tap(field);
        field.setText("包装配色很好看呢");

        // the soft keyboard's action key reaches the box as an editor action, with no key event
        field.onCreateInputConnection(new EditorInfo()).performEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(!page.isFinishing());
        assertEquals("包装配色很好看呢", field.getText().toString());
    }

    @Test
    public void aFollowTheServerRefusesIsNeitherToldAsDoneNorShown() throws Exception {
        signIn();
        CommunityDynamicDetailActivity page = open();
        // The follow path now answers 500 with the message "busy"; the wait ends on either toast,
        // so a wrongly shown success ends it rather than timing out.
        server.fail(FOLLOW, 500, "busy");
        TextView follow = page.findViewById(R.id.bt_foucus);
        assertEquals(page.getString(R.string.concern), follow.getText().toString());

        tap(follow);
        waitFor(() -> ShadowToast.showedToast("busy") || ShadowToast.showedToast(page.getString(R.string.focus_on_success)));

        // Exactly one follow request, no success toast, and the button still reads as not
        // followed.
        assertEquals(1, server.received(FOLLOW).size());
        assertTrue(!ShadowToast.showedToast(page.getString(R.string.focus_on_success)));
        assertEquals(page.getString(R.string.concern), follow.getText().toString());
    }
}
