/*
 * A service listed in a shop: its id, subject, amount and unit as strings, and sales as a list of
 * untyped objects. The getters return the stored fields unchanged, so callers share the sales
 * list.
 */
package com.alvatia.bundle_search.model;

import java.io.Serializable;
import java.util.List;

public class SearchServiceInShop implements Serializable {
    public String serviceId;
    public String subject;
    public String amount;
    public String unit;
    public List<Object> sales;

    public String getServiceId() {
        return serviceId;
    }

    public String getSubject() {
        return subject;
    }

    public String getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }

    public List<Object> getSales() {
        return sales;
    }
}
