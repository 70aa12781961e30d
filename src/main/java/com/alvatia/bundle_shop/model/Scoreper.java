/*
 * Three integer ratings, attitude, quality and speed, each read through a getter and each reading
 * 0 when unset.
 */
package com.alvatia.bundle_shop.model;

import java.io.Serializable;

public class Scoreper implements Serializable {
    public int attitude;
    public int quality;
    public int speed;

    public int getAttitude() {
        return attitude;
    }

    public int getQuality() {
        return quality;
    }

    public int getSpeed() {
        return speed;
    }
}
