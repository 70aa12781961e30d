/*
 * Shows a confirmation dialog whose message is rendered as HTML, with paragraph tags turned into
 * red text. A confirm tap is forwarded to the caller's listener and the dialog then closes; cancel
 * only closes.
 */
package com.alvatia.bundle_order.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alvatia.client.R;

/**
 * 选择TA Dialog
 */
public class OrderBidDetailInfoSelectHimDialog extends Dialog implements View.OnClickListener {

    private String content;

    /**
     * Caller's callback, run on confirm with the confirm view as its argument.
     */
    View.OnClickListener sureButton;

    public OrderBidDetailInfoSelectHimDialog(Context context, int theme, String content, View.OnClickListener onClickListener) {
        super(context, theme);
        this.sureButton = onClickListener;
        this.content = content;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_order_bid_detail_info_select_him_dialog);
        initView();
    }

    private void initView() {
        TextView textView = (TextView) findViewById(R.id.dialog_select_him_text_view);
        setHtmlText(content, textView);
        View cancelTextView = findViewById(R.id.dialog_select_him_cancel_text_view);
        View sureTextView = findViewById(R.id.dialog_select_him_sure_text_view);

        cancelTextView.setOnClickListener(this);
        sureTextView.setOnClickListener(this);
    }

    /**
     * A null message leaves the text view as the layout defines it. Only when both "<p>" and
     * "</p>" occur is every paragraph turned into a red font span and every newline into "<br>".
     * For example, "<p>A</p>\nB" becomes a red "A", a line break, then "B". Otherwise the text
     * goes to Html.fromHtml unchanged, which treats raw newlines as spaces.
     */
    private void setHtmlText(String replyTitle, TextView textView) {
        if(replyTitle == null){
            return;
        }
        if(replyTitle.contains("<p>") && replyTitle.contains("</p>")){
            replyTitle = replyTitle.replace("<p>", "<font color=\"red\">");
            replyTitle = replyTitle.replace("</p>", "</font>");
            replyTitle = replyTitle.replace("\n", "<br>");
            textView.setText(Html.fromHtml(replyTitle));
        }else {
            textView.setText(Html.fromHtml(replyTitle));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_select_him_cancel_text_view:
                dismiss();
                break;
            case R.id.dialog_select_him_sure_text_view:
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing.
                sureButton.onClick(view);
                dismiss();
                break;
            default:
                break;
        }
    }
}
