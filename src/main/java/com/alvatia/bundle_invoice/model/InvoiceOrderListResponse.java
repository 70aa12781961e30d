package com.alvatia.bundle_invoice.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class InvoiceOrderListResponse extends ZbjTinaBaseResponse {
    public List<InvoiceOrder> data;

    /** An order that can be invoiced: its task, title and amount. */
    public static class InvoiceOrder implements Serializable {
        public String taskId;
        public String title;
        public String amount;
    }
}
