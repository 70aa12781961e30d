/* Stand-in for the RongCloud IM kit (not served by any registry): a portrait view. Local images (file,
 * content and android.resource Uris) are shown; remote ones are not fetched, so the default image stays. */
package io.rong.imkit.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AsyncImageView extends ImageView {

    private Uri avatarUri;

    public AsyncImageView(Context context) {
        this(context, null);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatar(String url, int defaultResId) {
        if (defaultResId != 0) {
            setImageResource(defaultResId);
        }
        setAvatar(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }

    public void setAvatar(Uri uri) {
        avatarUri = uri;
        String scheme = uri == null ? null : uri.getScheme();
        if ("file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme)) {
            setImageURI(uri);
        }
    }

    public Uri getAvatarUri() {
        return avatarUri;
    }
}
