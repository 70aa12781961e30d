/*
 * Response that can hold bids in two places: a top-level list and a list inside data. The two
 * fields are separate and neither fills the other, so readers choose which to read and must handle
 * null in both.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class BidsResponse extends JavaBaseResponse {
    private Data data;
    private List<Bid> list;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public List<Bid> getList() {
        return list;
    }

    public void setList(List<Bid> list) {
        this.list = list;
    }

    public static class Data implements Serializable {
        private List<Bid> list;

        public List<Bid> getList() {
            return list;
        }

        public void setList(List<Bid> list) {
            this.list = list;
        }

    }

}
