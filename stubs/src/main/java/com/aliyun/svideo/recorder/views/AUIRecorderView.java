/* Stand-in for the Aliyun short-video recorder view (not served by any registry): a plain empty frame. */
package com.aliyun.svideo.recorder.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AUIRecorderView extends FrameLayout {
    public AUIRecorderView(Context context) {
        super(context);
    }

    public AUIRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
