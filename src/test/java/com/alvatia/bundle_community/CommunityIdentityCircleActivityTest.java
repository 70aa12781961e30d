package com.alvatia.bundle_community;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Community: an identity circle, opened from its card, asks for that circle's topics and header, and a failed load offers a reload. */
@RunWith(RobolectricTestRunner.class)
public class CommunityIdentityCircleActivityTest {

    private static final String TOPICS = "app/community/getGambitHome";
    private static final String HEADER = "app/community/getIdentityDetail";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static View shown(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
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
        server.fail(TOPICS, 500, "busy");
        // As the circle card does for the "shop owner" identity.
        Bundle extras = new Bundle();
        extras.putInt("identityId", 3);
        extras.putInt("bg", R.drawable.empty_pig_cry);
        extras.putInt("head", R.drawable.default_face);
        ZbjContainer.getInstance().goBundle(main, "community_circle_list", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        CommunityIdentityCircleActivity page =
                Robolectric.buildActivity(CommunityIdentityCircleActivity.class, started).setup().get();
        String reload = page.getString(R.string.click_on_the_screen_to_reload);
        View root = page.getWindow().getDecorView();
        waitFor(() -> shown(root, reload) != null && !server.received(HEADER).isEmpty());

        JSONObject topics = JSON.parseObject(server.received(TOPICS).get(0));
        assertEquals(3, topics.getIntValue("identityId"));
        assertEquals(1, topics.getIntValue("pageNo"));
        assertEquals(3, JSON.parseObject(server.received(HEADER).get(0)).getIntValue("identityId"));
        assertNotNull(shown(root, reload));
    }
}
