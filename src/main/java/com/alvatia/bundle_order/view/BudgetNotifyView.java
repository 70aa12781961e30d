/*
 * Shows a tip popup above a target view, with an arrow image that can be centered under another
 * view. setPopupView inflates the tip, creates or reuses the PopupWindow and shows it through
 * showAtLocation. It also starts a timer whose finish calls dismissView, and the know button
 * reaches dismissView through onClick. dismissView drops the PopupWindow and the timer, so the
 * next setPopupView builds both again. setPosition uses arrowImageView, so setPopupView must have
 * run before its layout callback fires.
 */
package com.alvatia.bundle_order.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvatia.client.R;
import com.alvatia.utils.ZBJCountDownTimer;

public class BudgetNotifyView implements View.OnClickListener {

    private Context context;
    private View contentView;
    private ImageView arrowImageView;

    public PopupWindow popupWindow;

    private ZBJCountDownTimer countDownTimer;

    public BudgetNotifyView(Context context) {
        this.context = context;
    }

    /**
     * 初始化View
     */
    public void setPopupView(View targetView) {
        if (targetView == null) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);

        // A fresh content view is inflated on every call, before the checks below decide whether
        // it is used.
        contentView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_budget_notify, viewGroup, false);
        //按钮点击事件
        TextView knowTextView = (TextView) contentView.findViewById(R.id.know_text_view);
        arrowImageView = (ImageView) contentView.findViewById(R.id.arrow_image_view);
        knowTextView.setOnClickListener(this);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);

        // If the popup is already showing, the call returns early and its content and timer stay
        // as they are; an existing hidden popup takes the new content instead.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else if (popupWindow.isShowing()) {
            return;
        } else {
            popupWindow.setContentView(contentView);
        }

        popupWindow.setFocusable(true);
        // popupWindow外部点击事件。
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        showAtLocation(targetView);

        // 10秒后自动关闭
        if (countDownTimer != null) {
            // Cancelling the old timer first leaves only one pending auto-dismiss.
            countDownTimer.cancel();
        }
        countDownTimer = new ZBJCountDownTimer(1000, 10000) {
            @Override
            public void onRefresh(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                dismissView();
            }
        };
        countDownTimer.start();
    }

    public void setPosition(final View view) {
        if (view == null) {
            return;
        }

        // The listener is never removed, so the arrow is recomputed on each layout pass of the
        // view's tree; getX is measured relative to the view's parent.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int x = (int) view.getX();
                int sizeWidth = view.getWidth() / 2;
                Bitmap b = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.arrow_corner);
                int bSizeWidth = b.getWidth() / 2;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrowImageView.getLayoutParams();
                // Centers the arrow under the view: with x 100, width 200 and an arrow bitmap 40
                // wide, the margin is 100 + (100 - 20) = 180.
                layoutParams.leftMargin = x + (sizeWidth - bSizeWidth);
                arrowImageView.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 设置pop位置
     */
    public void showAtLocation(View targetView) {
        int pos[] = new int[2];
        int arrowHeight = 0;
        if (targetView != null) {
            targetView.getLocationOnScreen(pos);
            // Unspecified measure specs let the content report its natural height before it is
            // shown.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            contentView.measure(w, h);
            arrowHeight = -10 + contentView.getMeasuredHeight();
        }
        try {
            // The popup's top is placed at the target's screen top minus (content height - 10), so
            // its bottom overlaps the target by 10 pixels. For example, a target top of 500 and a
            // height of 120 give y 390. With a null target, pos stays 0 and y is 0. Any exception
            // is caught and ignored, leaving the popup unshown.
            popupWindow.showAtLocation(targetView, Gravity.NO_GRAVITY, 0, pos[1] - arrowHeight);
        } catch (Exception e) {
        }
    }


    //点击按钮
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.know_text_view) {
            dismissView();
        }
    }

    public void dismissView() {
        // Only a showing popup is handled; a failed dismiss is ignored, and the window is still
        // dropped and the timer stopped.
        if (popupWindow != null && popupWindow.isShowing()) {
            try {
                popupWindow.dismiss();
            } catch (Exception e) {
            }
            popupWindow = null;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }

}
