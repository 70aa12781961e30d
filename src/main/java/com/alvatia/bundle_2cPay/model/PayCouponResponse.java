/*
 * Response model whose Data holds a bussOrdNo, an isNewUser value and a userList of coupons. Each
 * CouponList entry carries two deduction amounts, a coupon number, a name and a rule number. The
 * @AutoMode annotation marks the class for the Tina client to fill from the response. Every value,
 * including the amounts and the flag, is kept as a String, so callers parse or compare text.
 */
package com.alvatia.bundle_2cPay.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

@AutoMode
public class PayCouponResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String bussOrdNo;
        /**
         * A String rather than a boolean, so callers must compare its text value.
         */
        private String isNewUser;
        /**
         * Left null unless it is set, so callers should check it before iterating.
         */
        private ArrayList<CouponList> userList;

        public String getBussOrdNo() {
            return bussOrdNo;
        }

        public void setBussOrdNo(String bussOrdNo) {
            this.bussOrdNo = bussOrdNo;
        }

        public String getIsNewUser() {
            return isNewUser;
        }

        public void setIsNewUser(String isNewUser) {
            this.isNewUser = isNewUser;
        }

        public ArrayList<CouponList> getUserList() {
            return userList;
        }

        public void setUserList(ArrayList<CouponList> userList) {
            this.userList = userList;
        }
    }

    /**
     * Implements Serializable so a single coupon can be passed wherever Java serialization is
     * required.
     */
    public static class CouponList implements Serializable {
        private String act_deduc_mon;//活动抵扣金额
        private String coup_no;//优惠券编号
        private String deduc_mon;//抵扣金额
        private String spec_name;//优惠券名称
        private String spec_no;//优惠券规则编号

        public String getAct_deduc_mon() {
            return act_deduc_mon;
        }

        public void setAct_deduc_mon(String act_deduc_mon) {
            this.act_deduc_mon = act_deduc_mon;
        }

        public String getDeduc_mon() {
            return deduc_mon;
        }

        public void setDeduc_mon(String deduc_mon) {
            this.deduc_mon = deduc_mon;
        }

        public String getCoup_no() {
            return coup_no;
        }

        public void setCoup_no(String coup_no) {
            this.coup_no = coup_no;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getSpec_no() {
            return spec_no;
        }

        public void setSpec_no(String spec_no) {
            this.spec_no = spec_no;
        }
    }
}
