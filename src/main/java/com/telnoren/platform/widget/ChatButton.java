package com.telnoren.platform.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * The "chat" button: shows its label in the given colour and tells the listener of a tap.
 */
public class ChatButton extends TextView implements View.OnClickListener {

    public interface OnChatClickListener {
        void onChatClick();
    }

    private OnChatClickListener listener;

    public ChatButton(Context context) {
        this(context, null);
    }

    public ChatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setListener(OnChatClickListener listener) {
        this.listener = listener;
    }

    public void setChatTv(String text) {
        setText(text);
    }

    /** The label's colour, as "#rrggbb". */
    public void setIconColor(String color) {
        try {
            setTextColor(Color.parseColor(color));
        } catch (IllegalArgumentException ignored) {
            // not a colour: keep the current one
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onChatClick();
        }
    }
}
