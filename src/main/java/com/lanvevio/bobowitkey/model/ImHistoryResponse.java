/*
 * Extends the base response with one Data that holds the page number and that page's ImHistory
 * records.
 */
package com.lanvevio.bobowitkey.model;

import com.alvatia.bundle.im.model.ZBJIMBaseResponse;

import java.util.List;

/** One page of IM history (the answer to ImHistoryRequest). */
public class ImHistoryResponse extends ZBJIMBaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * getData is null until set, and getDataList is null rather than empty when no list was given,
     * so callers check both before iterating.
     */
    public static class Data {
        private int nowPage;
        private List<ImHistory> dataList;

        public int getNowPage() {
            return nowPage;
        }

        public void setNowPage(int nowPage) {
            this.nowPage = nowPage;
        }

        public List<ImHistory> getDataList() {
            return dataList;
        }

        public void setDataList(List<ImHistory> dataList) {
            this.dataList = dataList;
        }
    }
}
