/*
 * Holds a price entry for one specification: num and three float prices, promoPrice, priceApp and
 * price, each read by its getter. Because the prices are floats, a value such as 0.1 is stored
 * only approximately.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;

public class SpecPriceList implements Serializable {
    public int num;
    public float promoPrice;
    public float priceApp;
    public float price;
    public String specification;

    public int getNum() {
        return num;
    }

    public float getPromoPrice() {
        return promoPrice;
    }

    public float getPriceApp() {
        return priceApp;
    }

    public float getPrice() {
        return price;
    }

    public String getSpecification() {
        return specification;
    }
}
