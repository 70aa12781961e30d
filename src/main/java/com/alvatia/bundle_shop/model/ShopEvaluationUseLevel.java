/*
 * Three double ratings, quality, attitude and speed, so fractional values such as 4.8 keep their
 * decimals.
 */
package com.alvatia.bundle_shop.model;

import java.io.Serializable;

public class ShopEvaluationUseLevel implements Serializable {
    public double quality;
    public double attitude;
    public double speed;

    public double getQuality() {
        return quality;
    }

    public double getAttitude() {
        return attitude;
    }

    public double getSpeed() {
        return speed;
    }
}
