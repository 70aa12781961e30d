/*
 * An EditText that reports a Back key release to an optional listener, checked before the input
 * method sees the key, so the listener hears the press that would close the soft keyboard.
 */
package com.alvatia.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class SyncEditText extends AppCompatEditText {

    public interface OnKeyboardHideListener {
        void onKeyboardHide();
    }

    /**
     * Null until set; while it is null, Back presses pass on without any notice.
     */
    private OnKeyboardHideListener onKeyboardHideListener;

    public SyncEditText(Context context) {
        super(context);
    }

    public SyncEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyncEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnKeyboardHideListener(OnKeyboardHideListener onKeyboardHideListener){
        this.onKeyboardHideListener = onKeyboardHideListener;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Only the up event of a Back press fires the listener, so one press fires it once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && onKeyboardHideListener != null) {
            onKeyboardHideListener.onKeyboardHide();
        }
        // The listener is only notified; the event still goes to the default handling, whose
        // result decides whether it is consumed.
        return super.dispatchKeyEventPreIme(event);
    }
}
