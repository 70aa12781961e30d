/*
 * Serializable case entry with camelCase names: directory id, file URL, title, amount, a label
 * list, and views and thumbsUp strings. Only the first four have getters.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;
import java.util.List;

public class CaseVoList implements Serializable {
    public int directoryId;
    public String fileUrl;
    public String title;
    public String amount;
    public List<String> label;
    public String views;
    public String thumbsUp;

    public int getDirectoryId() {
        return directoryId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }
}
