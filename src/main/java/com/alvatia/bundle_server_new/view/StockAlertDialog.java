/*
 * A dialog that cannot be cancelled and has a transparent window background. Its title, label and
 * two buttons start hidden and appear only when their setters supply text. Taps on either button
 * go to onClick, which prefers a two-button OnButtonClickListener and otherwise falls back to the
 * per-button listeners. Once setListener holds a non-null listener, the per-button listeners are
 * ignored.
 */
package com.alvatia.bundle_server_new.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatia.client.R;

public class StockAlertDialog extends Dialog {

    /**
     * These ids come from three different resource classes. All of them must be present in
     * dialog_order_stock, or binding throws.
     */
    @BindView(com.telnoren.framework.R.id.dialog_title)
    TextView mTitle;
    @BindView(com.telnoren.rms_bundle.R.id.dialog_label)
    TextView mLabel;
    @BindView(R.id.dialog_btn1)
    TextView mDialogBtn1;
    @BindView(R.id.dialog_btn2)
    TextView mDialogBtn2;


    public StockAlertDialog(Context context) {
        super(context);
        // setContentView must run before ButterKnife.bind, which searches the dialog window for
        // the ids.
        setContentView(R.layout.dialog_order_stock);
        // ColorDrawable(0) is fully transparent, so only what the layout itself draws is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Neither touches outside the dialog nor the back key dismiss it, so it closes only when
        // code calls dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ButterKnife.bind(this);
        // Every part starts hidden, so the dialog shows only what its setters have filled in.
        mTitle.setVisibility(View.GONE);
        mLabel.setVisibility(View.GONE);
        mDialogBtn1.setVisibility(View.GONE);
        mDialogBtn2.setVisibility(View.GONE);
    }

    /**
     * This overloads Dialog.setTitle(CharSequence). A String argument resolves here and fills the
     * layout's title view, while a CharSequence argument goes to the window title instead.
     */
    public void setTitle(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
    }

    public void setLabel(String label) {
        mLabel.setText(label);
        mLabel.setVisibility(View.VISIBLE);
    }

    public void setBtnText(String btn1, String btn2) {
        mDialogBtn1.setText(btn1);
        mDialogBtn1.setVisibility(View.VISIBLE);
        mDialogBtn2.setText(btn2);
        mDialogBtn2.setVisibility(View.VISIBLE);
    }

    /**
     * The arguments are color resource ids resolved through Resources.getColor, not ARGB values.
     */
    public void setBtnTextColor(int btn1color,int btn2color) {
        mDialogBtn1.setTextColor(getContext().getResources().getColor(btn1color));
        mDialogBtn2.setTextColor(getContext().getResources().getColor(btn2color));
    }
    /**
     * Changes only the first button's color.
     */
    public void setBtnTextColor(int color) {
        mDialogBtn1.setTextColor(getContext().getResources().getColor(color));
    }
    /**
     * Single-button form: only the first button is shown. The second stays hidden unless the
     * two-argument setBtnText has been called.
     */
    public void setBtnText(String text) {
        mDialogBtn1.setText(text);
        mDialogBtn1.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.dialog_btn1, R.id.dialog_btn2})
    public void onClick(View view) {
        // A combined listener wins. Otherwise the per-button listener for the tapped id is called,
        // and with neither set, the tap does nothing. The dialog is not dismissed here.
        switch (view.getId()) {
            case R.id.dialog_btn1:
                if (listener != null) {
                    listener.onBtn1Click();
                } else if (button1Listener != null) {
                    button1Listener.onBtn1Click();
                }
                break;
            case R.id.dialog_btn2:
                if (listener != null) {
                    listener.onBtn2Click();
                } else if (button2Listener != null) {
                    button2Listener.onBtn2Click();
                }
                break;
            default:
                break;
        }
    }

    /**
     * All three listeners are read when a tap happens, so they can be set before or after the
     * dialog is shown.
     */
    private OnButtonClickListener listener;
    private OnButton1ClickListener button1Listener;
    private OnButton2ClickListener button2Listener;

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public void setButton1Listener(OnButton1ClickListener button1Listener) {
        this.button1Listener = button1Listener;
    }

    public void setButton2Listener(OnButton2ClickListener button2Listener) {
        this.button2Listener = button2Listener;
    }

    public interface OnButtonClickListener {
        void onBtn1Click();
        void onBtn2Click();
    }
    public interface OnButton1ClickListener {
        void onBtn1Click();
    }
    public interface OnButton2ClickListener {
        void onBtn2Click();
    }
}
