package com.alvatia.event;

/**
 * Takes the main screen to the tab of the given button type (2 home, 11 discovery …) and, inside it,
 * to the top tab topType.
 */
public class BackByTypeEvent {
    public String type;
    public String topType;

    public BackByTypeEvent() {
    }

    public BackByTypeEvent(String type, String topType) {
        this.type = type;
        this.topType = topType;
    }
}
