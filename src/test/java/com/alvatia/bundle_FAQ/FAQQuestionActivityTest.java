/*
 * Drives the "asked me" list and the voice-answer page under Robolectric, using a local ApiServer
 * and a user 1001 who is cached before each test. askedMe follows the path a user takes: the main
 * screen, then the Q&A home on its user tab, then the answer button. It waits until the list shows
 * both an open row and an answered row. The tests then follow a row. The open one leads to
 * FAQReplyActivity, where a recording is timed with the shadow looper's clock, a category is
 * tapped and the answer is released. The answered one leads to a web page URL. Request bodies
 * recorded for each path show what was sent.
 */
package com.alvatia.bundle_FAQ;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_FAQ.activity.FAQQuestionActivity;
import com.alvatia.bundle_FAQ.activity.FAQReplyActivity;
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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Questions and answers: "asked me", opened from the Q&A user tab, lists the questions put to the answerer; an open one is answered by voice, an answered one opens its detail page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FAQQuestionActivityTest {

    /**
     * Paths as the server records them. ASKED_ME is counted to see the list reload after an
     * answer.
     */
    private static final String ASKED_ME = "consult/own/question/me/list";
    private static final String ANSWER = "consult/own/answer/question";

    private ApiServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the OS pick a free port, and both config roots point at the server before
        // any screen is built.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUsername("linmei");
        user.setUserId("1001");
        user.setToken("token-1001");
        UserCache.getInstance().setUser(user);
    }

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    /** The Q&A home on its user tab, as the main screen opens it, then its "asked me" button. */
    private static FAQQuestionActivity askedMe() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle extras = new Bundle();
        extras.putInt("pos", 2);
        ZbjContainer.getInstance().goBundle(main, "faq_index_page", extras);
        FAQIndexActivity faq = Robolectric.buildActivity(FAQIndexActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        // Waiting for the profile name ensures the user tab has loaded before its answer button is
        // tapped.
        waitFor(() -> "林梅".contentEquals(((TextView) faq.findViewById(R.id.fragment_faq_user_tab_name)).getText()));
        Touch.tap(faq.findViewById(R.id.fragment_faq_user_tab_answer_button));
        FAQQuestionActivity list = Robolectric.buildActivity(FAQQuestionActivity.class,
                shadowOf(faq).getNextStartedActivity()).setup().visible().get();
        // Both kinds of row must exist, since the tests tap the open question's button and the
        // answered question's row.
        waitFor(() -> list.findViewById(R.id.adapter_faq_question_no_reply_btn) != null
                && list.findViewById(R.id.adapter_faq_question_reply_parent) != null);
        return list;
    }

    @Test
    public void anOpenQuestionIsAnsweredByVoiceAndTheListReloads() {
        FAQQuestionActivity list = askedMe();
        assertEquals("王磊", ((TextView) list.findViewById(R.id.adapter_faq_question_name_tv)).getText().toString());
        Touch.tap(list.findViewById(R.id.adapter_faq_question_no_reply_btn));
        Intent reply = shadowOf(list).getNextStartedActivity();
        // The reply page learns which question to answer from the int extra "QUESTION_ID"; 7201 is
        // the open question served to this user.
        assertEquals(7201, reply.getIntExtra("QUESTION_ID", 0));
        FAQReplyActivity page = Robolectric.buildActivity(FAQReplyActivity.class, reply).setup().visible().get();
        waitFor(() -> "王磊".contentEquals(((TextView) page.findViewById(R.id.activity_faq_reply_container_name_tv)).getText()));

        // Without the RECORD_AUDIO permission granted, tapping the record icon would not start a
        // recording.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Touch.tap(page.findViewById(R.id.activity_faq_reply_container_record_icon_iv));
        // Advancing the looper clock three seconds between the two taps makes the recording three
        // seconds long, which is sent as replyAudioDuration 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Touch.tap(page.findViewById(R.id.activity_faq_reply_container_record_icon_iv));
        shadowOf(Looper.getMainLooper()).idle();
        GridView categories = page.findViewById(R.id.activity_faq_reply_container_service_tag_grid_view);
        // Taps the second tag in the grid, which is sent as categoryId 32.
        Touch.tap(categories.getChildAt(1).findViewById(R.id.adapter_faq_reply_service_tag_item));
        Touch.tap(page.findViewById(R.id.activity_faq_reply_bottom_button_bar_release_btn));
        waitFor(page::isFinishing);

        List<String> sent = server.received(ANSWER);
        assertEquals(1, sent.size());
        JSONObject answer = JSON.parseObject(sent.get(0));
        assertEquals(7201, answer.getIntValue("questionId"));
        assertEquals(32, answer.getIntValue("categoryId"));
        assertEquals(3, answer.getIntValue("replyAudioDuration"));
        // Only the presence of replyAudioKey is checked, since the key is produced while the
        // recording is sent.
        assertNotNull(answer.getString("replyAudioKey"));
        // The list fetches again after the reply page closes, so two ASKED_ME requests and no
        // open-question button show that the reload picked up the answer.
        waitFor(() -> server.received(ASKED_ME).size() == 2 && list.findViewById(R.id.adapter_faq_question_no_reply_btn) == null);
        assertEquals(2, server.received(ASKED_ME).size());
        assertNull(list.findViewById(R.id.adapter_faq_question_no_reply_btn)); // 7201 is answered now
    }

    /** The question fails to load: a recorded answer is not sent, the page says why and stays open. */
    @Test
    public void anAnswerToAQuestionThatFailedToLoadIsNotSent() {
        FAQQuestionActivity list = askedMe();
        // The reply page's own load path is failed before the page is opened, so its first request
        // gets the 500.
        server.fail("consult/own/answer/page", 500, "busy");
        Touch.tap(list.findViewById(R.id.adapter_faq_question_no_reply_btn));
        FAQReplyActivity page = Robolectric.buildActivity(FAQReplyActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();
        // The reply page keeps its loaded categories in a private field, read here by reflection;
        // once that field is non-null, the failed load has been answered.
        waitFor(() -> ReflectionHelpers.getField(page, "categories") != null); // the failed load has been answered

        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Touch.tap(page.findViewById(R.id.activity_faq_reply_container_record_icon_iv));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Touch.tap(page.findViewById(R.id.activity_faq_reply_container_record_icon_iv));
        // No category is tapped because none loaded, so releasing must refuse with a toast and
        // send nothing.
        Touch.tap(page.findViewById(R.id.activity_faq_reply_bottom_button_bar_release_btn));

        assertEquals("未获取到您入驻的类目。请联系客服", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertTrue(server.received(ANSWER).isEmpty());
    }

    /** The answer page's back, the top bar's navigation button, closes it. */
    @Test
    public void theAnswerPagesBackClosesIt() {
        FAQQuestionActivity list = askedMe();
        Touch.tap(list.findViewById(R.id.adapter_faq_question_no_reply_btn));
        FAQReplyActivity page = Robolectric.buildActivity(FAQReplyActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> "王磊".contentEquals(((TextView) page.findViewById(R.id.activity_faq_reply_container_name_tv)).getText()));
        // The navigation button has no id, so each ImageButton child of the bar is tapped.
        ViewGroup bar = page.findViewById(R.id.tool_bar_layout);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                Touch.tap(bar.getChildAt(i));
            }
        }

        assertTrue(page.isFinishing());
    }

    @Test
    public void anAnsweredQuestionOpensItsDetailPage() {
        FAQQuestionActivity list = askedMe();
        Touch.tap(list.findViewById(R.id.adapter_faq_question_reply_parent));

        // The answered row opens a web page whose address comes in the "url" extra, and its host,
        // path and qid are checked separately.
        Uri detail = Uri.parse(shadowOf(list).getNextStartedActivity().getStringExtra("url"));
        assertEquals(Uri.parse(server.root()).getAuthority(), detail.getAuthority()); // on the stand-in
        assertEquals("/wapactivity/consult/jump-qa-detail", detail.getPath());
        assertEquals("7202", detail.getQueryParameter("qid"));
    }
}
