/*
 * Full-width dialog pinned to the bottom of the screen with two text buttons. The unfollow button
 * dismisses the dialog and then notifies an optional OnConfirmListener. The cancel button only
 * dismisses. The constructor applies a style, allows closing by touching outside, and runs
 * initView to set the layout and window attributes. show and dismiss check isShowing first, so
 * repeated calls do nothing.
 */
package com.alvatia.bundle_community.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alvatia.bundle_community.R;

public class CommuFollowWornDialog extends Dialog implements View.OnClickListener {
    private TextView tvCancle;
    private TextView tvUnfollow;

    private OnConfirmListener mOnConfirmListener;

    public CommuFollowWornDialog(Context context) {
        super(context, R.style.IM_Transparent2);
        this.setCanceledOnTouchOutside(true);
        this.initView();
    }

    @Override
    public void show() {
        if (!this.isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (this.isShowing()) {
            super.dismiss();
        }
    }

    public void initView() {
        this.getWindow().setContentView(R.layout.layout_community_focus);

        this.tvUnfollow = (TextView) this.findViewById(R.id.tv_unfollow);
        this.tvUnfollow.setOnClickListener(this);
        this.tvCancle = (TextView) this.findViewById(R.id.tv_cancle);
        this.tvCancle.setOnClickListener(this);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        // The window width is set to the display's full pixel width. Together with bottom gravity,
        // this gives a panel spanning the screen along its lower edge.
        int mWindowWidth = displayMetrics.widthPixels;
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.alpha = 1f;
        wlp.width = mWindowWidth;

        getWindow().setAttributes(wlp);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_unfollow) {
            // Dismissal happens before the listener runs, so the callback sees the dialog already
            // closed. A null listener is skipped.
            dismiss();
            if (this.mOnConfirmListener != null) {
                this.mOnConfirmListener.onClick();
            }

        } else if (i == R.id.tv_cancle) {
            dismiss();

        }
    }

    public interface OnConfirmListener {
        void onClick();
    }
}
