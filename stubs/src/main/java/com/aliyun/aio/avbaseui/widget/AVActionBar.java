/* Stand-in for the Aliyun AIO base UI's action bar (not served by any registry): a plain empty frame. */
package com.aliyun.aio.avbaseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AVActionBar extends FrameLayout {
    public AVActionBar(Context context) {
        super(context);
    }

    public AVActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
