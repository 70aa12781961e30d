package com.alvatia.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keeps the input fields of a screen from taking the focus (and the soft keyboard) by themselves.
 */
public class EditTextUtils {

    private final Activity activity;

    public EditTextUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Moves the focus onto the given container, so the edit text inside it is not focused when the
     * screen opens, and hides the soft keyboard.
     */
    public void cancleForce(View view) {
        if (view != null) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        if (imm != null && focused != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
