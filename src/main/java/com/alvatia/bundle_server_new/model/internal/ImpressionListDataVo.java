package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;

public class ImpressionListDataVo implements Serializable {
    public String name;
    public int num;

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
