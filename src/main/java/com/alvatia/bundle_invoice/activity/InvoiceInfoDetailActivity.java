package com.alvatia.bundle_invoice.activity;

import com.alvatia.af.BaseActivity;

/**
 * The invoice detail page of an order (route "invoice_info_detail"). Only the key of its task-id
 * extra is known here, from the order detail page that opens it; the page itself is not part of
 * this build, so the route opens nothing.
 */
public class InvoiceInfoDetailActivity extends BaseActivity {

    /** The extra holding the order's task id. */
    public static final String TASK_ID = "task_id";
}
