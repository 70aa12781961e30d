/*
 * Builds the register screen along the path a user takes: the main activity, then the "login"
 * route, then the login screen's register link, with each hop built from the intent the previous
 * activity started. registerScreen sets the server and main fields, which stop() and the tests use
 * later, and it clears UserCache before and after. register() types the number, asks for a code
 * and waits for that code's toast before typing the code and password. It then resets toasts, so
 * each test's later check reads only what its own submit showed. The tests cover one full
 * registration, the field layout, three refusals caught on the screen, and one refused by the
 * server.
 */
package com.alvatia.bundle_basic.user.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.user.LoginActivity;
import com.alvatia.bundle_basic.user.SelectIdentityActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register a new phone number on the register screen that the login screen opens, then sign in as the new account (the stand-in gives it the next user id, 1004), whom the user centre's head shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterActivityTest {

    private ApiServer server;
    /**
     * Kept as a controller rather than an activity so the first test can take main through stop
     * and restart.
     */
    private ActivityController<MainFragmentActivity> main;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    private RegisterActivity registerScreen() throws Exception {
        main = Robolectric.buildActivity(MainFragmentActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared before the route so the login screen opens for a signed-out user.
        UserCache.getInstance().clear();
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main.get(), "login");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main.get()).getNextStartedActivity())
                .setup().get();
        Touch.tap(login.findViewById(R.id.login_register_view));
        Intent started = shadowOf(login).getNextStartedActivity();
        // The register screen is built from the intent the login screen's register link started.
        return Robolectric.buildActivity(RegisterActivity.class, started).setup().get();
    }

    private static void type(RegisterActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Asks for a code for the number, then types the code and password. It waits for the code's own answer: a toast
     * already shown (a late answer to an earlier test's request) would end the wait before the main looper ran.
     */
    private void register(RegisterActivity screen, String number, String code) {
        type(screen, R.id.register_phone_num, number);
        Touch.tap(screen.findViewById(R.id.register_verify_text));
        // Waits for the code-sent toast itself rather than any toast, as the method comment
        // explains.
        waitFor(() -> screen.getString(R.string.verification_code_has_been_sent).equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.register_verify_code, code);
        type(screen, R.id.register_password, "xin12345");
        // After this reset, the next toast a test reads can only come from its own submit.
        ShadowToast.reset();
    }

    @Test
    public void registeringANewNumberThenSignsInWithIt() throws Exception {
        RegisterActivity screen = registerScreen();
        // Selecting the fifth child of the menu now puts main's user centre in place, since its
        // name view is read at the end.
        Touch.tap(((ViewGroup) main.get().findViewById(R.id.main_content_menu)).getChildAt(4)); // the signed-out head

        register(screen, "13900000009", "123456");
        Touch.tap(screen.findViewById(R.id.register_sure_button));
        // The assertions below treat the screen finishing as the end of the register and sign-in
        // calls.
        waitFor(screen::isFinishing);

        JSONObject sent = JSON.parseObject(server.received("app/user/register").get(0));
        assertEquals("13900000009", sent.getString("mobile"));
        assertEquals("xin12345", sent.getString("pwd"));
        assertEquals("123456", sent.getString("captcha"));
        assertEquals("1", sent.getString("vid"));
        // Exactly one sign-in call follows the registration, and its answer leaves UserCache
        // holding id 1004 and a non-empty token.
        assertEquals(1, server.received("app/user/bueryLogin").size());
        assertEquals("1004", UserCache.getInstance().getUserId());
        assertFalse(UserCache.getInstance().getToken().isEmpty());
        Intent identity = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectIdentityActivity.class.getName(), identity.getComponent().getClassName());
        // the identity page: a touch on 我是服务商 goes to the picture the page handles, which sends the choice
        SelectIdentityActivity choice = Robolectric.buildActivity(SelectIdentityActivity.class, identity).setup().get();
        View picture = choice.findViewById(R.id.img_waiter);
        Touch.tap(picture);
        waitFor(choice::isFinishing);
        assertEquals(2, JSON.parseObject(server.received("user/selectIdentity").get(0)).getIntValue("identity"));
        Rect word = new Rect();
        Rect touched = new Rect();
        choice.findViewById(R.id.btnIdentityChangeEmployee).getGlobalVisibleRect(word);
        picture.getGlobalVisibleRect(touched);
        // The centre of the tapped picture must lie inside the visible area of the 我是服务商 button,
        // so a touch on the word lands on the picture.
        assertTrue(word.contains(touched.centerX(), touched.centerY()));
        // back on the main screen, the user centre's head shows the new account
        TextView name = main.get().findViewById(R.id.user_center_head_nick_name_text_view);
        // A full pause, stop, restart, start and resume cycle gives main the chance to read the
        // new user again; waitFor then allows for any request that refresh makes.
        main.pause().stop().restart().start().resume();
        waitFor(() -> "13900000009".contentEquals(name.getText()));
        assertEquals("13900000009", name.getText().toString());
    }

    /** The fields stand in the order the form is filled and take the width (the code's and password's beside their buttons). */
    @Test
    public void theFieldsStandInOrderAcrossTheWidth() throws Exception {
        RegisterActivity screen = registerScreen();
        Touch.tap(screen.findViewById(R.id.register_phone_num));
        int width = screen.getWindow().getDecorView().getWidth();
        int[] at = new int[2];
        // Starting at -1 lets the first field's top, which is at least 0, pass the ordering check.
        int above = -1;

        for (int id : new int[]{R.id.register_phone_num, R.id.register_verify_code, R.id.register_password}) {
            View field = screen.findViewById(id);
            field.getLocationInWindow(at);
            // Each field's top must be strictly below the previous field's top, in the order
            // phone, code, password.
            assertTrue(at[1] > above);
            // More than half the width is enough, so the code and password fields can share their
            // row with a button.
            assertTrue(field.getWidth() > width / 2);
            above = at[1];
        }
        // Only the phone field must span the whole window width.
        assertEquals(width, screen.findViewById(R.id.register_phone_num).getWidth());
    }

    @Test
    public void registeringWithoutAskingForACodeSendsNothing() throws Exception {
        RegisterActivity screen = registerScreen();

        type(screen, R.id.register_phone_num, "13900000009");
        type(screen, R.id.register_verify_code, "123456");
        type(screen, R.id.register_password, "xin12345");
        Touch.tap(screen.findViewById(R.id.register_sure_button));
        // Drains the main looper so the tap's toast is shown before the check; there is no wait,
        // because nothing should reach the server.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.please_get_the_verification_code), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received("app/user/register").isEmpty());
    }

    @Test
    public void aMalformedCodeIsRefused() throws Exception {
        RegisterActivity screen = registerScreen();

        // "12a4" contains a letter and has only four characters, and the screen refuses it before
        // sending anything.
        register(screen, "13900000009", "12a4");
        Touch.tap(screen.findViewById(R.id.register_sure_button));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.regist_captcha_right), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received("app/user/register").isEmpty());
    }

    @Test
    public void aNumberChangedAfterTheCodeWasSentIsRefused() throws Exception {
        RegisterActivity screen = registerScreen();

        register(screen, "13900000009", "123456");
        // The number changes after the code was sent for a different one, so the screen asks for a
        // new code instead of sending.
        type(screen, R.id.register_phone_num, "13900000008");
        Touch.tap(screen.findViewById(R.id.register_sure_button));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.please_get_the_verification_code), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received("app/user/register").isEmpty());
    }

    @Test
    public void aRefusedRegistrationShowsTheServersMessageAndSignsNobodyIn() throws Exception {
        RegisterActivity screen = registerScreen();

        // 13800000001 is expected to be refused by the server, which answers with the message
        // checked below.
        register(screen, "13800000001", "123456");
        Touch.tap(screen.findViewById(R.id.register_sure_button));
        // Waits for any toast at all, because toasts were reset in register.
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received("app/user/bueryLogin").isEmpty());
        // The refused screen stays open, and no sign-in is attempted.
        assertFalse(screen.isFinishing());
    }
}
