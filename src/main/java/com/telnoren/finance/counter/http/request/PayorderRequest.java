/*
 * Payment order request, annotated for a POST to "payorder". All fields are kept as strings. The
 * amount and two int setters convert their input to text on the way in, and getAmount parses the
 * text back. toRequestString flattens every field into one key=value string.
 */
package com.telnoren.finance.counter.http.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.finance.counter.utils.Utils;

import java.io.Serializable;

@Post("payorder")
public class PayorderRequest extends BaseRequest implements Serializable {
    private String request_no;
    private String partner_id;
    /**
     * Starts as "0.00", so getAmount returns 0.0 before any setAmount call.
     */
    private String amount = "0.00";
    private String outTradeNo;
    private String subject;
    private String user_id;
    /**
     * Public, unlike the other fields, so it can be written without setSub_biz_data.
     */
    public String sub_biz_data;
    private String sign;
    private String coupon;

    private String check_time;
    private String charge_origin;
    private String subject_check;
    private String seller_user_id;
    /**
     * Defaults to "1" unless replaced through setTempWechat.
     */
    private String tempWechat = "1";

    public String getRequest_no() {
        return request_no;
    }

    public void setRequest_no(String request_no) {
        this.request_no = request_no;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    /**
     * Parses the stored text with Double.valueOf, and text that fails with NumberFormatException
     * reads back as 0.
     */
    public double getAmount() {
        try {
            return Double.valueOf(amount);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setAmount(double amount) {
        // The field holds whatever text Utils.formatMoney returns, and getAmount reads that text
        // back.
        this.amount = Utils.formatMoney(amount);
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSub_biz_data() {
        return sub_biz_data;
    }

    public void setSub_biz_data(String sub_biz_data) {
        this.sub_biz_data = sub_biz_data;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getCharge_origin() {
        return charge_origin;
    }

    /**
     * Stores the int as decimal text, for example 3 becomes "3", so the getter returns a String.
     */
    public void setCharge_origin(int charge_origin) {
        this.charge_origin = String.valueOf(charge_origin);
    }

    public String getSubject_check() {
        return subject_check;
    }

    /**
     * Converted the same way as charge_origin, for example 1 is stored as "1".
     */
    public void setSubject_check(int subject_check) {
        this.subject_check = String.valueOf(subject_check);
    }

    public String getSeller_user_id() {
        return seller_user_id;
    }

    public void setSeller_user_id(String seller_user_id) {
        this.seller_user_id = seller_user_id;
    }

    public String getTempWechat() {
        return tempWechat;
    }

    public void setTempWechat(String tempWechat) {
        this.tempWechat = tempWechat;
    }

    /**
     * Joins all fourteen fields as key=value pairs with "&" in a fixed order. It uses the raw
     * amount text rather than getAmount, and does no URL encoding. A field that was never set
     * appears as the literal text null, for example "&coupon=null".
     */
    public String toRequestString() {
        return "request_no=" + request_no +
                "&partner_id=" + partner_id +
                "&amount=" + amount +
                "&outTradeNo=" + outTradeNo +
                "&subject=" + subject +
                "&user_id=" + user_id +
                "&sub_biz_data=" + sub_biz_data +
                "&sign=" + sign +
                "&coupon=" + coupon +
                "&check_time=" + check_time +
                "&charge_origin=" + charge_origin +
                "&subject_check=" + subject_check +
                "&seller_user_id=" + seller_user_id +
                "&tempWechat=" + tempWechat;
    }
}
