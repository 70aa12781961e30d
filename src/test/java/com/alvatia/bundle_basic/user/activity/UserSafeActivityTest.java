/*
 * Exercises the account security page reached from settings. safePage signs a user in with a given
 * phone, starts the server, opens settings by route, taps its phone-security row, and returns the
 * controller of the page that row starts for a result. The tests check the masked phone and the
 * screens its rows open, the bar's back button, and a bind-phone flow whose new number must show
 * after the page is paused and resumed. stop() shuts the server and clears UserCache after each
 * test.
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
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.sdk.login.activity.SetBindPhoneActivity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account security: the settings page's 手机安全 row opens the screen that shows the user's phone and opens its rows' screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserSafeActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        server.stop();
        UserCache.getInstance().clear();
    }

    /** The security page as the settings page's 手机安全 row opens it for linmei, whose bound phone is mobile. */
    private ActivityController<UserSafeActivity> safePage(String mobile) throws Exception {
        // Returns the controller rather than the activity, so a test can drive later lifecycle
        // steps. mobile may be null for a user with no bound phone.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUsername("linmei");
        user.setUsermobile(mobile);
        UserCache.getInstance().setUser(user);
        // The token is set apart from the user so that the bind screen's requests go out signed
        // in.
        UserCache.getInstance().setToken("token-1001");
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());

        // This goBundle call takes no Bundle argument, and the started Intent is read from main's
        // shadow.
        ZbjContainer.getInstance().goBundle(main, "setting");
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Touch.tap(settings.findViewById(R.id.setting_phone_security));
        // The row starts the page for a result, so the Intent is taken from the for-result queue
        // of the settings activity's shadow.
        Intent started = shadowOf(settings).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(UserSafeActivity.class, started).setup();
    }

    @Test
    public void theSecurityRowShowsTheMaskedPhoneAndItsRowsOpenTheirScreens() throws Exception {
        UserSafeActivity safe = safePage("13812345678").get();

        // Only the first three and last four digits show, with four asterisks between: 13812345678
        // becomes 138****5678.
        assertEquals("138****5678", ((TextView) safe.findViewById(R.id.phone_view)).getText().toString());
        Touch.tap(safe.findViewById(R.id.pwd_view));
        // The password row starts ChangePwdActivity.
        assertEquals(ChangePwdActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());
        Touch.tap(safe.findViewById(R.id.setting_phone));
        Intent bind = shadowOf(safe).getNextStartedActivity();
        assertEquals(SetBindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // For a user who already has a phone, the bind screen is started with its tag extra set to
        // modify.
        assertEquals("modify", bind.getStringExtra("tag"));
    }

    /** The bar stands first, its back beside the page's title, and the back closes the page. */
    @Test
    public void theBarsBackAtThePagesTopClosesIt() throws Exception {
        UserSafeActivity safe = safePage("13812345678").get();
        View back = safe.findViewById(R.id.back);

        // The back is tapped first; the rectangles read after it are unaffected, as the activity
        // is only marked finishing.
        Touch.tap(back);

        assertTrue(safe.isFinishing());
        Rect bar = new Rect();
        Rect page = new Rect();
        back.getGlobalVisibleRect(bar);
        safe.findViewById(android.R.id.content).getGlobalVisibleRect(page);
        // Equal tops of the back button and the content root mean the bar is the page's first row,
        // with nothing above it.
        assertEquals(page.top, bar.top);
        // The title is the second child of the back button's parent, the same row.
        assertEquals("账户安全", ((TextView) ((ViewGroup) back.getParent()).getChildAt(1)).getText().toString());
    }

    @Test
    public void aPhoneBoundFromThePageShowsThereOnReturn() throws Exception {
        ActivityController<UserSafeActivity> page = safePage(null);
        UserSafeActivity safe = page.get();
        // With a null phone, the phone row shows the no_bind string resource.
        assertEquals(safe.getString(R.string.no_bind), ((TextView) safe.findViewById(R.id.phone_view)).getText().toString());
        Touch.tap(safe.findViewById(R.id.setting_phone));
        SetBindPhoneActivity bind = Robolectric.buildActivity(SetBindPhoneActivity.class,
                shadowOf(safe).getNextStartedActivity()).setup().get();

        ((EditText) bind.findViewById(R.id.bind_phone_num)).setText("13800000001");
        Touch.tap(bind.findViewById(R.id.bind_phone_verify_text));
        // The verification request is answered on another thread, so the toast is awaited.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code button then shows a countdown: one or more digits followed by 秒后重新获取.
        assertTrue(((TextView) bind.findViewById(R.id.bind_phone_verify_text)).getText().toString().matches("\\d+秒后重新获取"));
        ((EditText) bind.findViewById(R.id.bind_phone_verify_code)).setText("204816");
        Touch.tap(bind.findViewById(R.id.bind_phone_button));
        // The bind screen finishes on a successful bind, so the test waits for isFinishing.
        waitFor(bind::isFinishing);
        // Pausing and resuming stands for coming back to the security page, which must then show
        // the new number.
        page.pause().resume();

        // The new number is masked by the same rule: 13800000001 becomes 138****0001.
        assertEquals("138****0001", ((TextView) safe.findViewById(R.id.phone_view)).getText().toString());
        Touch.tap(safe.findViewById(R.id.pwd_view));
        assertEquals(ChangePwdActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());
    }
}
