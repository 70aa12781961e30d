/*
 * Shows a small modal dialog that runs through three states chosen by setState: a spinner while
 * waiting, a failure view with close and retry controls, and a success view that counts down and
 * then closes itself. ButterKnife finds the views after the layout is set, and each state method
 * only changes visibility, enabled flags, image and tip text on those shared views. The success
 * path starts a one-second Handler loop on the shared time field that calls onSuccessed at zero
 * and dismisses; any dismiss stops the loop and resets time to 3.
 */
package com.alvatia.bundle_server.buy_service.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.progressindicator.AVLoadingIndicatorView;
import com.alvatia.client.R;

public class FreePayLoadingDialog extends Dialog {

    @BindView(R.id.free_code_dialog_close)
    ImageView freeCodeDialogClose;
    @BindView(R.id.free_code_dialog_loading)
    AVLoadingIndicatorView freeCodeDialogLoading;
    @BindView(R.id.free_code_dialog_tip)
    TextView freeCodeDialogTip;
    @BindView(R.id.free_code_dialog_jump_time)
    TextView freeCodeDialogJumpTime;
    @BindView(R.id.free_code_dialog_line)
    View freeCodeDialogLine;
    @BindView(R.id.free_code_dialog_resubmit)
    TextView freeCodeDialogResubmit;
    @BindView(R.id.free_code_dialog_success)
    ImageView freeCodeDialogImage;

    public static final int LOADING = 1;
    public static final int LOAD_SUCCESS = 2;
    public static final int LOAD_FAIL = 3;

    private Handler handler = new Handler();
    private Runnable runnable;
    RetryClickListener listener;
    /**
     * Seconds left on the success countdown; lowered once per tick and reset to 3 on every
     * dismiss, so a reused dialog counts the full span again.
     */
    private int time = 3;

    public FreePayLoadingDialog(Context context) {
        super(context, R.style.dialog);
        init();
    }

    private void init() {
        // Back presses and outside taps do not close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_free_code_loading, null, false);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Converts 200 dp to pixels for the window width, e.g. 400 px at a display density of 2.0.
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getContext().getResources().getDisplayMetrics());
        getWindow().setAttributes(params);
        // Must run after setContentView, because binding looks the ids up in the window's decor
        // view and a missing required view throws.
        ButterKnife.bind(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Removing the pending tick keeps onSuccessed from firing after the dialog is
                // gone.
                time = 3;
                if (runnable != null)
                handler.removeCallbacks(runnable);
            }
        });
    }

    public void setState(int state) {
        // Any value other than the three constants leaves the views unchanged.
        switch (state) {
            case LOADING:
                setLoadingState();
                break;
            case LOAD_SUCCESS:
                setLoadSuccessState();
                break;
            case LOAD_FAIL:
                setLoadFailState();
                break;
        }

    }

    /**
     * Both close and retry become visible and clickable here; spinner and countdown are hidden.
     */
    private void setLoadFailState() {
        freeCodeDialogClose.setVisibility(View.VISIBLE);
        freeCodeDialogClose.setEnabled(true);
        freeCodeDialogLoading.setVisibility(View.GONE);
        freeCodeDialogImage.setVisibility(View.VISIBLE);
        freeCodeDialogImage.setImageResource(R.drawable.free_buy_dialog_failed);
        freeCodeDialogTip.setText("免单失败");
        freeCodeDialogLine.setVisibility(View.VISIBLE);
        freeCodeDialogResubmit.setVisibility(View.VISIBLE);
        freeCodeDialogResubmit.setEnabled(true);
        freeCodeDialogJumpTime.setVisibility(View.GONE);

    }

    private void setLoadSuccessState() {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
        // between states.
        freeCodeDialogClose.setVisibility(View.INVISIBLE);
        freeCodeDialogClose.setEnabled(false);
        freeCodeDialogLoading.setVisibility(View.GONE);
        freeCodeDialogImage.setVisibility(View.VISIBLE);
        freeCodeDialogImage.setImageResource(R.drawable.free_buy_dialog_success);

        // Grows the image from 20% to full size around its own centre, starting 30 ms in and
        // slowing toward the end of its 350 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.2f, 1.0f, 0.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(350);
        scaleAnimation.setStartOffset(30);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());
        freeCodeDialogImage.setAnimation(scaleAnimation);
        scaleAnimation.start();

        freeCodeDialogTip.setText("支付成功");

        freeCodeDialogLine.setVisibility(View.INVISIBLE);
        freeCodeDialogResubmit.setVisibility(View.GONE);
        freeCodeDialogResubmit.setEnabled(false);
        freeCodeDialogJumpTime.setVisibility(View.VISIBLE);
        // This is the only path that reaches onSuccessed.
        time();
    }

    private void setLoadingState() {
        freeCodeDialogClose.setVisibility(View.INVISIBLE);
        freeCodeDialogClose.setEnabled(false);
        freeCodeDialogLoading.setVisibility(View.VISIBLE);
        freeCodeDialogImage.setVisibility(View.GONE);
        freeCodeDialogTip.setText("正在为你免单");
        freeCodeDialogLine.setVisibility(View.INVISIBLE);
        freeCodeDialogResubmit.setVisibility(View.INVISIBLE);
        freeCodeDialogResubmit.setEnabled(false);
        freeCodeDialogJumpTime.setVisibility(View.GONE);
    }


    /**
     * The runnable is created once and reused, so the dismiss listener can remove it. Each tick
     * lowers time before showing it: from 3 the label reads 2, then 1, then 0 fires onSuccessed
     * and dismiss, about 3 s after the call.
     */
    private void time() {
        if (runnable == null)
        runnable = new Runnable() {
            @Override
            public void run() {
                time--;
                // Label is the remaining seconds followed by a fixed suffix.
                freeCodeDialogJumpTime.setText(time + "秒后跳转");
                if (time <= 0) {
                    if (listener != null) listener.onSuccessed();
                    dismiss();
                } else {
                    handler.postDelayed(runnable, 1000);
                }

            }
        };
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Close only dismisses; retry leaves the dialog open and its state unchanged, and the listener
     * decides what follows.
     */
    @OnClick({R.id.free_code_dialog_close, R.id.free_code_dialog_resubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.free_code_dialog_close:
                dismiss();
                break;
            case R.id.free_code_dialog_resubmit:
                if (listener != null) listener.onRetry();
                break;
        }
    }

    /**
     * A later call replaces the earlier listener; null turns off both retry and success callbacks.
     */
    public void setOnRetryClickListener(RetryClickListener listener) {
        this.listener = listener;
    }

    public interface RetryClickListener {
        void onRetry();

        void onSuccessed();
    }
}
