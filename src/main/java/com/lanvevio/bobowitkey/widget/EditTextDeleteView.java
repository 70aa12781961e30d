/*
 * An edit text that shows a clear icon at its end while it has focus and holds text, and empties
 * itself when a touch is released over that icon. Every constructor runs init, which registers a
 * text watcher and an internal focus listener. Both of them call setDelDrawable, which shows or
 * hides the icon. A caller's focus listener does not replace the internal one; it is stored and
 * called after the icon has been refreshed. The static needBackgroundSrc flag is shared by all
 * instances and gives a background only to the next instance built.
 */
package com.lanvevio.bobowitkey.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanvevio.bobowitkey.R;

/** 带删除按钮的输入框,有焦点且有内容时显示删除叉 */

public class EditTextDeleteView extends AppCompatEditText {

    private Drawable delImg;
    private Context _context;
    /**
     * Caller's focus listener, called from the internal listener registered in init after the icon
     * state is updated.
     */
    private OnFocusChangeListener mLisener; // 控件的焦点事件

    /**
     * Static, so one assignment affects whichever instance is constructed next, and init then
     * clears it.
     */
    public static boolean needBackgroundSrc = false; // 为true时,才进行背景设置

    public EditTextDeleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this._context = context;
        init();
    }

    public EditTextDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this._context = context;
        init();
    }

    public EditTextDeleteView(Context context) {
        super(context);
        this._context = context;
        init();
    }

    private void init() {
        // 背景只设置一次,设置后重置标记

        if (needBackgroundSrc) {
            setBackgroundResource(R.drawable.wheel_top_all);
            // Resetting here means the background is applied to exactly one newly built view per
            // time the flag is set.
            needBackgroundSrc = false;
        }
        delImg = _context.getResources().getDrawable(R.drawable.icon_banner_close);
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDelDrawable();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Calls super so the registration bypasses the override below, which would otherwise only
        // store the listener and never attach it.
        super.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setDelDrawable();
                if (mLisener != null)
                    mLisener.onFocusChange(v, hasFocus);
            }
        });

    }

    /**
     * @see android.view.View#setOnFocusChangeListener(android.view.View.OnFocusChangeListener)
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener f) {
        // Null is ignored, so passing null never removes a listener stored earlier.
        if (f == null) {
            return;
        }
        this.mLisener = f;
    }

    /** 设置删除图片 */
    private void setDelDrawable() {
        // The icon appears only when both conditions hold: focus and at least one character;
        // losing focus or emptying the text removes it.
        if (!hasFocus()) {
            clearDelIcon();
            return;
        } else {
            if (length() > 0) {
                drawDelIcon();
                return;
            } else {
                clearDelIcon();
                return;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void drawDelIcon() {
        // Below API 17 setCompoundDrawables uses the drawable's own bounds, so they are set first;
        // from 17 on the relative call places the icon at the end side and sizes it intrinsically.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            delImg.setBounds(0, 0, delImg.getIntrinsicWidth(), delImg.getIntrinsicHeight());
            setCompoundDrawables(null, null, delImg, null);
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, delImg, null);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void clearDelIcon() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setCompoundDrawables(null, null, null, null);
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The hit area is the strip between the text area's right edge and the right padding.
        // Example: width 300, total right padding 60, right padding 10, so a release at x between
        // 240 and 290 clears the text. With no icon shown the two paddings are equal and the range
        // is empty.
        if (delImg != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && (event.getX() < (getWidth() - getPaddingRight()));
            if (touchable) {
                this.setText("");
            }
        }

        // The event is still handed to super, so normal cursor placement and focus handling happen
        // after a clear.
        return super.onTouchEvent(event);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * The new drawable is shown only from the next setDelDrawable call, which runs on a text
     * change or focus change.
     */
    public void setDelImgRes(int id) {
        delImg = _context.getResources().getDrawable(id);
    }
}
