/*
 * A serializable holder for a list of SearchHistory entries; data stays null until it is set.
 */
package com.alvatia.bundle_search.data;

import java.io.Serializable;
import java.util.List;

public class SearchHistoryList implements Serializable {
    public List<SearchHistory> data;

    public List<SearchHistory> getData() {
        return data;
    }

    public void setData(List<SearchHistory> data) {
        this.data = data;
    }
}
