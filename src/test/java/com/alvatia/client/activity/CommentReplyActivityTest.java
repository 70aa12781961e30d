/*
 * Runs the reply page against a local ApiServer that refuses the workcomment path. The test signs
 * in a user who holds a token, opens CommentReplyActivity for work 9001, types a reply and taps
 * commit. It then waits for the progress dialog opened by that tap to close. After that it checks
 * that one request was sent, that no toast appeared, that the page did not finish, and that the
 * typed text is still there. stop shuts the server and clears the user, so the next test starts
 * signed out.
 */
package com.alvatia.client.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.alvatia.client.controller.UserController;
import com.alvatia.client.model.user.UserInfo;
import com.alvatia.config.Config;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The reply to a work (work/workcomment), as the work's page opens it with the work's id. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommentReplyActivityTest {

    /**
     * Path the server fails and records for the reply.
     */
    private static final String REPLY = "app/work/workcomment";

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        // The user set in the test is static state, so it is reset here and does not reach the
        // tests that follow.
        UserController.setUser(null);
    }

    /** A reply the server refuses is not told as posted: the page stays open with its text. */
    @Test
    public void aRefusedReplyIsNotToldAsPosted() throws Exception {
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // The server answers this path with failure code 1 and a message, so the request arrives
        // and is refused.
        server.fail(REPLY, 1, "评论失败");
        UserInfo user = new UserInfo();
        user.setToken("token");
        UserController.setUser(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentReplyActivity.class).putExtra("work_id", "9001");
        CommentReplyActivity page = Robolectric.buildActivity(CommentReplyActivity.class, intent).setup().get();
        EditText reply = page.findViewById(R.id.comment_reply_edit);
        reply.setText("很有创意");

        Touch.tap(page.findViewById(R.id.reply_commit));
        // The latest dialog is read straight after the tap, so it is the progress dialog that the
        // commit showed. If none was shown, progress is null and the wait below never succeeds.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> progress != null && !progress.isShowing());

        assertEquals(1, server.received(REPLY).size());
        // A null toast means no toast at all, a success message included.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertEquals("很有创意", reply.getText().toString());
    }
}
