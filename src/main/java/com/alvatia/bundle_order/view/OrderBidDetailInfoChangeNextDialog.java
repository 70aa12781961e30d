/*
 * Confirmation dialog that shows an HTML message and calls the given listener when the user
 * confirms. Paragraph tags in the message are turned into red font spans before the text is
 * rendered.
 */
package com.alvatia.bundle_order.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alvatia.client.R;

public class OrderBidDetailInfoChangeNextDialog extends Dialog implements View.OnClickListener {
    View.OnClickListener sureButton;

    public OrderBidDetailInfoChangeNextDialog(Context context, int theme, String msg, View.OnClickListener listenser) {
        super(context, theme);
        sureButton = listenser;
        // Stored before initView, which reads it to fill the message view.
        content = msg;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.layout_order_bid_detail_info_change_next_dialog);
        initView();
    }

    private void initView() {
        TextView contentView = (TextView) findViewById(R.id.dialog_change_next_text_view);
        setHtmlText(content, contentView);
        findViewById(R.id.dialog_change_next_cancel_text_view).setOnClickListener(this);
        findViewById(R.id.dialog_change_next_sure_text_view).setOnClickListener(this);
    }

    private String content;

    /**
     * A null message leaves the text view unchanged. When both <p> and </p> occur, every paragraph
     * becomes red text and newlines become <br>, since Html.fromHtml treats raw newlines as
     * spaces; for example, "<p>A</p>\nB" becomes a red A, a line break, then B. Otherwise the
     * trimmed text is rendered as it is.
     */
    private void setHtmlText(String htmlText, TextView tv) {
        if (htmlText == null) {
            return;
        }
        htmlText = htmlText.trim();
        String text = null;
        if (htmlText.contains("<p>") && htmlText.contains("</p>")) {
            text = htmlText.replace("<p>", "<font color=\"red\">");
            text = text.replace("</p>", "</font>");
            text = text.replace("\n", "<br>");
            tv.setText(Html.fromHtml(text));
        } else {
            tv.setText(Html.fromHtml(htmlText));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_change_next_cancel_text_view:
                dismiss();
                break;
            case R.id.dialog_change_next_sure_text_view:
                // Unlike the amount dialog, no value is attached; the listener runs before the
                // dialog closes.
                sureButton.onClick(v);
                dismiss();
                break;
        }
    }
}
