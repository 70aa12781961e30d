/*
 * A confirm dialog with a title and two text buttons: OK runs the optional callback and then
 * dismisses, while Cancel only dismisses.
 */
package com.alvatia.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alvatia.client.R;

public class AlertDialogView extends Dialog {

    String titleStr;

    TextView ok;
    TextView cancel;

    public AlertDialogView(Context context, String title, AlertCallBack callBack) {
        super(context);
        // Stored before init because init writes it into the title view.
        titleStr = title;
        init(callBack);
    }

    private void init(final AlertCallBack callBack) {
        View mainView = LayoutInflater.from(getContext()).inflate(R.layout.alert_dialog, null);
        // Raw pixel padding of 32 on the left and right, not scaled by density.
        mainView.setPadding(32, 0, 32, 0);
        // A fully transparent window background, so only the inflated layout's own drawing shows.
        ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
        getWindow().setBackgroundDrawable(colorDrawable);
        this.setContentView(mainView);
        // A touch outside does not close it; only the buttons or the back key do.
        this.setCanceledOnTouchOutside(false);

        TextView tvTitle = (TextView) mainView.findViewById(R.id.dialog_top);
        tvTitle.setText(titleStr);

        ok = (TextView) mainView.findViewById(R.id.login_insure_ok);
        cancel = (TextView) mainView.findViewById(R.id.login_insure_cancel);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null callback is allowed; OK then just dismisses.
                if (callBack != null) {
                    callBack.onEnsure();
                }
                dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public interface AlertCallBack {
        public void onEnsure();
    }
}
