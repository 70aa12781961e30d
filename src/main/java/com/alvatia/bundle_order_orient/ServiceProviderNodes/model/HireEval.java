/*
 * Holds an evaluation of the hire: three int scores for attitude, speed and quality, a comment,
 * and to_seller_ev with its time string to_seller_timestr, all read through getters.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.model;

import java.io.Serializable;

public class HireEval implements Serializable {
    public int attitude;
    public int speed;
    public int quality;
    public String comment;
    public String to_seller_ev;
    public String to_seller_timestr;

    public int getAttitude() {
        return attitude;
    }

    public int getSpeed() {
        return speed;
    }

    public int getQuality() {
        return quality;
    }

    public String getComment() {
        return comment;
    }

    public String getTo_seller_ev() {
        return to_seller_ev;
    }

    public String getTo_seller_timestr() {
        return to_seller_timestr;
    }
}
