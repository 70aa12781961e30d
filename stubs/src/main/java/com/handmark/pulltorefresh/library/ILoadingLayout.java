/* Stand-in for Android-PullToRefresh (not served by any registry): the loading views' settings. */
package com.handmark.pulltorefresh.library;

import android.graphics.drawable.Drawable;

public interface ILoadingLayout {
    void setLoadingDrawable(Drawable drawable);
}
