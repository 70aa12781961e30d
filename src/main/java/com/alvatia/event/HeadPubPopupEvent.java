package com.alvatia.event;

/**
 * Shows (true) or hides (false) the publish popup under the home head.
 */
public class HeadPubPopupEvent {
    private final boolean show;

    public HeadPubPopupEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
