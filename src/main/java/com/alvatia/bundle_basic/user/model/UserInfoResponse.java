package com.alvatia.bundle_basic.user.model;

import com.alvatia.model.base.BaseResponse;
import com.telnoren.platform.provider.usercache.UserInfo;
import java.io.Serializable;

public class UserInfoResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /** The user's info as the user centre and UserCache take it, plus the fields of this endpoint. */
    public static class Data extends UserInfo implements Serializable {
        private String user_id;
        private String regTime;
        private Object buyerInfoVO;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getRegTime() {
            return regTime;
        }

        public void setRegTime(String regTime) {
            this.regTime = regTime;
        }

        /** The buyer part of the user's info, kept as it comes (see BuyerInfoUtils). */
        public Object getBuyerInfoVO() {
            return buyerInfoVO;
        }

        public void setBuyerInfoVO(Object buyerInfoVO) {
            this.buyerInfoVO = buyerInfoVO;
        }

    }

}
