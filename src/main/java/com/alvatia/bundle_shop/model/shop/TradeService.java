/*
 * Serializable record of a shop's trade-service figures, each kept both as an overall value and as
 * a recent value: disputes, penalties, refund claims and refund rates. Every field is a plain int
 * defaulting to 0, so an unset figure can't be told apart from a real zero.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

public class TradeService implements Serializable {

    private int dispute;    //纠纷（总）
    private int last_dispute;    //纠纷（最近）
    private int last_punish;    //惩罚（最近）（纠纷惩罚）
    private int last_refundnum;    //维权次数（最近）
    /**
     * Rates are ints, so any fractional rate must arrive already scaled or rounded; this class
     * does no conversion.
     */
    private int last_refundrate;    //维权率（最近）（退款率）
    private int punish;    //惩罚（总）（纠纷惩罚）
    private int refundnum;    //维权次数（总）
    /**
     * Stored as given; nothing checks it against refundnum or the recent rate.
     */
    private int refundrate;    //维权率（总）（退款率）

    public int getDispute() {
        return dispute;
    }

    public int getLast_dispute() {
        return last_dispute;
    }

    public int getLast_punish() {
        return last_punish;
    }

    public int getLast_refundnum() {
        return last_refundnum;
    }

    public int getLast_refundrate() {
        return last_refundrate;
    }

    public int getPunish() {
        return punish;
    }

    public int getRefundnum() {
        return refundnum;
    }

    public int getRefundrate() {
        return refundrate;
    }

    public void setDispute(int dispute) {
        this.dispute = dispute;
    }

    public void setLast_dispute(int last_dispute) {
        this.last_dispute = last_dispute;
    }

    public void setLast_punish(int last_punish) {
        this.last_punish = last_punish;
    }

    public void setLast_refundnum(int last_refundnum) {
        this.last_refundnum = last_refundnum;
    }

    public void setLast_refundrate(int last_refundrate) {
        this.last_refundrate = last_refundrate;
    }

    public void setPunish(int punish) {
        this.punish = punish;
    }

    public void setRefundnum(int refundnum) {
        this.refundnum = refundnum;
    }

    public void setRefundrate(int refundrate) {
        this.refundrate = refundrate;
    }


}
