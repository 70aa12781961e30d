/*
 * Serializable score set: speed as a string, and attitude and quality as ints that read 0 when
 * unset.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

public class Score implements Serializable {
    public String speed;
    public int attitude;
    public int quality;

    public String getSpeed() {
        return speed;
    }

    public int getAttitude() {
        return attitude;
    }

    public int getQuality() {
        return quality;
    }
}
