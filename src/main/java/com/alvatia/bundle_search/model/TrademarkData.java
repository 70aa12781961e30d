/*
 * Serializable record of a title, a content text and an int opportunity key, each read through a
 * plain getter that returns the field as it stands.
 */
package com.alvatia.bundle_search.model;

import java.io.Serializable;

public class TrademarkData implements Serializable {
    public String title;
    public String content;
    public int opportunityKey;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getOpportunityKey() {
        return opportunityKey;
    }
}
