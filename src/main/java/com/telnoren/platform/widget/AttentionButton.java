package com.telnoren.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * The follow (favourite shop) button: a tap asks the listener to change the state, and the button
 * shows the new state when the listener accepts it.
 */
public class AttentionButton extends TextView implements View.OnClickListener {

    /** Told of a tap; returns whether the new state (true: followed) is taken. */
    public interface OnLikeShopButtonStateChangeListener {
        boolean onStateChanged(boolean state);
    }

    private boolean checked;
    private OnLikeShopButtonStateChangeListener listener;

    public AttentionButton(Context context) {
        this(context, null);
    }

    public AttentionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        show();
    }

    public void setLikeShopButtonStateChangeListener(OnLikeShopButtonStateChangeListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        show();
    }

    @Override
    public void onClick(View v) {
        boolean next = !checked;
        if (listener == null || listener.onStateChanged(next)) {
            setChecked(next);
        }
    }

    private void show() {
        setText(checked ? "已关注" : "关注");
        setSelected(checked);
    }
}
