/*
 * Holds the find page's category groups as the parsed body, reached through getData().getList().
 */
package com.alvatia.bundle_find.presenter.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_find.model.GroupCategory;

import java.util.List;

/**
 * The category groups of the find page; getData() may return null.
 */
public class CategoryResponse extends JavaBaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * list stays null until setList runs, so a reader must check both data and list before
         * walking the groups.
         */
        private List<GroupCategory> list;

        public List<GroupCategory> getList() {
            return list;
        }

        public void setList(List<GroupCategory> list) {
            this.list = list;
        }
    }
}
