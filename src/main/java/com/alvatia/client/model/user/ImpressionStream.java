/*
 * Holds one package-private String, yx_name, and serves as the element type of AssessStream's yx
 * list.
 */
package com.alvatia.client.model.user;

/**
 * 好评印象
 *
 */
public class ImpressionStream {
    String yx_name;

    public String getYx_name() {
        return yx_name;
    }

    public void setYx_name(String yx_name) {
        this.yx_name = yx_name;
    }
}
