/*
 * Extends BaseResponse with four string values from a pay reply, used later as stored.
 */
package com.alvatia.client.model.pay;

import com.alvatia.model.base.BaseResponse;

public class PayResponse extends BaseResponse {

    /**
     * These stay null unless set, so readers must handle a null for any of them.
     */
    private String out_trade_no;
    private String yjf_userid;
    private String notify_url;
    private String seller;

    public String getNotify_url() {
        return notify_url;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getSeller() {
        return seller;
    }

    public String getYjf_userid() {
        return yjf_userid;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public void setYjf_userid(String yjf_userid) {
        this.yjf_userid = yjf_userid;
    }
}
