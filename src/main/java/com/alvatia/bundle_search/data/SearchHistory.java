/*
 * One search history entry: a single serializable name, reachable through the public field or its
 * accessors.
 */
package com.alvatia.bundle_search.data;

import java.io.Serializable;

public class SearchHistory implements Serializable {
    public String historyName;

    public String getHistoryName() {
        return historyName;
    }

    public void setHistoryName(String historyName) {
        this.historyName = historyName;
    }
}
