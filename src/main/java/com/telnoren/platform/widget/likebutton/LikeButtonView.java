package com.telnoren.platform.widget.likebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * The like (favourite service) button: a tap asks the listener to change the state, and the
 * button shows the new state when the listener accepts it.
 */
public class LikeButtonView extends TextView implements View.OnClickListener {

    /** Told of a tap; returns whether the new state (true: liked) is taken. */
    public interface OnLikeButtonStateListener {
        boolean onStateChaned(boolean isChecked);
    }

    private boolean checked;
    private OnLikeButtonStateListener listener;

    public LikeButtonView(Context context) {
        this(context, null);
    }

    public LikeButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        show();
    }

    public void setOnLikeButtonStateListener(OnLikeButtonStateListener listener) {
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
        if (listener == null || listener.onStateChaned(next)) {
            setChecked(next);
        }
    }

    private void show() {
        setText(checked ? "已收藏" : "收藏");
        setSelected(checked);
    }
}
