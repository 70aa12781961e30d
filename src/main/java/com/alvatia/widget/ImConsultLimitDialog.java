package com.alvatia.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.alvatia.client.R;

/**
 * Tells the user that today's limit of consultations (IM contacts) is reached. The close button
 * and the confirm button both dismiss it.
 */
public class ImConsultLimitDialog extends Dialog {

    public ImConsultLimitDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_im_limit, null);
        Window window = getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        setContentView(view);
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        view.findViewById(R.id.iv_close).setOnClickListener(dismiss);
        view.findViewById(R.id.tv_ok).setOnClickListener(dismiss);
    }
}
