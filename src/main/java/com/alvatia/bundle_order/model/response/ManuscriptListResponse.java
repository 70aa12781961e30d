/*
 * Response for a list of works: DataBean holds WorkInfo entries, an untyped second list and a
 * total count.
 */
package com.alvatia.bundle_order.model.response;

import com.alvatia.bundle_order.model.bean.WorkInfo;
import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ManuscriptListResponse extends JavaBaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public List<WorkInfo> workList;
        /**
         * The elements are typed as Object, so readers must cast each one.
         */
        public List<Object> workVoList;
        /**
         * Sent beside the list; nothing checks it against the size of workList.
         */
        public int totalCount;

        public List<WorkInfo> getWorkList() {
            return workList;
        }

        public List<Object> getWorkVoList() {
            return workVoList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public static class WorkVoListBean implements Serializable {
        }
    }

    public static class Data implements Serializable {
        public List<Evalute> details;
        public List<WorkInfo> workList;

        /**
         * Evalute here resolves to the empty nested class below, since no other Evalute is
         * imported.
         */
        public List<Evalute> getDetails() {
            return details;
        }

        public List<WorkInfo> getWorkList() {
            return workList;
        }

        public static class Evalute implements Serializable {
        }
    }
}
