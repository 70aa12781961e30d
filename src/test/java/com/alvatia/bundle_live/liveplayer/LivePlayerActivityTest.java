package com.alvatia.bundle_live.liveplayer;

import android.content.ComponentName;
import android.content.Intent;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_live.LiveNoticeActivity;
import com.alvatia.bundle_live.LiveReviewActivity;
import com.alvatia.bundle_live.camerapush.CameraPusherActivity;
import com.alvatia.bundle_live.utils.LiveUtils;
import com.alvatia.bundle_server.buy_service.activity.BuyServiceActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.telnoren.lite.MainLooper.waitFor;
import static com.telnoren.lite.Touch.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live streams: watching an anchor's live room (as the shop page's live badge does) asks for the room and opens the player on its stream, its video filling the window under the controls. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LivePlayerActivityTest {

    private static final String ROOM = "live/live/getLiveShow";

    private ApiServer server;
    private MainFragmentActivity main;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    private void start() throws Exception {
        main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
    }

    private Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        return next[0];
    }

    /** linmei likes and buys in room 9001; sunli entering it then reads from its heartbeat the room's likes and linmei's buy, once (not zhaogang: the room is his, and the app keeps an anchor out of his own room). */
    @Test
    public void aLiveRoomOpensThePlayerOnItsStream() throws Exception {
        signIn("1001");
        start();

        LiveUtils.viewLive(main, "6001");
        Intent player = nextStarted();

        assertNotNull(player);
        assertEquals(6001, JSON.parseObject(server.received(ROOM).get(0)).getIntValue("anchorId"));
        assertEquals(LivePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(server.root() + "live/9001.flv", player.getStringExtra("url"));
        assertEquals("9001", player.getStringExtra("liveId"));
        assertEquals(1, player.getIntExtra("role", 0));
        LivePlayerActivity screen = Robolectric.buildActivity(LivePlayerActivity.class, player).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("赵刚的设计直播间", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(screen.findViewById(R.id.tv_name).getGlobalVisibleRect(new Rect())); // the anchor's name is seen
        View video = screen.findViewById(R.id.video_view);
        tap(video);
        assertEquals(screen.getWindow().getDecorView().getHeight(), video.getHeight());
        View retry = screen.findViewById(R.id.qrb_retry);
        assertTrue(retry == null || !retry.isShown()); // a playing room offers no retry
        assertTrue(screen.findViewById(R.id.lv_msg).getHeight() >= 80); // the chat list has room over the video
        for (int i = 0; i < 3; i++) {
            tap(screen.findViewById(R.id.iv_like)); // 点赞, sent with the taps since the last send every 10 s
        }
        tap(screen.findViewById(R.id.iv_shop)); // 店铺: the room's goods
        Dialog goods = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView rows = goods.findViewById(R.id.rv_goods);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("全部商品 2", ((TextView) goods.findViewById(R.id.dialog_case_service_title)).getText().toString());
        View first = rows.getChildAt(0);
        assertEquals("企业标志设计", ((TextView) first.findViewById(R.id.title)).getText().toString());
        Rect window = new Rect(0, 0, 320, 470), title = new Rect(), buy = new Rect();
        assertTrue(first.findViewById(R.id.title).getGlobalVisibleRect(title) && window.contains(title));
        assertTrue(first.findViewById(R.id.qrb_buy).getGlobalVisibleRect(buy) && window.contains(buy));
        assertTrue(buy.left > title.left); // the buy control stands beside the title, not under it
        tap(first.findViewById(R.id.qrb_buy)); // 购买: counted for the room, the service's page asked for
        waitFor(() -> !server.received("app/service/pageServiceHomeNew").isEmpty() && !server.received("live/activity/addPaying").isEmpty());
        // the service's answer opens the order page; a page started drops the room's touches not yet handled (Activity
        // cancels its window's pending clicks), so the exit below is touched once that page has started
        ComponentName order = new ComponentName(screen, BuyServiceActivity.class);
        waitFor(() -> { Intent next = shadowOf(screen).getNextStartedActivity(); return next != null && order.equals(next.getComponent()); });
        assertEquals(9001, JSON.parseObject(server.received("live/activity/addPaying").get(0)).getIntValue("liveId"));
        assertEquals("3001", JSON.parseObject(server.received("app/service/pageServiceHomeNew").get(0)).getString("serviceId"));
        goods.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> !server.received("live/praise/clickPraise").isEmpty());
        tap(screen.findViewById(R.id.iv_exit)); // no notice banner (the room has no notice) and no page opening: the first tap leaves

        assertTrue(screen.isFinishing());
        signIn("1003");
        LivePlayerActivity hers = room();
        TextView likes = hers.findViewById(R.id.qrb_zan_count), news = hers.findViewById(R.id.tv_news);
        waitFor(() -> "3".contentEquals(likes.getText()) && news.isShown());
        assertEquals("3", likes.getText().toString()); // linmei's likes, the room's total from its heartbeat
        assertEquals("林***梅  正在买", news.getText().toString()); // linmei's buy, her name masked
        tap(hers.findViewById(R.id.iv_exit));
        LivePlayerActivity back = room(); // sunli comes back: the heartbeat that gives the likes no longer gives the buy she saw
        waitFor(() -> "3".contentEquals(((TextView) back.findViewById(R.id.qrb_zan_count)).getText()));
        assertEquals("", ((TextView) back.findViewById(R.id.tv_news)).getText().toString()); // no banner came
    }

    private static void signIn(String userId) {
        UserInfo user = new UserInfo();
        user.setUserId(userId);
        user.setToken("token-" + userId);
        UserCache.getInstance().setUser(user);
    }

    /** Anchor 6001's room, entered as the app enters it (past the camera permission that the room left before asked). */
    private LivePlayerActivity room() {
        LiveUtils.viewLive(main, "6001");
        Intent[] player = new Intent[1];
        waitFor(() -> (player[0] = shadowOf(main).getNextStartedActivity()) != null && new ComponentName(main, LivePlayerActivity.class).equals(player[0].getComponent()));
        LivePlayerActivity screen = Robolectric.buildActivity(LivePlayerActivity.class, player[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void anEmptyOrZeroAnchorOpensNothingAndAsksNothing() throws Exception {
        start();

        LiveUtils.viewLive(main, "");
        LiveUtils.viewLive(main, "0");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(server.received(ROOM).isEmpty());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aRefusedRoomShowsTheServersMessageAndOpensNothing() throws Exception {
        start();
        server.fail(ROOM, 500, "直播间不存在");

        LiveUtils.viewLive(main, "6002");
        waitFor(() -> "直播间不存在".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("直播间不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aSignedInViewersCommentIsSentToTheRoom() throws Exception {
        signIn("1001");
        start();
        LivePlayerActivity screen = room();

        tap(screen.findViewById(R.id.et_msg));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_comment)).setText("老师好");
        tap(input.findViewById(R.id.tv_pub));
        waitFor(() -> !server.received("live/chat/saveChat").isEmpty());

        assertEquals("老师好", JSON.parseObject(server.received("live/chat/saveChat").get(0)).getString("content"));
        assertEquals(9001, JSON.parseObject(server.received("live/chat/saveChat").get(0)).getIntValue("liveId"));
        ListView chat = screen.findViewById(R.id.lv_msg);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> chat.getAdapter().getCount() == 1);
        assertEquals("林梅  老师好", ((TextView) chat.getAdapter().getView(0, null, chat).findViewById(R.id.sendcontext)).getText().toString());
    }

    /** Opens the room of anchor 6003, who is not live: the player shows his notice and replays. */
    private LivePlayerActivity notLiveRoom() throws Exception {
        start();
        LiveUtils.viewLive(main, "6003");
        Intent player = nextStarted();
        assertEquals(1, player.getIntExtra("state", 0));
        LivePlayerActivity screen = Robolectric.buildActivity(LivePlayerActivity.class, player).setup().visible().get();
        waitFor(() -> screen.findViewById(R.id.img_replay) != null);
        return screen;
    }

    @Test
    public void aRoomNotLiveListsItsReplaysAndATapOpensTheReplay() throws Exception {
        LivePlayerActivity screen = notLiveRoom();

        assertEquals("6003", JSON.parseObject(server.received("live/live/getLiveReplayList").get(0)).getString("anchorId"));
        assertEquals("2026-12-01 20:00", ((TextView) screen.findViewById(R.id.tv_replay_time)).getText().toString());
        tap((View) screen.findViewById(R.id.img_replay).getParent());

        Intent replay = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveReviewActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("file-9002", replay.getStringExtra("fileId"));
        assertEquals("9002", replay.getStringExtra("liveId"));
        LiveReviewActivity review = Robolectric.buildActivity(LiveReviewActivity.class, replay).setup().visible().get();
        TextView duration = review.findViewById(R.id.superplayer_tv_duration); // the stand-in's stream of the replay, an hour long
        waitFor(() -> "60:00".contentEquals(duration.getText()));
        assertEquals("60:00", duration.getText().toString());
        assertTrue(Touch.onWindow(duration).bottom <= Touch.onWindow(review.findViewById(R.id.iv_shop)).top);
        tap(review.findViewById(R.id.superplayer_btn_play)); // pauses
        TextView goods = review.findViewById(R.id.tv_shop_count);
        waitFor(() -> "2".contentEquals(goods.getText()));
        assertEquals("2", goods.getText().toString()); // its hot and listed goods
    }

    @Test
    public void followingFromARoomNotLiveFollowsTheAnchorsUser() throws Exception {
        signIn("1001");
        LivePlayerActivity screen = notLiveRoom();

        tap(screen.findViewById(R.id.qrb_attention));
        waitFor(() -> !server.received("favorite/addFavouriteNew").isEmpty());

        assertEquals("7002", JSON.parseObject(server.received("favorite/addFavouriteNew").get(0)).getString("objectId"));
        LiveUtils.viewLive(main, "6003");
        LivePlayerActivity again = Robolectric.buildActivity(LivePlayerActivity.class, nextStarted()).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.qrb_attention).getVisibility()); // the room reads the follow back
    }

    /** The notice of the room given, opened by its picture as a user touches it. */
    private static LiveNoticeActivity noticePage(LivePlayerActivity screen) {
        tap(screen.findViewById(R.id.img_notice));
        Intent notice = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveNoticeActivity.class.getName(), notice.getComponent().getClassName());
        LiveNoticeActivity page = Robolectric.buildActivity(LiveNoticeActivity.class, notice).setup().visible().get();
        waitFor(() -> "下周三品牌命名直播".equals(((TextView) page.findViewById(R.id.tvLiveName)).getText().toString()));
        return page;
    }

    @Test
    public void theNoticeOfARoomNotLiveOpensTheNoticePage() throws Exception {
        LivePlayerActivity screen = notLiveRoom();
        LiveNoticeActivity page = noticePage(screen);

        assertEquals("下周三品牌命名直播", ((TextView) page.findViewById(R.id.tvLiveName)).getText().toString());
        assertEquals("孙悦的品牌课", ((TextView) page.findViewById(R.id.tvLiveUserpName)).getText().toString());
        assertTrue(Touch.onWindow(page.findViewById(R.id.tvLiveName)).bottom <= 470); // the notice in the window
        tap(page.findViewById(R.id.qrb_notice)); // 提醒我, signed out: the sign-in dialog
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // its title, the number with 获取验证码 beside it, the code, then 取消 and 去登录 side by side
        Rect title = Touch.onWindow(((android.view.ViewGroup) dialog.findViewById(R.id.change_number)).getChildAt(0));
        Rect phone = Touch.onWindow(dialog.findViewById(R.id.consult_phone_number)), getCode = Touch.onWindow(dialog.findViewById(R.id.consult_call_get_code));
        Rect code = Touch.onWindow(dialog.findViewById(R.id.consult_code_number)), cancel = Touch.onWindow(dialog.findViewById(R.id.consult_login_bind_cancel));
        Rect login = Touch.onWindow(dialog.findViewById(R.id.consult_login_bind_sure));
        assertTrue(title.height() > 0 && phone.top >= title.bottom && getCode.left >= phone.right && getCode.top < phone.bottom
                && code.top >= phone.bottom && cancel.top >= code.bottom && login.left >= cancel.right && login.top == cancel.top);
        tap(dialog.findViewById(R.id.consult_login_bind_sure)); // no number typed: its tip, the dialog stays, no page opens
        assertTrue(dialog.isShowing() && "手机号不能为空".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(page).getNextStartedActivity() == null);
    }

    @Test
    public void signedInRemindMeTogglesByTouchAndIsKeptForTheUser() throws Exception {
        signIn("1001");
        LivePlayerActivity screen = notLiveRoom();
        TextView remind = noticePage(screen).findViewById(R.id.qrb_notice);
        waitFor(remind::hasOnClickListeners); // the page sets 提醒我's listener on the checkRemindLiveNotice answer

        tap(remind);
        waitFor(() -> "已预约".contentEquals(remind.getText()));
        assertEquals(9101, JSON.parseObject(server.received("live/notice/remindLiveNotice").get(0)).getIntValue("liveNoticeId"));
        LiveNoticeActivity again = noticePage(screen);
        TextView kept = again.findViewById(R.id.qrb_notice);
        waitFor(() -> "已预约".contentEquals(kept.getText()));
        assertEquals("已预约", kept.getText().toString());
        tap(kept);
        waitFor(() -> "提醒我".contentEquals(kept.getText()));
        assertEquals("提醒我", kept.getText().toString());
        tap(again.findViewById(R.id.layout_shop)); // 店铺: the anchor's shop, one the stand-in holds
        assertEquals("7002", shadowOf(again).getNextStartedActivity().getStringExtra("user_id"));
    }

    @Test
    public void aFailedRemindCheckStillLetsASignedInUserSetTheReminder() throws Exception {
        signIn("1001");
        LivePlayerActivity screen = notLiveRoom();
        server.fail("live/notice/checkRemindLiveNotice", 500, "系统繁忙");
        TextView remind = noticePage(screen).findViewById(R.id.qrb_notice);
        waitFor(remind::hasOnClickListeners); // the check failed: 提醒我 still answers a touch

        tap(remind);
        waitFor(() -> "已预约".contentEquals(remind.getText()));
        assertEquals("已预约", remind.getText().toString());
        assertEquals(9101, JSON.parseObject(server.received("live/notice/remindLiveNotice").get(0)).getIntValue("liveNoticeId"));
    }

    @Test
    public void anAnchorGoingLiveOpensThePusherOnHisAnchorId() throws Exception {
        signIn("1002");
        start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);

        LiveUtils.INSTANCE.openLive(main, true);
        Intent pusher = nextStarted();

        assertEquals(CameraPusherActivity.class.getName(), pusher.getComponent().getClassName());
        assertEquals("6001", pusher.getStringExtra("anchorId"));
    }
}
