/*
 * Drives the work screen under Robolectric. Each test sets up the main screen, starts a local API
 * server, points both host settings at its root, routes a work from the main screen, and builds
 * the work screen from the intent the main screen recorded. The user cache is filled or emptied
 * before the screen is built: a cached user should load the task's works, and a null user should
 * finish at once. The request body the server received is read back to check what the screen sent.
 * The last test opens the download page through the page router instead.
 */
package com.alvatia.bundle_basic.order;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.order.model.WorkList;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.client.activity.DownFilesActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.router.PageRouter;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders: a bidder's work (route work), opened from the order with the work its list gave and the order's mode, loads the task's works and steps to the next; a guest's closes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkFinalActivityTest {

    /**
     * Path, under the server root, of the works request; used to read back the bodies the server
     * received for it.
     */
    private static final String WORKS = "app/v1work/getWorkListV1";

    /**
     * Every test here assigns it, through work() or directly, before it ends, since stop() calls
     * it without a null check.
     */
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The order matters. The main screen is set up and its looper drained before goBundle, so
     * there is a live activity to start from. The server is started before both hosts are set to
     * its root. The work screen is then built from the intent goBundle recorded, so the extras
     * reach it.
     */
    private WorkFinalActivity work() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Drains the main looper so that what the main screen posted while setting up has run
        // before routing starts.
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        WorkList work = new WorkList();
        work.setWorksId("7351");
        work.setNickname("青木设计");
        Bundle extras = new Bundle();
        extras.putString("task_id", "5305");
        extras.putString("task_title", "奶茶外卖包装设计");
        extras.putString("mode", "4");
        // The work travels as a Serializable extra, so WorkList has to implement Serializable.
        extras.putSerializable("work", work);
        ZbjContainer.getInstance().goBundle(main, "work", extras);
        return Robolectric.buildActivity(WorkFinalActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theWorkOpensAndLoadsTheTasksWorks() throws Exception {
        // Only the username is set; a user object in the cache is enough for the signed-in case.
        UserInfo user = new UserInfo();
        user.setUsername("linmei");
        UserCache.getInstance().setUser(user);

        WorkFinalActivity activity = work();
        View previous = activity.findViewById(R.id.previous_image_view);
        // waitFor polls until the previous arrow is disabled, which marks the works as loaded with
        // the opened work first in the task.
        waitFor(() -> !previous.isEnabled());

        // The first works request must carry the task_id extra, 5305, as taskId.
        assertEquals("5305", JSON.parseObject(server.received(WORKS).get(0)).getString("taskId"));
        assertTrue(activity.findViewById(R.id.next_image_view).isEnabled());
        assertFalse(activity.isFinishing());
        // a finger goes to the next work, the task's last: the way back opens, the way on closes
        Touch.tap(activity.findViewById(R.id.next_image_view));
        // One tap on next reaches the last work, so the task here holds the opened work and one
        // more.
        assertTrue(previous.isEnabled());
        assertFalse(activity.findViewById(R.id.next_image_view).isEnabled());
    }

    /** The tender's winning work at agreement step 1 opens on its agreement: sent to the work's author, waiting for them to sign. */
    @Test
    public void aWinningWorkAtAgreementStepOneShowsTheAgreementWaitingForItsAuthor() throws Exception {
        UserInfo user = new UserInfo();
        user.setUsername("linmei");
        UserCache.getInstance().setUser(user);
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        WorkList work = new WorkList();
        work.setWorksId("7351");
        work.setNickname("青木设计");
        work.setIssuccess(1);
        work.setAgreeStep(1);
        Bundle extras = new Bundle();
        extras.putString("task_id", "5305");
        extras.putString("mode", "4");
        extras.putSerializable("work", work);
        ZbjContainer.getInstance().goBundle(main, "work", extras);
        WorkFinalActivity activity = Robolectric.buildActivity(WorkFinalActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // A one-slot array lets the lambda store the view it finds, since a lambda may only
        // capture effectively final locals.
        View[] option = new View[1];
        // The wait ends only once the option view exists and is shown, not merely once the
        // activity is set up.
        waitFor(() -> (option[0] = activity.findViewById(R.id.agreemengt_option)) != null && option[0].isShown());

        assertEquals("等待对方签署", ((android.widget.TextView) option[0]).getText().toString());
        assertEquals("已向青木设计发起交易协议（了解交易协议）",
                ((android.widget.TextView) activity.findViewById(R.id.agreemengt_content)).getText().toString());
    }

    @Test
    public void aGuestsWorkClosesWithoutLoadingAnything() throws Exception {
        // Set to null explicitly because UserCache is a singleton, and an earlier test's user
        // could still be in it.
        UserCache.getInstance().setUser(null);
        WorkFinalActivity activity = work();
        // Drains the looper so that a finish posted during setup has run before isFinishing is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // No works request reached the server, so the guest check comes before any load.
        assertTrue(server.received(WORKS).isEmpty());
    }

    /** A work's attachment whose name has no dot opens the download page, as the work list opens it. */
    @Test
    public void anAttachmentNamedWithoutADotOpensTheDownloadPage() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the attachment url points at this server; no host is set, because the page is
        // checked only for its title and button.
        server = ApiServer.start(0);
        Bundle bundle = new Bundle();
        bundle.putString("filename", "包装说明");
        bundle.putString("url", server.root() + "pic/7351");
        bundle.putBoolean("is_show", false);
        PageRouter.getInstance().open(main, "download", bundle);
        DownFilesActivity page = Robolectric.buildActivity(DownFilesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        assertEquals("下载附件", ((android.widget.TextView) page.findViewById(com.alvatia.client.R.id.update_title)).getText().toString());
        assertTrue(page.findViewById(com.alvatia.client.R.id.system_dialog_btn1).isShown());
    }
}
