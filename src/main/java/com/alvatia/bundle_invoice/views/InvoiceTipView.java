/*
 * Shows an invoice tip banner whose text is cut to two lines with an ellipsis after its first
 * layout, plus an expand control that works in two steps. Both constructors inflate
 * view_invoice_tip into this FrameLayout, load the tip string and call showInvoiceInfo. The first
 * click on the expand control restores the full text and turns the control into a close button.
 * The next click hides the whole banner. Each of those two clicks also records a click log entry.
 */
package com.alvatia.bundle_invoice.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

public class InvoiceTipView extends FrameLayout implements View.OnClickListener {

    private View tipView;
    private TextView invoiceTipText;
    private TextView invoiceExpandView;
    private boolean openFlag = false;
    /**
     * The full tip string is kept here so the untruncated text can be put back when the tip is
     * expanded.
     */
    private String textTip;

    public InvoiceTipView(@NonNull Context context) {
        super(context);
        initView();
    }

    public InvoiceTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View tipLayout = LayoutInflater.from(getContext()).inflate(R.layout.view_invoice_tip, this);
        tipView = tipLayout.findViewById(R.id.invoice_info_view);
        invoiceTipText = (TextView) tipLayout.findViewById(R.id.invoice_info_text_view);
        invoiceExpandView = (TextView) tipLayout.findViewById(R.id.invoice_info_expand_text_view);
        textTip = getResources().getString(R.string.invoice_tip);
        invoiceTipText.setText(textTip);
        showInvoiceInfo();
    }

    private void showInvoiceInfo() {
        Settings.setShowedInvoiceTip(false);
        if (!Settings.isShowedInvoiceTip()) {
            tipView.setVisibility(VISIBLE);

            // 超过两行时截断为两行并显示省略号
            invoiceTipText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed so the truncation runs only on the first layout.
                    // Otherwise it would run on every later layout, including the one after an
                    // expand click restores the full text, and cut that text again.
                    invoiceTipText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int lineCount = invoiceTipText.getLineCount();
                    if (lineCount > 2) {
                        // getLineEnd(1) is the index just past the second line. Dropping 4
                        // characters there leaves room for the 4-character " ...": an end index of
                        // 40 keeps 36 characters and still yields 40.
                        int lineEndIndex = invoiceTipText.getLayout().getLineEnd(1);
                        String tempText = invoiceTipText.getText().subSequence(0, lineEndIndex - 4) + " ...";
                        invoiceTipText.setText(tempText);
                    }
                }
            });

            invoiceExpandView.setOnClickListener(this);
            Settings.setShowedInvoiceTip(true);//初始化后标记该提示消息已经显示。用于判断是否初始化显示。
        } else {
            tipView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (!openFlag) {
            openFlag = true;
            invoiceTipText.setText(textTip);
            int lineCount = invoiceTipText.getLineCount();
            invoiceTipText.setMaxLines(lineCount);
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.invoice_tip_close, null);
            // setCompoundDrawables draws the drawable with its current bounds, so the bounds are
            // set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            invoiceExpandView.setCompoundDrawables(null, null, drawable, null);
            invoiceExpandView.setText(getContext().getString(R.string.close));
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("notification_expand", ""));
        } else {
            tipView.setVisibility(GONE);
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("notification_close", ""));
        }
    }

}
