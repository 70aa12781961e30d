package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The voice player as a case page shows it; the same player laid out with the view's own context.
 */
public class AudioPlayViewInCase extends AudioPlayView {

    public AudioPlayViewInCase(Context context) {
        super(context);
    }

    public AudioPlayViewInCase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void buildView(boolean small) {
        buildView(getContext(), small);
    }
}
