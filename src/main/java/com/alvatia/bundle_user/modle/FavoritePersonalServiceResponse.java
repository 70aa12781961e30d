/*
 * Wraps the answer for favourite personal services: the status comes from JavaBaseResponse, and
 * data holds one PageData whose list carries FavoritePersonalServiceItem objects for the requested
 * page.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

/**
 * Favourite services of personal (local) providers: one page of items and the total count.
 */
public class FavoritePersonalServiceResponse extends JavaBaseResponse {

    private PageData data;

    public PageData getData() {
        return data;
    }

    public void setData(PageData data) {
        this.data = data;
    }

    public static class PageData {

        /**
         * Counts all favourites, not just this page, so a total larger than the items loaded so
         * far means more pages remain.
         */
        private int total;
        /**
         * Left null when the answer has no list, so test for null as well as for an empty list.
         */
        private List<FavoritePersonalServiceItem> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<FavoritePersonalServiceItem> getList() {
            return list;
        }

        public void setList(List<FavoritePersonalServiceItem> list) {
            this.list = list;
        }
    }
}
