/*
 * Carries the server's answer for followed local shops: the status fields come from
 * JavaBaseResponse, and data holds one PageData with the total and the list of LifeShopModel for
 * the requested page.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

/**
 * Followed local shops: one page of items and the total count.
 */
public class ConcernLifeShopResponse extends JavaBaseResponse {

    /**
     * Stays null when the answer has no data object, so callers check it before reading the page.
     */
    private PageData data;

    public PageData getData() {
        return data;
    }

    public void setData(PageData data) {
        this.data = data;
    }

    public static class PageData {

        private int total;
        private List<LifeShopModel> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<LifeShopModel> getList() {
            return list;
        }

        public void setList(List<LifeShopModel> list) {
            this.list = list;
        }
    }
}
