/*
 * Holds one page of nearby shops as the parsed body, with the shops in getData().getList().
 */
package com.alvatia.bundle_find.presenter.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_search_tab.model.ShopInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A page of nearby shops; data is null when the body has none.
 */
public class FindShopTabResponse extends JavaBaseResponse {

    private PageVO data;

    public PageVO getData() {
        return data;
    }

    public void setData(PageVO data) {
        this.data = data;
    }

    /**
     * PageVO implements Serializable, and its list stays null until setList runs, so callers must
     * check the list as well as data.
     */
    public static class PageVO implements Serializable {
        private List<ShopInfo> list;

        public List<ShopInfo> getList() {
            return list;
        }

        public void setList(List<ShopInfo> list) {
            this.list = list;
        }
    }
}
