/*
 * Wraps one page of RecommendInfo items: the base response plus a RecommendDataResult with the
 * list, the page number and the total page count, the same shape as the other view-history
 * responses.
 */
package com.alvatia.bundle_basic.user.viewhistory.respose;

import com.alvatia.bundle_basic.user.viewhistory.model.RecommendInfo;
import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ViewHistoryRecommendResponse extends JavaBaseResponse {
    /**
     * This is null until setData is called.
     */
    private RecommendDataResult data;

    public RecommendDataResult getData() {
        return data;
    }

    public void setData(RecommendDataResult data) {
        this.data = data;
    }

    public static class RecommendDataResult implements Serializable {
        private List<RecommendInfo> list;
        /**
         * Both page counters are plain ints that read 0 when unset, so page and totalPage alone
         * cannot tell an empty reply from a missing one.
         */
        private int page;
        private int totalPage;

        public List<RecommendInfo> getList() {
            return list;
        }

        public void setList(List<RecommendInfo> list) {
            this.list = list;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

    }

}
