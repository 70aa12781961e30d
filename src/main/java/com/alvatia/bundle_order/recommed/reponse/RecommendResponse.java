/*
 * Wraps one page of recommended services. The base response carries data, whose page and totalPage
 * place this page among the others and whose list holds the RecommendInfo entries.
 */
package com.alvatia.bundle_order.recommed.reponse;

import com.alvatia.bundle_order.recommed.model.RecommendInfo;
import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class RecommendResponse extends JavaBaseResponse {
    public RecommendDataResult data;

    public RecommendDataResult getData() {
        return data;
    }

    /**
     * Serializable, so a whole page result can be stored or passed on as one serialized object.
     */
    public static class RecommendDataResult implements Serializable {
        public int page;
        public int totalPage;
        public List<RecommendInfo> list;

        public int getPage() {
            return page;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<RecommendInfo> getList() {
            return list;
        }
    }
}
