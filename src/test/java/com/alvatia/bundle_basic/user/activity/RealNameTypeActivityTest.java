/*
 * Opens the real-name choice page by its route, with ApiServer answering requests and the given
 * user held in UserCache, then taps or inspects each choice. The test object registers itself on
 * the default EventBus so any FaceSuccessEvent lands in passed. stop() unregisters it, stops the
 * server and clears the cache, so it relies on realNamePage having run and set server. wordOn
 * matches a card's word by where it stands in the window, not by id.
 */
package com.alvatia.bundle_basic.user.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.config.Config;
import com.alvatia.container.ZbjContainer;
import com.alvatia.event.FaceSuccessEvent;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.face.ZBJFace;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Identity: the real-name choice page, opened by its route; the face check has no licence here, so no check passes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RealNameTypeActivityTest {

    private ApiServer server;
    /**
     * Collects face-success events posted while this object is registered; the personal-check test
     * expects it to stay empty.
     */
    private final List<FaceSuccessEvent> passed = new ArrayList<>();

    @Subscribe
    public void onEvent(FaceSuccessEvent event) {
        passed.add(event);
    }

    @After
    public void stop() {
        // The default EventBus outlives this test object, so without unregistering it would keep
        // delivering events to it in later tests.
        EventBus.getDefault().unregister(this);
        server.stop();
        UserCache.getInstance().clear();
    }

    private RealNameTypeActivity realNamePage(UserInfo user) throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        server = ApiServer.start(0);
        // Both ApiConfig and Config are pointed at the server's root, so requests built from
        // either one reach it.
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        // Clearing first means a null user leaves the page signed out, with nothing left from an
        // earlier test.
        UserCache.getInstance().clear();
        if (user != null) {
            UserCache.getInstance().setUser(user);
            // The key is stored percent-encoded; the personal-check test expects the face SDK to
            // end up holding it decoded, "k%2B1001" becoming "k+1001".
            UserCache.getInstance().setUserkey("k%2B1001");
        }
        // Registered before the route is opened, so events posted while the page starts are
        // already caught.
        EventBus.getDefault().register(this);
        ZbjContainer.getInstance().goBundle(main, "activity_realname_type");
        Intent started = shadowOf(main).getNextStartedActivity();
        // The page is built from the intent the container started for the route, so it gets
        // whatever extras the route adds.
        return Robolectric.buildActivity(RealNameTypeActivity.class, started).setup().get();
    }

    private static UserInfo linmei() {
        UserInfo user = new UserInfo();
        user.setUsername("linmei");
        user.setToken("token-1001");
        return user;
    }

    @Test
    public void thePersonalCheckOfASignedInUserDoesNotPassWithoutTheFaceLicence() throws Exception {
        RealNameTypeActivity page = realNamePage(linmei());

        Touch.tap(page.findViewById(R.id.img_personal_real_name));
        // The check answers asynchronously, so this waits for any toast before reading it.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // the face SDK stand-in grants no liveness licence, and the check shows why
        assertEquals("连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals("k+1001", ZBJFace.getInstance().getUserKey());
        assertTrue(passed.isEmpty());
        assertNull(shadowOf(page).getNextStartedActivity());
        // The page closes even though the check fails, and it starts no other screen.
        assertTrue(page.isFinishing());
    }

    @Test
    public void theCompanyCheckOpensTheEnterprisePageBehindSignIn() throws Exception {
        RealNameTypeActivity page = realNamePage(linmei());

        Touch.tap(page.findViewById(R.id.img_enterprise_real_name));

        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(BridgeWebActivity.class.getName(), web.getComponent().getClassName());
        // The web page gets the enterprise URL with app=true and businessId=72 appended, and
        // isbreak must be set to true.
        assertEquals(Config.ENTERPRISE_URL + "?app=true&businessId=72", web.getStringExtra("url"));
        assertTrue(web.getBooleanExtra("isbreak", false));
        assertTrue(page.isFinishing());
    }

    /** Each choice shows its word on its card. */
    @Test
    public void eachChoiceShowsItsWord() throws Exception {
        RealNameTypeActivity page = realNamePage(linmei());

        assertEquals("企业实名认证", wordOn(page.findViewById(R.id.img_enterprise_real_name)));
        assertEquals("个人实名认证", wordOn(page.findViewById(R.id.img_personal_real_name)));
    }

    /** The shown word standing on the choice's area, or null. */
    private static String wordOn(View choice) {
        ArrayList<View> words = new ArrayList<>();
        // Gathers every view in the window whose text contains 认证, because the words are matched
        // to cards by position rather than by id.
        choice.getRootView().findViewsWithText(words, "认证", View.FIND_VIEWS_WITH_TEXT);
        Rect area = Touch.onWindow(choice);
        // A word belongs to a choice only if it is shown and its window rect lies wholly inside
        // the choice's rect. The first such word is returned, or null if there is none.
        return words.stream().filter(w -> w.isShown() && area.contains(Touch.onWindow(w)))
                .map(w -> ((TextView) w).getText().toString()).findFirst().orElse(null);
    }
}
