/*
 * A bottom-anchored, full-screen-width dialog offering three choices. Each click is forwarded to
 * an optional OnModifyClickListener, and the cancel choice also dismisses the dialog. Any
 * dismissal clears the static iModifyCallBack. show and dismiss swallow exceptions from the
 * platform calls.
 */
package com.telnoren.sdk.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.callbacks.IModifyCallBack;

public class ModifyAvatarDialog extends Dialog {

    private OnModifyClickListener onModifyClickListener;
    /**
     * Static, so one callback is shared by every instance. It is reset to null whenever any
     * instance is dismissed.
     */
    public static IModifyCallBack iModifyCallBack;

    public ModifyAvatarDialog(@NonNull Context context) {
        super(context, R.style.lib_login_sdk_Bottom_dialog);
        initView();
    }

    private void initView() {
        // The content view must be set before ButterKnife.bind, so the three ids exist when the
        // binding looks them up.
        getWindow().setContentView(R.layout.lib_login_sdk_layout_select_pic);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width comes from the default display's pixel width, so the dialog spans the full
        // screen.
        int screenWidth = dm.widthPixels;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.alpha = 1.0f;
        layoutParams.width = screenWidth;
        getWindow().setAttributes(layoutParams);
        ButterKnife.bind(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(iModifyCallBack != null){
                    iModifyCallBack = null;
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // Any exception from super.dismiss is ignored, so callers never see a failure here.
        try {
            super.dismiss();
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.select1})
    public void onCameraViewClicked() {
        if (null != this.onModifyClickListener) {
            this.onModifyClickListener.onCameraClick();
        }
    }

    @OnClick({R.id.select2})
    public void onAlbumViewClicked() {
        if (null != this.onModifyClickListener) {
            this.onModifyClickListener.onAlbumClick();
        }
    }

    /**
     * The listener is notified before the dismissal. Unlike the other two choices, cancel always
     * closes the dialog, even with no listener set.
     */
    @OnClick({R.id.select3})
    public void onCancelViewClicked() {
        if (null != this.onModifyClickListener) {
            this.onModifyClickListener.onCancelClick();
        }
        dismiss();
    }

    public void setOnModifyClickListener(OnModifyClickListener onModifyClickListener) {
        this.onModifyClickListener = onModifyClickListener;
    }

    @Override
    public void show() {
        // Exceptions from super.show are ignored, so a failed show just leaves nothing on screen.
        try {
            super.show();
        } catch (Exception e) {

        }
    }

    public interface OnModifyClickListener {
        public void onCameraClick();

        public void onAlbumClick();

        public void onCancelClick();
    }
}
