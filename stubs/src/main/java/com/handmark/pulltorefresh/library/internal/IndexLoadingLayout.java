/* Stand-in for Android-PullToRefresh (not served by any registry): the loading strip of the home
   page's scroll view, whose background and text colours the page sets. */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;

public class IndexLoadingLayout extends LoadingLayout {
    public IndexLoadingLayout(Context context) {
        super(context);
    }

    public void setBgColor(int color) {
        setBackgroundColor(color);
    }

    public void setHeadTextColor(int color) {
        label.setTextColor(color);
    }
}
