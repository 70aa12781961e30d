package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class UserCenterConfigReponse extends ZbjTinaBaseResponse {

    public static class UserCenterItem implements Serializable {

    }

    public static class UserCenterData implements Serializable {
        private List<UserCenterItem> items;
        private String typeDesc;

        public List<UserCenterItem> getItems() {
            return items;
        }

        public void setItems(List<UserCenterItem> items) {
            this.items = items;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }

    }

    public static class EssentialData implements Serializable {

    }

}
