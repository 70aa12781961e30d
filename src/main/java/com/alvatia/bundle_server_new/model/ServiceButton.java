package com.alvatia.bundle_server_new.model;

import java.io.Serializable;

public class ServiceButton implements Serializable {
    public String title;
    public String visible;

    public String getTitle() {
        return title;
    }

    public String getVisible() {
        return visible;
    }
}
