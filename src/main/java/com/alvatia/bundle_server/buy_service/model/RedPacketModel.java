/*
 * Row of a red packet picker: coupon id, type, face value, discount and required money, plus a
 * recommended flag. fromEnvelopes builds these rows from ShopRedEnvelope objects.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.alvatia.bundle_user.modle.ShopRedEnvelope;

import java.util.ArrayList;
import java.util.List;

public class RedPacketModel {
    private String couponId;
    /**
     * couponType is separate from discountType; fromEnvelopes fills discountType from the
     * envelope's coupon type and leaves couponType at 0.
     */
    private int couponType;
    /**
     * Money values are held as strings and copied as given.
     */
    private String faceValue;
    private boolean reco; // 是否是推荐红包
    private int discountType;
    private String discount;
    private String requiredMoney;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public String getRequiredMoney() {
        return requiredMoney;
    }

    public void setRequiredMoney(String requiredMoney) {
        this.requiredMoney = requiredMoney;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public boolean isReco() {
        return reco;
    }

    public void setReco(boolean reco) {
        this.reco = reco;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
    /**
     * The shop red envelopes of the older buy page as picker rows: the envelope's coupon type is
     * the row's discount type and its enough-money the required money.
     */
    public static List<RedPacketModel> fromEnvelopes(List<ShopRedEnvelope> envelopes) {
        // A new list each call, in the same order as the input; an empty input gives an empty
        // list.
        List<RedPacketModel> list = new ArrayList<>();
        // A null envelopes list throws NullPointerException at this loop.
        for (ShopRedEnvelope envelope : envelopes) {
            RedPacketModel model = new RedPacketModel();
            model.setCouponId(envelope.getCouponId());
            model.setDiscountType(envelope.getCouponType());
            model.setFaceValue(envelope.getFaceValue());
            model.setDiscount(envelope.getDiscount());
            // reco is never set here, so every row built by this method has reco false.
            model.setRequiredMoney(envelope.getEnoughMoney());
            list.add(model);
        }
        return list;
    }
}
