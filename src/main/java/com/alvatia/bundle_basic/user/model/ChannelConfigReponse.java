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

    }

}
