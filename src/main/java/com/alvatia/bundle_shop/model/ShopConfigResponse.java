/*
 * Response of a shop config call. Its data holds three button configs, for consult, phone and
 * hire, and each button is a title plus an int visible flag.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class ShopConfigResponse extends ZbjTinaBaseResponse {
    /**
     * Null until it is filled; data and each of its buttons need their own null check.
     */
    public ShopConfigResponse.Data data;

    public ShopConfigResponse.Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public ShopConfigResponse.ShopButton consultButton;
        public ShopConfigResponse.ShopButton phoneButton;
        public ShopConfigResponse.ShopButton hireButton;

        public ShopConfigResponse.ShopButton getConsultButton() {
            return consultButton;
        }

        public ShopConfigResponse.ShopButton getPhoneButton() {
            return phoneButton;
        }

        public ShopConfigResponse.ShopButton getHireButton() {
            return hireButton;
        }
    }

    /**
     * ShopDetailServiceResponse.Data reuses this type for its three buttons.
     */
    public static class ShopButton implements Serializable {
        public String title;
        /**
         * An int rather than a boolean, so callers compare it against a code; it reads 0 when
         * unset.
         */
        public int visible;

        public String getTitle() {
            return title;
        }

        public int getVisible() {
            return visible;
        }
    }
}
