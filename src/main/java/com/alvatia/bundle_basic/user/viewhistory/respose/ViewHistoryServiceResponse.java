/*
 * Wraps one page of ServiceInfo entries for the view history: the base response plus a DataResult
 * with the list and its page and total page numbers.
 */
package com.alvatia.bundle_basic.user.viewhistory.respose;

import com.alvatia.bundle_basic.user.viewhistory.model.ServiceInfo;
import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ViewHistoryServiceResponse extends JavaBaseResponse {
    private DataResult data;

    public DataResult getData() {
        return data;
    }

    public void setData(DataResult data) {
        this.data = data;
    }

    public static class DataResult implements Serializable {
        /**
         * Stored and returned as the same list object; it may be null when no list was set.
         */
        private List<ServiceInfo> list;
        /**
         * The page and totalPage fields are 0 until set.
         */
        private int page;
        private int totalPage;

        public List<ServiceInfo> getList() {
            return list;
        }

        public void setList(List<ServiceInfo> list) {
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
