package com.alvatia.bundle_basic.industry;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.R;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 3, industry posts: the topic list (route topic_list, as the topic row of the posts page opens it) asks for the topic classes and lists the first class's topics. */
@RunWith(RobolectricTestRunner.class)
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
    }
}
