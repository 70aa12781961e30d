/*
 * Each constructor runs init, which sets a decimal number keyboard and installs MoneyFilter. The
 * filter then checks every edit against the text it would produce.
 */
package com.alvatia.bundle_public.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input for an amount of money: digits with at most one point and two decimals.
 */
public class MoneyEditView extends AppCompatEditText {

    private static final int DECIMALS = 2;

    public MoneyEditView(Context context) {
        super(context);
        init();
    }

    public MoneyEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MoneyEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // This replaces any filters set from XML, so a maxLength there no longer applies.
        setFilters(new InputFilter[]{new MoneyFilter()});
    }

    /** Refuses an edit that would give a second point or more than two decimals. */
    static class MoneyFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Rebuilds the full text as it would read after the edit. For example, "12.3" plus a
            // typed "4" gives "12.34", with two decimals, so it is kept. A further "5" would give
            // "12.345" with three decimals, so it is refused.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            int point = result.indexOf('.');
            if (point < 0) {
                return null;
            }
            if (result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > DECIMALS) {
                // An empty return drops the new input, leaving the text unchanged; a null return
                // keeps the edit as typed.
                return "";
            }
            return null;
        }
    }
}
