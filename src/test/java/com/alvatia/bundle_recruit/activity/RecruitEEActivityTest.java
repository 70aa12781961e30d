package com.alvatia.bundle_recruit.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.web.IndexRefreshWebView;
import com.alvatia.bundle_recruit.fragment.EECommunicationFragment;
import com.alvatia.bundle_recruit.fragment.EEPositionFragment;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recruiting: the job seeker's centre, opened by the home web tab's page through the bridge's jobCenter call on the tab its type names (1 positions, 2 resume). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecruitEEActivityTest {

    private static final String PAGE = "https://m.example.com/recruit/index.html";

    private MainFragmentActivity main;
    private ApiServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        UserCache.getInstance().clear();
    }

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
    public void theWebTabsJobCentreCallOpensTheResumeTabWithTheCallersSourceAndTheMeTabShowsTheSeeker() throws Exception {
        Intent started = webTabCalls("{\"type\":2,\"source\":{\"from\":\"home_tab\"}}");

        assertEquals(RecruitEEActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra(RecruitEEActivity.KEY_POSITION, -1));
        assertEquals("{\"from\":\"home_tab\"}", started.getStringExtra(RecruitEEActivity.KEY_SOURCE));
        UserInfo user = new UserInfo();
        user.setUserId("1003");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1003");
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        RecruitEEActivity centre = Robolectric.buildActivity(RecruitEEActivity.class, started).setup().get();
        assertEquals(1, ((ViewPager) centre.findViewById(R.id.vp_recruit)).getCurrentItem());

        Touch.tap(((RadioGroup) centre.findViewById(R.id.rg_recruit_tab)).getChildAt(3));
        TextView status = centre.findViewById(R.id.tv_job_status);
        waitFor(() -> "在职-考虑机会".equals(status.getText().toString()));
        assertEquals("在职-考虑机会", status.getText().toString());
        assertEquals("UI设计师", ((TextView) centre.findViewById(R.id.tv_expectation_position)).getText().toString());
        // the 沟通 tab's 暂无数据 is drawn at the middle of its row, under the head with back on top
        Touch.tap(((RadioGroup) centre.findViewById(R.id.rg_recruit_tab)).getChildAt(2));
        View talks = RecruitERActivityTest.page(centre, EECommunicationFragment.class);
        RecruitERActivityTest.emptyWord(talks);
        headOnTop(talks, R.id.recyclerView);
        // 职位: the head on top, under it 最新, 推荐, 地区 and 筛选 left to right in one row
        Touch.tap(((RadioGroup) centre.findViewById(R.id.rg_recruit_tab)).getChildAt(0));
        View jobs = RecruitERActivityTest.page(centre, EEPositionFragment.class);
        headOnTop(jobs, R.id.rv_position);
        Rect row = Touch.onWindow(jobs.findViewById(R.id.rb_newest));
        int left = 0;
        for (int filter : new int[]{R.id.rb_newest, R.id.rb_suggest, R.id.cb_address, R.id.cb_scan}) {
            Rect at = Touch.onWindow(jobs.findViewById(filter));
            assertEquals(row.exactCenterY(), at.exactCenterY(), row.height() / 2f);
            assertTrue(at.left >= left && at.right <= jobs.getWidth());
            left = at.right;
        }
    }

    /** Fails unless the page's head, back in it, stands at the page's top and the list under it. */
    private static void headOnTop(View page, int list) {
        Rect head = Touch.onWindow(page.findViewById(R.id.head_layout)), back = Touch.onWindow(page.findViewById(R.id.img_back));
        assertEquals(Touch.onWindow(page).top, head.top);
        assertTrue(back.top >= head.top && back.bottom <= head.bottom && back.height() > 0 && Touch.onWindow(page.findViewById(list)).top >= head.bottom);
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
