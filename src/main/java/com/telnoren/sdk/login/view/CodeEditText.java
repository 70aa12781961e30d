/*
 * A verification-code edit box: every constructor runs init after the superclass, so the numeric
 * input type and the six-character cap override any XML or style setting.
 */
package com.telnoren.sdk.login.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The input of an SMS verification code: digits only, at most six.
 */
public class CodeEditText extends AppCompatEditText {

    private static final int MAX_LENGTH = 6;

    public CodeEditText(Context context) {
        super(context);
        init();
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces the whole filter array, and a longer paste is cut to its first six
        // characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
    }
}
