/*
 * One Robolectric test of publishing a text post. Once the main screen is up and a local ApiServer
 * is configured, user 1002 is signed in through UserCache, and ZbjCommonUtils.goPubDynamic must
 * start PublishDynamicActivity. The test checks that sure starts disabled, then opens the topic
 * picker from the last topic tag. It checks that the picker's class tabs stand in a column to the
 * left of the topics, and taps 添加图片. Finally it types a text and checks that savePost carries it
 * and that the page finishes. stop() stops the server and clears the user cache.
 */
package com.alvatia.bundle_basic.industry;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import com.alvatia.widget.verticalTableLayout.VerticalTabLayout;
import com.telnoren.lite.Touch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Industry posts: "publish a dynamic" (ZbjCommonUtils.goPubDynamic, route publish_dynamic, as the home publish dialog calls it) opens the publish page for a signed-in user, whose topic picker stands its classes beside the topics, and a published text reaches the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishDynamicActivityTest {

    /**
     * Assigned in the test itself; stop() calls stop() on it without a null check.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    @Test
    public void aPublishedTextIsSentAndThePageCloses() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        UserInfo user = new UserInfo();
        user.setUserId("1002");
        user.setToken("token-1002");
        // The user is in UserCache before goPubDynamic is called, so the publish page opens for a
        // signed-in user.
        UserCache.getInstance().setUser(user);

        // null and false are passed as they are; the call must start PublishDynamicActivity from
        // main.
        ZbjCommonUtils.goPubDynamic(main, null, false);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PublishDynamicActivity.class.getName(), started.getComponent().getClassName());
        PublishDynamicActivity page = Robolectric.buildActivity(PublishDynamicActivity.class, started).setup().get();
        // Nothing is entered yet and sure is disabled; it is tapped below only after a text is
        // set.
        assertFalse(page.findViewById(R.id.sure).isEnabled());
        ViewGroup tags = page.findViewById(R.id.fl_topic);
        // Topic tags arrive after the page's topic request; waiting for the first tag keeps the
        // last-tag tap from landing on an empty layout.
        waitFor(() -> tags.getChildCount() > 0);
        Touch.tap(tags.getChildAt(tags.getChildCount() - 1).findViewById(R.id.topic_text_id)); // the last tag, 更多话题, opens the topic picker
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(SelectTopicActivity.class.getName(), picker.getComponent().getClassName());
        SelectTopicActivity topics = Robolectric.buildActivity(SelectTopicActivity.class, picker).setup().get();
        VerticalTabLayout classes = topics.findViewById(R.id.dynamic_tab_layout);
        // Two class tabs, with the second one having a height, means they are laid out, so their
        // window rects can be compared.
        waitFor(() -> classes.getTabCount() == 2 && classes.getTabAt(1).getHeight() > 0);
        Rect second = Touch.onWindow(classes.getTabAt(1)); // 推荐 and 设计 in a column beside the topics
        // The second tab must start at or below the first tab's bottom edge and end at or left of
        // the left edge of sticky_nav_tab_view.
        assertTrue(second.toString(), second.top >= Touch.onWindow(classes.getTabAt(0)).bottom
                && second.right <= Touch.onWindow(topics.findViewById(R.id.sticky_nav_tab_view)).left);
        Touch.tap(page.findViewById(R.id.dynamic_image_add)); // 添加图片 opens the album, which the user leaves
        // The test only checks that some activity was started; nothing comes back from it to the
        // page.
        assertNotNull(shadowOf(page).getNextStartedActivity());
        ((EditText) page.findViewById(R.id.add_dynamic_edit)).setText("新店开张，承接品牌设计");
        Touch.tap(page.findViewById(R.id.sure));
        // Waits until the savePost request has arrived and the page is finishing, whichever of the
        // two happens first.
        waitFor(() -> !server.received("bbs/post/savePost").isEmpty() && page.isFinishing());

        // The first savePost body must carry exactly the typed text as content.
        JSONObject sent = JSON.parseObject(server.received("bbs/post/savePost").get(0));
        assertEquals("新店开张，承接品牌设计", sent.getString("content"));
        assertTrue(page.isFinishing());
    }
}
