/* Stand-in for hanks' ExpandableTextView (com.hanks.cartoon_textview, not served by Maven Central):
 * a text view folded to a few lines that unfolds or folds again when tapped. */
package com.hanks.cartoon_textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ExpandableTextView extends TextView {

    private static final int FOLD_LINES = 3;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fold();
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                fold();
            }
        });
    }

    private void fold() {
        setMaxLines(expanded ? Integer.MAX_VALUE : FOLD_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }
}
