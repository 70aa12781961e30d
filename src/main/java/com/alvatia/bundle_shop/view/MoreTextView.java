package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The shop's self-introduction text: shown folded to a few lines, a tap shows it all and another
 * tap folds it again.
 */
public class MoreTextView extends TextView {

    private static final int FOLDED_LINES = 3;

    private boolean expanded;

    public MoreTextView(Context context) {
        super(context);
        init();
    }

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setMaxLines(FOLDED_LINES);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
        });
    }
}
