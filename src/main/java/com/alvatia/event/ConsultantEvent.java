package com.alvatia.event;

import java.util.Map;

/**
 * Asks the order page to act for a consultant: type 1 or 2 selects the action, params carries its values.
 */
public class ConsultantEvent {
    public int type;
    public Map<String, String> params;

    public ConsultantEvent() {
    }

    public ConsultantEvent(int type, Map<String, String> params) {
        this.type = type;
        this.params = params;
    }
}
