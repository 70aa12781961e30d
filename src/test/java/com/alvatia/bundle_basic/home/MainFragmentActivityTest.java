package com.alvatia.bundle_basic.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.alvatia.bundle_ad.SplashAdActivity;
import com.alvatia.bundle_basic.user.fragment.UserCenterFragment;
import com.telnoren.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Behind the launcher's check: the splash leads to the main screen, whose bottom bar shows its tabs and
 * switches the pages; the message tab waits for a sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentActivityTest {

    private static MainFragmentActivity mainFromSplash() {
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opens the next screen", next);
        assertEquals(MainFragmentActivity.class.getName(), next.getComponent().getClassName());
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return main;
    }

    @Test
    public void splashOpensTheMainScreenWhoseTabsSwitchThePages() {
        MainFragmentActivity main = mainFromSplash();
        ViewGroup menu = main.findViewById(R.id.main_content_menu);
        ViewPager pages = main.findViewById(R.id.vpMain);
        assertEquals(5, menu.getChildCount());
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());

        menu.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, pages.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserCenterFragment && f.isResumed()));
    }

    @Test
    public void messageTabWithoutSignInStaysOnTheCurrentPage() {
        MainFragmentActivity main = mainFromSplash();
        ViewGroup menu = main.findViewById(R.id.main_content_menu);
        ViewPager pages = main.findViewById(R.id.vpMain);

        menu.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, pages.getCurrentItem());
    }
}
