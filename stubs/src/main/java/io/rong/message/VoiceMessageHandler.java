/* Stand-in for the RongCloud IM SDK (not served by any registry): decodes a voice message's Base64
 * payload into a file in the app's cache and points the message at it. */
package io.rong.message;

import android.content.Context;
import android.net.Uri;

import io.rong.imlib.model.Message;

public class VoiceMessageHandler {

    private final Context context;

    public VoiceMessageHandler(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void decodeMessage(Message message, VoiceMessage content) {
        if (content == null || content.getUri() != null) {
            return;
        }
        Uri uri = MediaFiles.write(context, "voice", MediaFiles.name(message, ".amr"), content.getBase64());
        if (uri != null) {
            content.setUri(uri);
        }
    }
}
