/*
 * A ZbjTinaBaseResponse whose data holds a sendVersion string and a list of ListItem entries, each
 * pairing a channel name with two int status flags. Readers go through getData(), then getList(),
 * then each item's getters. Both data and list stay null until set, so each step needs a null
 * check before the next.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ChannelConfigReponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private List<ListItem> list;
        private String sendVersion;

        public List<ListItem> getList() {
            return list;
        }

        public void setList(List<ListItem> list) {
            this.list = list;
        }

        public String getSendVersion() {
            return sendVersion;
        }

        public void setSendVersion(String sendVersion) {
            this.sendVersion = sendVersion;
        }

    }

    public static class ListItem implements Serializable {
        /** The build channel this entry is for. */
        private String channleName;
        /** 1: this version is under review on the channel. */
        private int verifyStatus;
        /** 0: the ad SDK is off for this channel while under review. */
        private int switchStatus2;

        public String getChannleName() {
            return channleName;
        }

        public void setChannleName(String channleName) {
            this.channleName = channleName;
        }

        /**
         * An absent verifyStatus leaves the int at 0, so such an entry reads the same as one the
         * server explicitly sent as 0.
         */
        public int getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(int verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        /**
         * Also defaults to 0 when the field is absent, which cannot be told apart from an explicit
         * 0.
         */
        public int getSwitchStatus2() {
            return switchStatus2;
        }

        public void setSwitchStatus2(int switchStatus2) {
            this.switchStatus2 = switchStatus2;
        }
    }

}
