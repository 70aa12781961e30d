/* Stand-in for the RongCloud IM SDK (not served by any registry): decodes a location message's Base64
 * payload into a file in the app's cache and points the message at it. */
package io.rong.message;

import android.content.Context;
import android.net.Uri;

import io.rong.imlib.model.Message;

public class LocationMessageHandler {

    private final Context context;

    public LocationMessageHandler(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void decodeMessage(Message message, LocationMessage content) {
        if (content == null || content.getImgUri() != null) {
            return;
        }
        Uri uri = MediaFiles.write(context, "location", MediaFiles.name(message, ".jpg"), content.getBase64());
        if (uri != null) {
            content.setImgUri(uri);
        }
    }
}
