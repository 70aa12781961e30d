package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class ServerLikeResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public static class CaseListBean implements Serializable {

        }

    }

    public static class Data implements Serializable {
        private String caseList;

        public String getCaseList() {
            return caseList;
        }

        public void setCaseList(String caseList) {
            this.caseList = caseList;
        }

    }

}
