/*
 * Drives the bind-phone page end to end under Robolectric. bindPhone caches a signed-in user,
 * starts an ApiServer, points both API roots at it, and opens the page through the container from
 * a real main screen. Each test types into the fields, taps with Touch, and waits on a toast or on
 * finishing through MainLooper.waitFor. It then checks what the server received and what the page
 * showed or returned. The user cache is a singleton, so stop clears it after each test.
 */
package com.telnoren.sdk.login.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.client.activity.AgreementActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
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
import org.robolectric.shadows.ShadowToast;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bind phone: the page, opened from the main screen for a signed-in user, sends a code to the number and binds it with the code typed; the user's info answers it from then on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SetBindPhoneActivityTest {

    /**
     * Endpoint names used to read what the server received and to make it refuse.
     */
    private static final String CODE = "verifyCode";
    private static final String BIND = "bindPhone";

    private ApiServer server;

    /** Idles the main looper once more, so ButterKnife's click debounce is let go before the next test. */
    @After
    public void stop() {
        // Pending main-looper work runs before the server stops, so no answer is left queued for
        // the next test.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        UserCache.getInstance().clear();
    }

    /**
     * The order matters: the user and token are cached and both roots are pointed at the server
     * before goBundle, so the page's requests go to this server as this user. The started intent
     * is read from the main screen's shadow and built into the page under test.
     */
    private SetBindPhoneActivity bindPhone() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUserId("1003");
        user.setUsername("sunli");
        UserCache.getInstance().setUser(user);
        UserCache.getInstance().setToken("token-1003");
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        ZbjContainer.getInstance().goBundle(main, "phone_bind");
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SetBindPhoneActivity.class, started).setup().get();
    }

    /**
     * waitFor returns silently after about five seconds, so if no sent toast appears, a later
     * assertion fails rather than this step.
     */
    private static void askForCode(SetBindPhoneActivity screen, String phone) {
        ((EditText) screen.findViewById(R.id.bind_phone_num)).setText(phone);
        Touch.tap(screen.findViewById(R.id.bind_phone_verify_text));
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void bind(SetBindPhoneActivity screen, String phone, String code) {
        ((EditText) screen.findViewById(R.id.bind_phone_num)).setText(phone);
        ((EditText) screen.findViewById(R.id.bind_phone_verify_code)).setText(code);
        // Checking the label first makes a tap on a relabelled or wrong button fail here, not
        // later.
        assertEquals("绑定", ((TextView) screen.findViewById(R.id.bind_phone_button)).getText().toString());
        Touch.tap(screen.findViewById(R.id.bind_phone_button));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Vertical position in window coordinates, used to compare the order of views.
     */
    private static int top(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** 用户协议 opens the agreement: back on top, the agreement's text (the page's asset) under it and 同意 at the foot, which closes it. */
    @Test
    public void theAgreementShowsItsTextWithAgreeAtTheFoot() throws Exception {
        SetBindPhoneActivity screen = bindPhone();
        Touch.tap(screen.findViewById(R.id.bind_agreement_btn));
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.register_agreement_content_web);
        // Stripping the asset URL prefix leaves the path AssetManager.open expects.
        String asset = shadowOf(web).getLastLoadedUrl().replace("file:///android_asset/", "");
        android.view.View agree = page.findViewById(R.id.register_agree_btn);

        // The \A delimiter makes the Scanner read the whole asset as one token.
        assertTrue(new java.util.Scanner(page.getAssets().open(asset), "UTF-8").useDelimiter("\\A").next().contains("用户协议"));
        assertEquals(0, top(page.findViewById(R.id.register_agreement_back)));
        // The agree button's bottom must meet the window's bottom edge exactly.
        assertEquals(page.getWindow().getDecorView().getHeight(), top(agree) + agree.getHeight());
        Touch.tap(agree);
        assertTrue(page.isFinishing());
    }

    /** The back stands first, in the top bar, and closes the page; the number takes the width, above the code and 绑定. */
    @Test
    public void theFieldsStandInOrderUnderTheBackWhichCloses() throws Exception {
        SetBindPhoneActivity screen = bindPhone();
        android.view.View number = screen.findViewById(R.id.bind_phone_num);
        android.view.View back = screen.findViewById(R.id.bind_phone_back);

        // With the 320-wide window Robolectric lays out, 320 * 3 / 4 is 240, so the field must be
        // wider than 240.
        assertTrue(number.getWidth() > screen.getWindow().getDecorView().getWidth() * 3 / 4);
        assertTrue(top(back) + back.getHeight() <= top(number));
        assertTrue(top(number) < top(screen.findViewById(R.id.bind_phone_verify_code)));
        assertTrue(top(screen.findViewById(R.id.bind_phone_verify_code)) < top(screen.findViewById(R.id.bind_phone_button)));
        Touch.tap(back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theCodeSentToTheNumberBindsIt() throws Exception {
        SetBindPhoneActivity screen = bindPhone();

        askForCode(screen, "13800000009");
        bind(screen, "13800000009", "468024");
        // Binding succeeds only for the number the code was sent to, so the request for the code
        // comes first.
        waitFor(screen::isFinishing);

        // The first body each endpoint received, parsed as JSON, shows the fields the page sent.
        assertEquals("13800000009", JSON.parseObject(server.received(CODE).get(0)).getString("mobile"));
        JSONObject sent = JSON.parseObject(server.received(BIND).get(0));
        assertEquals("13800000009", sent.getString("mobile"));
        assertEquals("468024", sent.getString("captcha"));
        assertEquals(screen.getString(R.string.lib_login_sdk_bind_was_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(4180, shadowOf(screen).getResultCode());
        // The caller gets the bound number back in the bindPhone extra along with this result
        // code.
        assertEquals("13800000009", shadowOf(screen).getResultIntent().getStringExtra("bindPhone"));
        // a new main screen asks for the user's info again: it answers the bound number
        Robolectric.buildActivity(MainFragmentActivity.class).setup();
        // The cached user had only an id and a name, so a brand name appearing shows that a fresh
        // answer replaced it.
        waitFor(() -> UserCache.getInstance().getUser().getBrandname() != null);
        assertEquals("13800000009", UserCache.getInstance().getUser().getUsermobile());
    }

    @Test
    public void withoutACodeOrWithAnotherNumberNothingIsBound() throws Exception {
        SetBindPhoneActivity screen = bindPhone();

        // No code has been asked for yet, so the page refuses locally.
        bind(screen, "13800000003", "468024");
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        askForCode(screen, "13800000003");
        // The number differs from the one the code went to.
        bind(screen, "13800000004", "468024");
        assertEquals("验证码与手机号不匹配", ShadowToast.getTextOfLatestToast());
        // Queued work runs before checking that the bind endpoint was never called.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(server.received(BIND).isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aCodeThatIsNotTheUsersIsRefused() throws Exception {
        SetBindPhoneActivity screen = bindPhone();

        askForCode(screen, "13800000009");
        bind(screen, "13800000009", "000000");
        // The toast ends with the server's error code in brackets, so the wait matches only the
        // start of the text.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码错误"));

        assertEquals("验证码错误(1001)", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aRefusedBindShowsTheServersMessageAndStays() throws Exception {
        SetBindPhoneActivity screen = bindPhone();
        // The refusal is set before any request, so the bind answer carries code 2001 and this
        // message, which the page shows as message(code).
        server.fail(BIND, 2001, "该手机号已绑定其他账号");

        askForCode(screen, "13800000001");
        bind(screen, "13800000001", "204816");
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("该手机号已绑定其他账号"));

        assertEquals("该手机号已绑定其他账号(2001)", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
