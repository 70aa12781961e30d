/*
 * Builds the screen in onCreate, then sends one InvoiceInfoRequest for the task id taken from the
 * launching intent. When the reply arrives, the callback hands the invoice to show, which fills
 * six text views. A failure shows the error's message as a tip instead. Nothing is cached, so each
 * launch of the page asks the server again.
 */
package com.alvatia.bundle_invoice.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_invoice.model.InvoiceInfoRequest;
import com.alvatia.bundle_invoice.model.InvoiceInfoResponse;
import com.alvatia.client.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;

/**
 * The invoice detail page of an order (route "invoice_info_detail", opened by the order detail pages' invoice
 * button and the invoice list's rows with the order's task id): asks for the order's invoice and shows it.
 */
public class InvoiceInfoDetailActivity extends BaseActivity {

    /** The extra holding the order's task id. */
    public static final String TASK_ID = "task_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_info_detail);
        QMUITopBar topBar = findViewById(R.id.topbar);
        topBar.setTitle("发票详情");
        // The back button only finishes this activity, which returns to whichever page opened it.
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        InvoiceInfoRequest request = new InvoiceInfoRequest();
        // If the extra is missing, the task id is null and the request is still sent with it.
        request.taskId = getIntent().getStringExtra(TASK_ID);
        Tina.build().call(request).callBack(new TinaSingleCallBack<InvoiceInfoResponse>() {
            @Override
            public void onSuccess(InvoiceInfoResponse response) {
                // A reply without data leaves every text view as the layout inflated it, with no
                // message to the user.
                if (response != null && response.data != null) {
                    show(response.data);
                }
            }

            @Override
            public void onFail(TinaException e) {
                // On failure the labels keep their layout text and only the error message is
                // shown.
                showTip(e.getErrorMsg());
            }
        }).request();
    }

    /**
     * Every field except state is written after a fixed label. Because Java string concatenation
     * turns null into the text "null", a missing tax number shows as "税号：null".
     */
    private void show(InvoiceInfoResponse.InvoiceInfo invoice) {
        ((TextView) findViewById(R.id.invoice_state)).setText(invoice.state);
        ((TextView) findViewById(R.id.invoice_title)).setText("发票抬头：" + invoice.invoiceTitle);
        ((TextView) findViewById(R.id.invoice_tax_no)).setText("税号：" + invoice.taxNo);
        ((TextView) findViewById(R.id.invoice_content)).setText("发票内容：" + invoice.content);
        ((TextView) findViewById(R.id.invoice_amount)).setText("发票金额：" + invoice.amount);
        ((TextView) findViewById(R.id.invoice_email)).setText("接收邮箱：" + invoice.email);
    }
}
