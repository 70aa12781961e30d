/*
 * Extends the shared response type with four payment amounts for an order, exposed through plain
 * accessors.
 */
package com.alvatia.client.model.order;

import com.alvatia.model.base.BaseResponse;

import java.io.Serializable;

public class PlayInfoRespone extends BaseResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 托管金额
     */
    private String hosted_amount;
    /**
     * The three double amounts read 0.0 until set, so an unset value cannot be told from a real
     * zero.
     */
    private double no_pay_amount;
    /**
     * 那些实付，不包括优惠
     */
    private double paied_amount;
    /**
     * 已经退款的金额
     */
    private double refund_amount;

    /**
     * hosted_amount is a string while the others are doubles; parse it before comparing it with
     * paied_amount or refund_amount.
     */
    public String getHosted_amount() {
	return this.hosted_amount;
    }

    public double getNo_pay_amount() {
	return this.no_pay_amount;
    }

    public double getPaied_amount() {
	return this.paied_amount;
    }

    public double getRefund_amount() {
	return this.refund_amount;
    }

    public void setHosted_amount(String hosted_amount) {
	this.hosted_amount = hosted_amount;
    }

    public void setNo_pay_amount(double no_pay_amount) {
	this.no_pay_amount = no_pay_amount;
    }

    public void setPaied_amount(double paied_amount) {
	this.paied_amount = paied_amount;
    }

    public void setRefund_amount(double refund_amount) {
	this.refund_amount = refund_amount;
    }
}
