package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;

public class ImpressionListDataVo implements Serializable {
    public String name;
    public int num;
    /** The tag's title as the quick personnel impression list names it. */
    public String title;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }
}
