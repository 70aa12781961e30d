package com.alvatia.bundle_basic.industry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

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

/** Job 3, industry posts: a post's detail (route activity_dynamic_info, and activity_dynamic_service for a shop's post) loads and shows its author. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void thePostDetailShowsItsAuthor() throws Exception {
        assertAuthorShown("activity_dynamic_info", DynamicInfoActivity.class);
    }

    @Test
    public void theShopPostDetailShowsItsAuthor() throws Exception {
        assertAuthorShown("activity_dynamic_service", DynamicDetaiServiceActivity.class);
    }

    private void assertAuthorShown(String route, Class<? extends Activity> screenClass) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle post = new Bundle();
        post.putString("postId", "701");
        post.putBoolean("reply", false);
        ZbjContainer.getInstance().goBundle(main, route, post);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screenClass.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(screenClass, started).setup().get();
        TextView author = screen.findViewById(R.id.tv_shop_title);
        waitFor(() -> "青木设计".contentEquals(author.getText()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("701", com.alibaba.fastjson.JSON.parseObject(server.received("bbs/post/getDetail").get(0)).getString("postId"));
    }
}
