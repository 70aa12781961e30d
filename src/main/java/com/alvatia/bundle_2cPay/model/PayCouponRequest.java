/*
 * Request posted to payment/payNewUserVerify that carries a business order number and an order
 * price. Any other fields come from ZbjTinaBasePreRequest.
 */
package com.alvatia.bundle_2cPay.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("payment/payNewUserVerify")
public class PayCouponRequest extends ZbjTinaBasePreRequest {
    private String bussOrdNo;
    /**
     * The price is held as a String, so its formatting is up to the caller.
     */
    private String ordPrice;

    public String getBussOrdNo() {
        return bussOrdNo;
    }

    public void setBussOrdNo(String bussOrdNo) {
        this.bussOrdNo = bussOrdNo;
    }

    public String getOrdPrice() {
        return ordPrice;
    }

    public void setOrdPrice(String ordPrice) {
        this.ordPrice = ordPrice;
    }
}
