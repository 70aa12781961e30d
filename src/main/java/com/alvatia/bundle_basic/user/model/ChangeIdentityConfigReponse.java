/*
 * A ZbjTinaBaseResponse whose data is a Data object holding a publishType int and a list; the
 * nested ListItem type declares no fields.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ChangeIdentityConfigReponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Typed as a list of Data itself, so each element carries its own list and publishType and
         * the structure can nest to any depth.
         */
        private List<Data> list;
        private int publishType;

        public List<Data> getList() {
            return list;
        }

        public void setList(List<Data> list) {
            this.list = list;
        }

        public int getPublishType() {
            return publishType;
        }

        public void setPublishType(int publishType) {
            this.publishType = publishType;
        }

    }

    public static class ListItem implements Serializable {

    }

}
