/*
 * A confirmation dialog that shows caller-supplied text rendered as HTML. Cancel closes it; Sure
 * calls the constructor's listener with the Sure view, then closes. initView formats the text
 * once, during construction.
 */
package com.alvatia.bundle_basic.order.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alvatia.client.R;

public class OrderBidDetailInfoChangeNextDialog extends Dialog implements View.OnClickListener {

    View.OnClickListener sureButton;

    private String content = "";

    public OrderBidDetailInfoChangeNextDialog(Context context, int themeResId, String content, View.OnClickListener sureButton) {
        super(context, themeResId);
        this.sureButton = sureButton;
        this.content = content;
        requestWindowFeature(Window.FEATURE_NO_TITLE);                     //去除标题
        this.setContentView(R.layout.layout_order_bid_detail_info_change_next_dialog);
        initView();
    }

    private void initView() {

        TextView contentTextView = (TextView)findViewById(R.id.dialog_change_next_text_view);
        setHtmlText(content, contentTextView);

        findViewById(R.id.dialog_change_next_cancel_text_view).setOnClickListener(this);
        findViewById(R.id.dialog_change_next_sure_text_view).setOnClickListener(this);
    }

    private void setHtmlText(String content, TextView tv) {
        // Null content leaves the text view with its layout text.
        if (content != null) {
            content = content.trim();
            // Only when both tags are present are paragraphs made red and newlines turned into
            // line breaks: "<p>a</p>\nb" becomes "<font color=\"red\">a</font><br>b". Otherwise
            // the trimmed text is parsed unchanged.
            if (content.contains("<p>") && content.contains("</p>")) {
                content = content.replace("<p>", "<font color=\"red\">").replace("</p>", "</font>").replace("\n", "<br>");
                tv.setText(Html.fromHtml(content));
            } else {
                tv.setText(Html.fromHtml(content));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_change_next_cancel_text_view:
                this.dismiss();
                break;
            case R.id.dialog_change_next_sure_text_view:
                // The callback runs before dismiss, so the dialog is still showing when the
                // listener is called.
                sureButton.onClick(v);
                this.dismiss();
                break;
            default:
                break;
        }
    }


}
