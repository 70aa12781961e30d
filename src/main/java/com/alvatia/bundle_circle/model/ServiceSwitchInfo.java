/*
 * A boolean switch and a url, kept together as one Serializable value.
 */
package com.alvatia.bundle_circle.model;

import java.io.Serializable;

public class ServiceSwitchInfo implements Serializable {
    public boolean switchFlag;
    public String url;
}
