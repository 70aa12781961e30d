/*
 * Response whose DataBean carries a totalCount and a list of WorkInfo entries.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ManuscriptListResponse extends JavaBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stored independently of workList, so it need not equal the list's size; for example, a
         * total of 40 can arrive with a list of 10 entries.
         */
        private int totalCount;
        private List<WorkInfo> workList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<WorkInfo> getWorkList() {
            return workList;
        }

        public void setWorkList(List<WorkInfo> workList) {
            this.workList = workList;
        }

    }

    /**
     * Declares no members; workList uses WorkInfo, not this type.
     */
    public static class Work implements Serializable {

    }

    public static class Data implements Serializable {

    }

}
