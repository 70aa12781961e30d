package com.alvatia.bundle_invoice.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/**
 * The invoice of an order, by its task id.
 */
@Post("invoice/getInvoiceInfo")
public class InvoiceInfoRequest extends ZbjTinaBasePreRequest {
    public String taskId;
}
