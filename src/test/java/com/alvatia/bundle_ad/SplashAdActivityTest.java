/*
 * Exercises the splash ad from fetch to tap. A main screen built against a local ApiServer
 * requests "adScreen" and keeps the answer in Settings. A SplashAdActivity is then built with
 * Settings.getAdSplashJumpData() as its "splash" extra, shows the picture, and on a tap starts
 * ServerInfoActivity and then MainFragmentActivity. Another test fails "adScreen" with a 500 so
 * nothing is kept and the splash leaves at once. The countdown tests skip the server and build the
 * splash from a NewAdver holding one empty NewAdItem, checking the count text, the skip tap and
 * the countdown's end.
 */
package com.alvatia.bundle_ad;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_server.ServerInfoActivity;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.standin.server.ApiServer;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.lite.R;
import com.telnoren.lite.Touch;
import com.telnoren.platform.config.ApiConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.time.Duration;
import java.util.Collections;

import static com.telnoren.lite.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ads: the main screen fetches the splash ad, the next start shows it on the splash screen, and a tap opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {

    /**
     * Stays null in the countdown tests, which build the splash through splashWith and never start
     * a server.
     */
    private ApiServer server;

    @After
    public void stop() {
        // The null check lets the splashWith tests, which leave server unset, reach this method
        // without failing.
        if (server != null) {
            server.stop();
        }
    }

    /** The main screen asks the stand-in for the splash ad a moment after it opens, and keeps it with its picture. */
    private MainFragmentActivity mainScreenAfterItsAdRequest() throws Exception {
        // Both hosts point at the server before the main screen is built, so the main screen's
        // first requests already go there.
        server = ApiServer.start(0);
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Moving the paused main looper's clock on by two seconds runs the tasks posted with a
        // delay up to then, which is how the delayed ad request gets sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The splash reads only what Settings kept, so the test waits for the kept picture as well
        // as for the request itself.
        waitFor(() -> !server.received("adScreen").isEmpty() && !Settings.getAdSplashBitMap().isEmpty());
        return main;
    }

    /** The splash screen as the launcher starts it, with the kept ad as its "splash" extra. */
    private static SplashAdActivity splashAsTheLauncherStartsIt(MainFragmentActivity from) {
        // The jump data is read when the intent is built, so this must run after the ad answer has
        // been kept, or the extra is null.
        Intent intent = new Intent(from, SplashAdActivity.class).putExtra("splash", Settings.getAdSplashJumpData());
        return Robolectric.buildActivity(SplashAdActivity.class, intent).setup().get();
    }

    @Test
    public void theFetchedAdShowsOnTheSplashAndATapOpensTheServiceItNames() throws Exception {
        SplashAdActivity splash = splashAsTheLauncherStartsIt(mainScreenAfterItsAdRequest());
        ImageView ad = splash.findViewById(R.id.ad_image_type);
        waitFor(() -> ad.getDrawable() != null);

        // The drawable must be a BitmapDrawable of width 1; any other drawable type throws
        // ClassCastException here instead of failing the assertion.
        assertEquals(1, ((BitmapDrawable) ad.getDrawable()).getBitmap().getWidth());
        Touch.tap(ad);

        // getNextStartedActivity removes each intent it returns, so this call and the one below
        // read the tap's two starts in order: first the service page, then the main screen.
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(ServerInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("3001", page.getStringExtra("serviceId"));
        assertEquals(MainFragmentActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAnAdAnswerTheSplashGoesStraightOnToTheMainScreen() throws Exception {
        server = ApiServer.start(0);
        server.fail("adScreen", 500, "busy");
        ApiConfig.setHost(server.root());
        Config.setRoot(server.root());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> !server.received("adScreen").isEmpty());
        // One more idle lets the failed answer's handling finish on the main looper before the
        // splash reads Settings.
        shadowOf(Looper.getMainLooper()).idle();

        SplashAdActivity splash = splashAsTheLauncherStartsIt(main);

        assertNull(Settings.getAdSplashJumpData());
        assertTrue(splash.isFinishing());
        assertEquals(MainFragmentActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSplashAdCountsDownAndSkipOpensTheMainScreen() {
        // An empty NewAdItem carries no picture address or target; it is enough to start the
        // countdown.
        SplashAdActivity splash = splashWith(new NewAdItem());

        assertFalse(splash.isFinishing());
        // The number is appended straight to the skip label, so the expected text is that label
        // followed at once by the digit 4.
        assertEquals(splash.getString(R.string.skip) + 4, ((TextView) splash.findViewById(R.id.ad_count_down)).getText().toString());

        Touch.tap(splash.findViewById(R.id.ad_count_down_parent));

        assertTrue(splash.isFinishing());
        assertEquals(MainFragmentActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void whenTheCountdownRunsOutTheMainScreenOpensOnce() {
        SplashAdActivity splash = splashWith(new NewAdItem());

        // After three seconds the splash is still open and after three more it has finished, so
        // the countdown ends between the two points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(splash.isFinishing());
        assertEquals(MainFragmentActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second call returning null shows the countdown started the main screen only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    private static SplashAdActivity splashWith(NewAdItem item) {
        NewAdver adver = new NewAdver();
        adver.ads = Collections.singletonList(item);
        // The cast selects the putExtra(String, Serializable) overload, the form the splash reads
        // its "splash" extra from.
        Intent intent = new Intent().putExtra("splash", (Serializable) adver);
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class, intent).setup().get();
        // Idling runs the tasks that setup posted, so the first countdown text is on screen before
        // the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }
}
