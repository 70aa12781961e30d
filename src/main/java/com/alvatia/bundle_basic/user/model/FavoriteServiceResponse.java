/*
 * A ZbjTinaBaseResponse holding one page of ServiceInfo entries in data, with page, total and
 * totalPage counters beside the list.
 */
package com.alvatia.bundle_basic.user.model;

import java.util.List;
import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class FavoriteServiceResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Backs both getList() and getData(), so setList changes what either getter returns; Data
         * has no separate setData.
         */
        private List<ServiceInfo> list;
        private int page;
        private int total;
        /**
         * All three counters default to 0 when they are never set.
         */
        private int totalPage;

        public List<ServiceInfo> getList() {
            return list;
        }

        public void setList(List<ServiceInfo> list) {
            this.list = list;
        }

        /**
         * The same list, under the name the favorites view reads it by.
         */
        public List<ServiceInfo> getData() {
            // Returns the same reference as getList(), so a change made to the list through one
            // getter is seen through the other.
            return list;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

    }

}
