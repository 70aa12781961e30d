/*
 * Pairs an extension name with its value name, both kept as strings.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;

public class ServiceExtVO implements Serializable {
    public String extName;
    public String valName;
}
