/*
 * Describes one service in a free-service offer: image, name, a sign flag, charge texts, amount
 * and unit, an end time, a state code and a button. The button field uses the separate
 * ShopAugst8thFreeServiceButton type, which adds a title to a type and a state code.
 */
package com.alvatia.bundle_shop.model;

import java.io.Serializable;

public class ShopAugst8thFreeService implements Serializable {
    public String serviceImg;
    public String serviceName;
    public boolean sign;
    public String chargeDesc;
    public String amount;
    public String unit;
    /**
     * Held as a string even though it reads like a count, so it is shown as given.
     */
    public String singleNum;
    /**
     * Kept as a long; it reads 0 when it is never set.
     */
    public long endTime;
    public String chargeEndDesc;
    /**
     * Null unless it is set, so check it before reading its title, state or type.
     */
    public ShopAugst8thFreeServiceButton button;
    /**
     * An int code that reads 0 when unset, apart from the button's own state.
     */
    public int state;
    public String serviceId;

    public String getServiceImg() {
        return serviceImg;
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean isSign() {
        return sign;
    }

    public String getChargeDesc() {
        return chargeDesc;
    }

    public String getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }

    public String getSingleNum() {
        return singleNum;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getChargeEndDesc() {
        return chargeEndDesc;
    }

    public ShopAugst8thFreeServiceButton getButton() {
        return button;
    }

    public int getState() {
        return state;
    }

    public String getServiceId() {
        return serviceId;
    }

    /**
     * A nested pair of type and state codes; the button field above uses
     * ShopAugst8thFreeServiceButton instead.
     */
    public static class Button implements Serializable {
        public int type;
        public int state;

        public int getType() {
            return type;
        }

        public int getState() {
            return state;
        }
    }
}
