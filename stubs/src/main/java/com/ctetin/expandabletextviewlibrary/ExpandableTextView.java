/* Stand-in for ctetin ExpandableTextView (com.ctetin.expandabletextviewlibrary, not served by
 * Maven Central): a text view that shows its content folded to a few lines and unfolds or folds it
 * again when tapped. */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ExpandableTextView extends TextView {

    private static final int FOLD_LINES = 4;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFold();
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                applyFold();
            }
        });
    }

    private void applyFold() {
        setMaxLines(expanded ? Integer.MAX_VALUE : FOLD_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }
}
