package com.alvatia.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The plain alert of the demand publishing pages: a title, a message and an ok and a cancel
 * button, each of which closes the dialog after telling the callback.
 */
public class PubAlertDialog extends Dialog {

    private TextView titleView;
    private TextView contentView;
    private TextView okView;
    private TextView cancelView;
    private Callback callback;

    public PubAlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        root.addView(titleView);

        contentView = new TextView(context);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(0, pad, 0, pad);
        root.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelView = new TextView(context);
        cancelView.setGravity(Gravity.CENTER);
        cancelView.setText("取消");
        okView = new TextView(context);
        okView.setGravity(Gravity.CENTER);
        okView.setText("确定");
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(okView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClickOk();
                }
                dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClickCancel();
                }
                dismiss();
            }
        });
        setContentView(root);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setOkText(String text) {
        okView.setText(text);
    }

    public void setCancelText(String text) {
        cancelView.setText(text);
    }

    public void hideOkBtn() {
        okView.setVisibility(View.GONE);
    }

    public void hideCancelBtn() {
        cancelView.setVisibility(View.GONE);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onClickOk();

        void onClickCancel();
    }
}
