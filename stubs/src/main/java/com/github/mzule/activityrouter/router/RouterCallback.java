/* Stand-in for ActivityRouter (not served by any registry): told when a URL has no route and after
   a route's activity is started. */
package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.net.Uri;

public interface RouterCallback {
    void notFound(Context context, Uri uri);

    void afterOpen(Context context, Uri uri);
}
