/* Stand-in for the RongCloud IM SDK (not served by any registry): decodes a image message's Base64
 * payload into a file in the app's cache and points the message at it. */
package io.rong.message;

import android.content.Context;
import android.net.Uri;

import io.rong.imlib.model.Message;

public class ImageMessageHandler {

    private final Context context;

    public ImageMessageHandler(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void decodeMessage(Message message, ImageMessage content) {
        if (content == null || content.getThumUri() != null) {
            return;
        }
        Uri uri = MediaFiles.write(context, "image", MediaFiles.name(message, ".jpg"), content.getBase64());
        if (uri != null) {
            content.setThumUri(uri);
        }
    }
}
