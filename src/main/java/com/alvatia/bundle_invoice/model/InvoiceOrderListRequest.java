package com.alvatia.bundle_invoice.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/**
 * The signed-in user's orders whose invoice is not applied for yet (state 1) or applied for (state 2).
 */
@Post("invoice/getInvoiceOrderList")
public class InvoiceOrderListRequest extends ZbjTinaBasePreRequest {
    public int state;
}
