/* Stand-in for MarsRefreshView (com.devin.refreshview, not served by Maven Central): the footer
 * that MarsRefreshView shows under its list while a next page loads, failed, or no more came. */
package com.devin.refreshview;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class MarsOnLoadMoreView extends FrameLayout {

    public MarsOnLoadMoreView(Context context) {
        super(context);
    }

    public abstract void onLoadingStyle();

    public abstract void onCompleteStyle();

    public abstract void onErrorStyle();
}
