package com.alvatia.bundle_basic.industry;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.Touch;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Industry posts: the topic list (route topic_list, as the topic row of the posts page opens it) asks for the topic classes and lists the first class's topics; a topic's row opens its page, showing its name and its dynamics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllTopicActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theFirstClassListsItsTopics() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());

        ZbjContainer.getInstance().goBundle(main, "topic_list");
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AllTopicActivity.class.getName(), started.getComponent().getClassName());
        AllTopicActivity page = Robolectric.buildActivity(AllTopicActivity.class, started).setup().get();
        waitFor(() -> !server.received("post/getThemePageList").isEmpty());
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // both rows bind (laid out tall enough for both: each row holds its pictures)
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 320, 4000);
            return list.getChildCount() == 2;
        });

        assertEquals(0, JSON.parseObject(server.received("post/getThemePageList").get(0)).getIntValue("classId"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, list.getChildCount());

        Touch.tap(list.getChildAt(1)); // 开店经验谈: the topic's page shows its name and its dynamics
        TopicActivity topic = Robolectric.buildActivity(TopicActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // the theme (its name in the head) and its dynamics come by two requests, in either order
        waitFor(() -> shows(topic.getWindow().getDecorView(), "新店开张，欢迎咨询") && shows(topic.findViewById(R.id.layoutHead), "开店经验谈"));
        assertTrue(shows(topic.findViewById(R.id.layoutHead), "开店经验谈"));
        Rect name = Touch.onWindow(topic.findViewById(R.id.topTvName)), bar = Touch.onWindow(topic.findViewById(R.id.toolbar)); // the bar's name stands inside it, not flush at its right edge
        assertTrue(name.toString(), name.left > bar.left && name.right < bar.right);
        assertTrue(shows(topic.findViewById(R.id.sticky_nav_tab_view), "新店开张，欢迎咨询"));
        // the row's actions stand in one row (评论 beside 点赞), and its hidden progress bar takes no room
        View comment = topic.findViewById(R.id.tv_comment_count), like = topic.findViewById(R.id.tv_thumbs_up_count);
        assertTrue(Touch.onWindow(comment).top == Touch.onWindow(like).top && Touch.onWindow(comment).right <= Touch.onWindow(like).left);
        assertEquals(0, ((View) comment.getParent().getParent().getParent()).findViewById(R.id.load_more_progress_bar).getHeight());

        Touch.tap(topic.findViewById(R.id.desc_layout)); // the dynamic's page opens and shows its text
        MultiDynamciV2Activity post = Robolectric.buildActivity(MultiDynamciV2Activity.class, shadowOf(topic).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(post.getWindow().getDecorView(), "新店开张，欢迎咨询"));
        assertTrue(shows(post.getWindow().getDecorView(), "新店开张，欢迎咨询"));
    }

    /** A next page that fails keeps the topics shown: the empty view does not take their place. */
    @Test
    public void aFailedNextPageKeepsTheTopicsShown() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "topic_list");
        AllTopicActivity page = Robolectric.buildActivity(AllTopicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> !server.received("post/getThemePageList").isEmpty());
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();

        server.fail("post/getThemePageList", 500, "网络异常");
        // the page's refresh layout loads more, as a pull up at the list's end does
        ((SmartRefreshLayout) ((View) list.getParent()).findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        waitFor(() -> server.received("post/getThemePageList").size() == 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, JSON.parseObject(server.received("post/getThemePageList").get(1)).getIntValue("pageNo"));
        assertTrue("the topics are hidden after the failed page", list.isShown());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Whether a shown text view under view reads text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
