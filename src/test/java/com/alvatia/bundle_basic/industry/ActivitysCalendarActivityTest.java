/*
 * One Robolectric test of the activity calendar screen. It first starts MainFragmentActivity, then
 * points ApiConfig and Config at a local ApiServer. Next it opens the screen through
 * ZbjContainer's activity_calendar route and builds the started intent into the activity. It
 * checks that the first list request carries today's date and the first count request carries
 * today's month. It also checks that, with no activities, the empty panel is visible and the list
 * is gone.
 */
package com.alvatia.bundle_basic.industry;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Activities: the activity calendar (route activity_calendar, from the activities block) asks for the day's activities and the month's count. */
@RunWith(RobolectricTestRunner.class)
public class ActivitysCalendarActivityTest {

    /**
     * Request paths whose received bodies the test parses: LIST for the day's activities and COUNT
     * for the month's count.
     */
    private static final String LIST = "activityCalenderList";
    private static final String COUNT = "mnode/activity/month";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void itAsksForTodayAndShowsTheEmptyPanelForADayWithoutActivities() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The server starts only after the main screen is up, just before the route is opened.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // The route must start ActivitysCalendarActivity; that intent is taken from the main
        // screen's shadow and built into a real activity.
        ZbjContainer.getInstance().goBundle(main, "activity_calendar");
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivitysCalendarActivity.class.getName(), started.getComponent().getClassName());
        ActivitysCalendarActivity screen = Robolectric.buildActivity(ActivitysCalendarActivity.class, started).setup().get();
        View empty = screen.findViewById(R.id.activity_empty);
        // Waiting for the empty panel to appear lets the request go out and its answer be handled
        // before the checks.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);

        // Formatted as yyyy-MM-dd in Locale.US, so the digits are ASCII; substring(0, 7) keeps the
        // yyyy-MM part, which the month request must carry.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        assertEquals(today, JSON.parseObject(server.received(LIST).get(0)).getString("date"));
        assertEquals(today.substring(0, 7), JSON.parseObject(server.received(COUNT).get(0)).getString("month"));
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.activity_list_view).getVisibility());
    }
}
