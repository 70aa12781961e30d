/*
 * Describes a button on a provider node: its title, an action code, a url, and a show flag that is
 * read through isShow.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.model;

import java.io.Serializable;

public class OrientNodeButton implements Serializable {
    public String title;
    public String code;
    public String url;
    public boolean show;

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShow() {
        return show;
    }
}
