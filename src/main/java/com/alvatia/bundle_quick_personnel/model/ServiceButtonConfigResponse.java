package com.alvatia.bundle_quick_personnel.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

/**
 * The bottom buttons of the quick personnel page (talent/getTalentHomeConfig): consult, phone, buy
 * and collect. A null data means the page has no button configuration.
 */
public class ServiceButtonConfigResponse extends ZbjTinaBaseResponse {

    public ButtonConfigData data;

    public static class ButtonConfigData implements Serializable {
        public ButtonConfig consultButton;
        public ButtonConfig phoneButton;
        public ButtonConfig buyButton;
        public ButtonConfig collectButton;
    }

    /** One configured button; the bottom button view reads what it shows from it. */
    public static class ButtonConfig implements Serializable {
        public String title;
        /** 1 shows the button; any other value hides it. */
        public int visible;

        public String getTitle() {
            return title;
        }

        public int getVisible() {
            return visible;
        }
    }
}
