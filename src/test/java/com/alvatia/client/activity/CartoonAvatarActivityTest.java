/*
 * Builds CartoonAvatarActivity from an intent that carries a Server with sid 9001 and a phone
 * price of 88.0. It taps the next button before any photo or voice is added and expects the toast
 * asking for at least one of them.
 */
package com.alvatia.client.activity;

import android.content.Intent;
import android.os.Looper;

import com.alvatia.client.R;
import com.alvatia.client.model.server.Server;
import com.telnoren.lite.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Services: the avatar drawing service's order page, opened with the extras the service page gives it, checks its next step. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartoonAvatarActivityTest {

    @Test
    public void nextWithNoVoiceRecordingAsksOnlyForAPhotoOrVoice() {
        Server server = new Server();
        server.setSid("9001");
        // The extras are put under the "server" and "serverPhonePrice" keys, the keys this page is
        // opened with; a different key would leave the page without them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartoonAvatarActivity.class)
                .putExtra("server", server).putExtra("serverPhonePrice", 88.0);
        CartoonAvatarActivity page = Robolectric.buildActivity(CartoonAvatarActivity.class, intent).setup().get();

        Touch.tap(page.findViewById(R.id.draw_next));
        // Idling runs the click's posted work, so the toast exists before ShadowToast reads the
        // latest one.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请至少上传照片或语音。", ShadowToast.getTextOfLatestToast());
    }
}
