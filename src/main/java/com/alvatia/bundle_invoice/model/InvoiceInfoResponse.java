package com.alvatia.bundle_invoice.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

public class InvoiceInfoResponse extends ZbjTinaBaseResponse {
    public InvoiceInfo data;

    /** The invoice of an order: its heading, tax number, content, amount, state and where it is sent. */
    public static class InvoiceInfo implements Serializable {
        public String taskId;
        public String invoiceTitle;
        public String taxNo;
        public String content;
        public String amount;
        public String state;
        public String email;
    }
}
