package com.alvatia.bundle_find;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import static org.robolectric.Shadows.shadowOf;

/** Discovery: the local-services page of the discovery section, opened from the main screen, asks for its categories and shows a failure when there are none. */
@RunWith(RobolectricTestRunner.class)
public class FindAdActivityTest {

    private static final String CATEGORIES = "searchV1/getLocalBasePrograma";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theLocalPageAsksForItsCategoriesAndShowsTheFailure() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        Bundle extras = new Bundle();
        extras.putInt("jumpType", 18);
        extras.putString("title", "同城");
        ZbjContainer.getInstance().goBundle(main, "find_ad", extras);
        Intent started = shadowOf(main).getNextStartedActivity();
        FindAdActivity page = Robolectric.buildActivity(FindAdActivity.class, started).setup().get();
        View failed = page.findViewById(R.id.loading_fail_image_view);
        assertEquals(View.GONE, failed.getVisibility());
        waitFor(() -> failed.getVisibility() == View.VISIBLE);

        assertEquals("同城", ((TextView) page.findViewById(R.id.nav_title)).getText().toString());
        assertEquals(1, server.received(CATEGORIES).size());
        assertEquals(View.VISIBLE, failed.getVisibility());
    }
}
