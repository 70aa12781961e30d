/*
 * Response model whose nested Data holds four boolean flags named for company industry, company
 * address, company name and phone number, plus an integrity value kept as a String. The flags
 * default to false and integrity to null when the payload omits them.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class UserCenterEcrmInfoResponse extends JavaBaseResponse{

    /**
     * The field is public as well as exposed through getData and setData, so callers can bypass
     * the accessors. It is null until populated.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A static nested class, so instances need no enclosing response object.
     */
    public static class Data
    {
        private boolean comIndustry;
        private boolean comAddr;
        private boolean comName;
        private boolean phoneNum;

        /**
         * Kept as text; this class neither parses nor range-checks it.
         */
        private String integrity;

        /**
         * The boolean accessors use the is prefix, so bean introspection names the properties
         * comIndustry, comAddr, comName and phoneNum.
         */
        public boolean isComIndustry()
        {
            return comIndustry;
        }

        public void setComIndustry(boolean comIndustry)
        {
            this.comIndustry = comIndustry;
        }

        public boolean isComAddr()
        {
            return comAddr;
        }

        public void setComAddr(boolean comAddr)
        {
            this.comAddr = comAddr;
        }

        public boolean isComName()
        {
            return comName;
        }

        public void setComName(boolean comName)
        {
            this.comName = comName;
        }

        public boolean isPhoneNum()
        {
            return phoneNum;
        }

        public void setPhoneNum(boolean phoneNum)
        {
            this.phoneNum = phoneNum;
        }

        public String getIntegrity()
        {
            return integrity;
        }

        public void setIntegrity(String integrity)
        {
            this.integrity = integrity;
        }



    }
}
