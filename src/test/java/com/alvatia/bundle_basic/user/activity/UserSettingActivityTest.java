/*
 * Tests the settings page, opened by the setting route from the main activity. It covers logout
 * with confirm and cancel, the logout button's absence when signed out, the OAID row and its copy
 * to the clipboard, and the layout of the cache and about rows. settingsOf opens the page and
 * builds it from the Intent that main started. Only the OAID test starts a server; the other tests
 * leave the field null.
 */
package com.alvatia.bundle_basic.user.activity;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.container.ZbjContainer;
import com.alvatia.standin.server.ApiServer;
import com.kwad.sdk.KsAdSDKImpl;
import com.tencent.mmkv.MMKV;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.telnoren.lite.MainLooper.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Log out: the settings page, opened from the main screen, signs the user out once the user confirms. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserSettingActivityTest {

    private ApiServer server;

    @After
    public void stop() {
        // The null check is needed because most tests here never start a server.
        if (server != null) {
            server.stop();
        }
        UserCache.getInstance().clear();
    }

    /**
     * Starts the route from main and builds the settings activity from the recorded Intent, so the
     * caller gets a page that is already set up.
     */
    private static UserSettingActivity settingsOf(MainFragmentActivity main) {
        ZbjContainer.getInstance().goBundle(main, "setting");
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(UserSettingActivity.class, started).setup().get();
    }

    @Test
    public void confirmingTheLogoutSignsTheUserOutAndClosesThePage() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UserInfo user = new UserInfo();
        user.setUsername("linmei");
        UserCache.getInstance().setUser(user);

        UserSettingActivity settings = settingsOf(main);
        View logout = settings.findViewById(R.id.setting_login_out_button);
        assertEquals(View.VISIBLE, logout.getVisibility());
        Touch.tap(logout);
        // The logout tap shows an AlertDialog. After its positive button, the looper is idled so
        // the work the click posted runs before the checks.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Touch.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(UserCache.getInstance().getUser());
        // Signing out empties the cached user, but the user's name is kept in Settings as the last
        // username.
        assertEquals("linmei", Settings.getLastUserName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void cancellingKeepsTheUserSignedIn() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Any non-null cached user serves here, even an empty UserInfo.
        UserCache.getInstance().setUser(new UserInfo());

        UserSettingActivity settings = settingsOf(main);
        Touch.tap(settings.findViewById(R.id.setting_login_out_button));
        Touch.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        // After the negative button and an idle, nothing has changed: the user stays cached and
        // the page stays open.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(UserCache.getInstance().getUser());
        assertFalse(settings.isFinishing());
        UserCache.getInstance().clear();
    }

    @Test
    public void withoutASignedInUserThereIsNoLogout() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The cache is emptied before the page opens, so the page sees no user when it decides the
        // button's visibility.
        UserCache.getInstance().clear();

        UserSettingActivity settings = settingsOf(main);

        // GONE, not INVISIBLE, so the button takes no space either.
        assertEquals(View.GONE, settings.findViewById(R.id.setting_login_out_button).getVisibility());
    }

    /** The main screen fetches the OAID certificate at start; the settings page's OAID row shows the device's OAID and copies it. */
    @Test
    public void theOaidRowShowsAndCopiesTheDeviceOaid() throws Exception {
        // The server starts before the main activity here, because the main activity asks for the
        // certificate as it starts.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        String cert = "com.alvatia.client.oaidtest2.cert.pem";
        // The fetched certificate is stored in MMKV's default instance under the cert key. waitFor
        // polls until a string is there, and the PEM header check shows that the server's body is
        // what was stored.
        waitFor(() -> MMKV.defaultMMKV().decodeString(cert) != null);
        assertTrue(MMKV.defaultMMKV().decodeString(cert).startsWith("-----BEGIN CERTIFICATE-----"));

        UserSettingActivity settings = settingsOf(main);
        String oaid = ((TextView) settings.findViewById(R.id.tvOaid)).getText().toString();
        // The row must show the oaid field of the device info that the SDK reports, and it must
        // not be empty.
        assertEquals(KsAdSDKImpl.get().getDeviceInfo().optString("oaid"), oaid);
        assertFalse(oaid.isEmpty());
        // Tapping the row's layout copies the oaid. The first item of the primary clip must hold
        // exactly the shown text.
        Touch.tap(settings.findViewById(R.id.setting_oaid_layout));

        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(oaid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The page is a list of rows: the cache row takes the width with its size at its right, and the about row shows the version. */
    @Test
    public void theRowsShowTheirValuesAtTheirRight() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        UserSettingActivity settings = settingsOf(main);
        View row = settings.findViewById(R.id.setting_cache_delete_layout);
        View size = settings.findViewById(R.id.setting_cache_large_text_view);
        // getLocationOnScreen fills each array with an x and a y: r is for the row, v for the size
        // text.
        int[] r = new int[2], v = new int[2];
        row.getLocationOnScreen(r);
        size.getLocationOnScreen(v);
        // The row spans the full width of the decor view.
        assertEquals(settings.getWindow().getDecorView().getWidth(), row.getWidth());
        // The size text lies inside the row's height, from top to bottom.
        assertTrue(v[1] >= r[1] && v[1] + size.getHeight() <= r[1] + row.getHeight());
        // The size text's right edge lies past the row's middle, in its right half.
        assertTrue(v[0] + size.getWidth() > r[0] + row.getWidth() / 2);

        TextView version = settings.findViewById(R.id.new_setting_about_text);
        assertTrue(version.isShown() && version.getWidth() > 0);
        // The about row shows a V followed by the build's VERSION_NAME.
        assertEquals("V" + com.telnoren.lite.BuildConfig.VERSION_NAME, version.getText().toString());
    }
}
