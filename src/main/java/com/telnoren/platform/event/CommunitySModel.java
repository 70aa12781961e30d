package com.telnoren.platform.event;

/**
 * A command to the community screens, by name (e.g. "finish" closes the picker).
 */
public class CommunitySModel {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
