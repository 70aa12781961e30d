/* Stand-in for the TalkingData AppCpa SDK (not served by any registry): records are kept in memory, nothing is sent. */
package com.tendcloud.appcpa;

import java.util.ArrayList;
import java.util.List;

public class Order {
    public final String orderId;
    public final int total;
    public final String currency;
    public final List<String> items = new ArrayList<>();

    private Order(String orderId, int total, String currency) {
        this.orderId = orderId;
        this.total = total;
        this.currency = currency;
    }

    public static Order createOrder(String orderId, int total, String currency) {
        return new Order(orderId, total, currency);
    }

    public Order addItem(String category, String name, int unitPrice, int amount) {
        items.add(category + "|" + name + "|" + unitPrice + "|" + amount);
        return this;
    }

    @Override
    public String toString() {
        return orderId + "|" + total + "|" + currency + "|" + items;
    }
}
