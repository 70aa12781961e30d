/* Stand-in for the Aliyun AUI video list view (not served by any registry): a plain empty frame. */
package com.alivc.player.videolist.auivideostandradlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AUIVideoStandardListView extends FrameLayout {
    public AUIVideoStandardListView(Context context) {
        super(context);
    }

    public AUIVideoStandardListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
