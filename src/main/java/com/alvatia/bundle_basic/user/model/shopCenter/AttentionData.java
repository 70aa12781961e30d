/*
 * Holds attention statistics: a url, a flat list of items, and a list of named groups that each
 * carry their own items.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import java.util.ArrayList;
import java.util.List;

public class AttentionData {
    private String url;

    private List<AttentionDataItem> attentionDataItems;

    private List<AttentionDataTotal> items;

    /**
     * Returns a new empty list when the field is null, so callers can loop without a null check;
     * adding to that list does not store it here.
     */
    public List<AttentionDataItem> getAttentionDataItems() {
        if (attentionDataItems == null) {
            return new ArrayList<>();
        }
        return attentionDataItems;
    }

    public void setAttentionDataItems(List<AttentionDataItem> attentionDataItems) {
        this.attentionDataItems = attentionDataItems;
    }

    /**
     * Unlike getAttentionDataItems, this returns null when the list was never set.
     */
    public List<AttentionDataTotal> getItems() {
        return items;
    }

    public void setItems(List<AttentionDataTotal> items) {
        this.items = items;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
