/*
 * Shows a dialog with a title and two buttons: confirm calls the optional AlertCallBack and then
 * closes, while cancel only closes. All wiring happens in the constructor, so a built dialog only
 * needs show(); a null callback makes confirm behave like cancel.
 */
package com.alvatia.client.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alvatia.client.R;

public class AlertDialogView extends Dialog {

    String titleStr;
    TextView ok, cancel;

    /**
     * The title has to be stored before init runs, because init copies titleStr into the header
     * text view.
     */
    public AlertDialogView(Context context, String title, AlertCallBack back) {
        super(context);
        this.titleStr = title;
        init(back);
    }

    private void init(final AlertCallBack back) {
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.alert_dialog, null);
        view.setPadding(32, 0, 32, 0);
        // A color of 0 is fully transparent, so only the inflated layout's own background is
        // visible around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(view);
        setCanceledOnTouchOutside(false); // 不可取消
        TextView top_text = (TextView) view.findViewById(R.id.dialog_top);
        top_text.setText(titleStr);
        ok = (TextView) view.findViewById(R.id.login_insure_ok);
        cancel = (TextView) view.findViewById(R.id.login_insure_cancel);
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (back != null)
                    back.onEnsure();
                dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dismiss();
            }
        });

    }

    public interface AlertCallBack {
        public void onEnsure();
    }
}
