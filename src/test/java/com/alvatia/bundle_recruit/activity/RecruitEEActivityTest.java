package com.alvatia.bundle_recruit.activity;

import android.content.Intent;
import android.os.Looper;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.web.IndexRefreshWebView;
import com.alvatia.bundle_recruit.view.RecruitEmptyView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recruiting: the job centre, opened by the home web tab's page through the bridge's jobCenter call (type 1 jobs, 2 talents). */
@RunWith(RobolectricTestRunner.class)
public class RecruitEEActivityTest {

    private static final String PAGE = "https://m.example.com/recruit/index.html";

    private MainFragmentActivity main;

    /**
     * The home page's web tab as IndexWebFragment builds it, after its page made the bridge's jobCenter call with
     * params (the handler is called directly: nothing in this build hands a page's call to it yet).
     */
    private Intent webTabCalls(String params) {
        main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        IndexRefreshWebView tab = new IndexRefreshWebView(main, PAGE);
        tab.renderView(null);
        shadowOf(main).clearNextStartedActivities();
        tab.jobCenter(params);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theWebTabsJobCentreCallOpensTheTalentsTabWithTheCallersSource() {
        Intent started = webTabCalls("{\"type\":2,\"source\":{\"from\":\"home_tab\"}}");

        assertEquals(RecruitEEActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra(RecruitEEActivity.KEY_POSITION, -1));
        assertEquals("{\"from\":\"home_tab\"}", started.getStringExtra(RecruitEEActivity.KEY_SOURCE));
        RecruitEEActivity centre = Robolectric.buildActivity(RecruitEEActivity.class, started).setup().get();
        assertTrue(((android.view.ViewGroup) centre.findViewById(android.R.id.content)).getChildAt(0) instanceof RecruitEmptyView);
    }

    @Test
    public void aTypeOfZeroOpensTheJobsTabWithoutSource() {
        Intent started = webTabCalls("{\"type\":0}");

        assertEquals(0, started.getIntExtra(RecruitEEActivity.KEY_POSITION, -1));
        assertNull(started.getStringExtra(RecruitEEActivity.KEY_SOURCE));
    }

    @Test
    public void aCallWithoutTypeOpensNothing() {
        assertNull(webTabCalls("{\"source\":{\"from\":\"home_tab\"}}"));
    }
}
