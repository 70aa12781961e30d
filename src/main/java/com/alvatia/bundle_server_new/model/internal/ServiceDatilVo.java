/*
 * Summarises a service: an image url, a title, three price texts (appAmount, amount, damount) and
 * an untyped sales list. Only the three price texts have getters.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;
import java.util.List;

public class ServiceDatilVo implements Serializable {
    public String imgurl;
    public String title;
    public String appAmount;
    public String amount;
    public String damount;
    public List<Object> sales;

    public String getAppAmount() {
        return appAmount;
    }

    public String getAmount() {
        return amount;
    }

    public String getDamount() {
        return damount;
    }
}
