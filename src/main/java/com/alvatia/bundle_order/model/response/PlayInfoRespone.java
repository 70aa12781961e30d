/*
 * Serializable base response whose Data reports amounts in the fields hosted_amount, paied_amount,
 * no_pay_amount, refund_amount and total_amount, with snake_case names kept in both fields and
 * accessors. Every value is only stored and returned, never computed here.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;

public class PlayInfoRespone  extends JavaBaseResponse implements  Serializable {
    private static final long serialVersionUID = 1L;
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }



    public static class Data{
        //托管金额
        private String hosted_amount;
        //已支付金额
        private double paied_amount;
        //待支付金额
        private double no_pay_amount;
        //退款金额
        private double refund_amount;
        /**
         * These amounts are binary doubles, so sums such as 0.1 + 0.2 give 0.30000000000000004;
         * comparing totals needs a tolerance or BigDecimal.
         */
        private double total_amount;

        /**
         * hosted_amount alone is a String, so it must be parsed before any arithmetic with the
         * double amounts and may be null when unset.
         */
        public String getHosted_amount() {
            return hosted_amount;
        }

        public void setHosted_amount(String hosted_amount) {
            this.hosted_amount = hosted_amount;
        }

        public double getPaied_amount() {
            return paied_amount;
        }

        public void setPaied_amount(double paied_amount) {
            this.paied_amount = paied_amount;
        }

        public double getNo_pay_amount() {
            return no_pay_amount;
        }

        public void setNo_pay_amount(double no_pay_amount) {
            this.no_pay_amount = no_pay_amount;
        }

        public double getRefund_amount() {
            return refund_amount;
        }

        public void setRefund_amount(double refund_amount) {
            this.refund_amount = refund_amount;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(double total_amount) {
            this.total_amount = total_amount;
        }
    }
}
