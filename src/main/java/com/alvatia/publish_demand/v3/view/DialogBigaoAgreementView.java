package com.alvatia.publish_demand.v3.view;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The agreement text under a demand form; the agreement names in it are links that open when
 * tapped.
 */
public class DialogBigaoAgreementView extends AppCompatTextView {

    public DialogBigaoAgreementView(Context context) {
        super(context);
        init();
    }

    public DialogBigaoAgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DialogBigaoAgreementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(0);
    }
}
