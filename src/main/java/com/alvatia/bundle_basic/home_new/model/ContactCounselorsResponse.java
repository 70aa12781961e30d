/*
 * Response model marked @AutoMode whose payload is one CounselorsData holding four string ids for
 * the user, advisor, seat and advice. Callers read getData() and then the getters of the nested
 * object. Both levels are plain holders with no logic, and data stays null until setData is
 * called.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class ContactCounselorsResponse extends ZbjTinaBaseResponse {
    private CounselorsData data;

    public CounselorsData getData() {
        return data;
    }

    public void setData(CounselorsData data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created and filled without an outer response instance.
     */
    public static class CounselorsData{

        private String userId;
        private String advisorId;
        private String seatId;
        /**
         * The four ids are kept as strings, and their format is not interpreted anywhere in this
         * class.
         */
        private String adviceId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAdvisorId() {
            return advisorId;
        }

        public void setAdvisorId(String advisorId) {
            this.advisorId = advisorId;
        }

        public String getSeatId() {
            return seatId;
        }

        public void setSeatId(String seatId) {
            this.seatId = seatId;
        }

        public String getAdviceId() {
            return adviceId;
        }

        public void setAdviceId(String adviceId) {
            this.adviceId = adviceId;
        }
    }
}
