/*
 * Serializable bean for one option: title, desc, image and value strings plus a boolean flag.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class OptionItem implements Serializable {
    private String desc;
    private boolean flag;
    private String image;
    private String title;
    /**
     * Stored as a String whatever it represents; no conversion is done here.
     */
    private String value;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * A get-style accessor for a boolean; JavaBeans introspection still reads it as the property
     * flag.
     */
    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
