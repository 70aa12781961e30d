package com.alvatia.bundle_ad;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ads: a splash ad counts down on the splash screen, and skipping it opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {

    @Test
    public void aSplashAdCountsDownAndSkipOpensTheMainScreen() {
        NewAdver adver = new NewAdver();
        adver.ads = Collections.singletonList(new NewAdItem());
        Intent intent = new Intent().putExtra("splash", adver);

        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(splash.isFinishing());
        assertEquals(splash.getString(R.string.skip) + 4, ((TextView) splash.findViewById(R.id.ad_count_down)).getText().toString());

        splash.findViewById(R.id.ad_count_down_parent).performClick();

        assertTrue(splash.isFinishing());
        assertEquals(MainFragmentActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
