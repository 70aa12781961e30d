/*
 * Holds one specification group: its name and its list of value strings, both read through
 * getters.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;
import java.util.List;

public class SpecGroups implements Serializable {
    public String extName;
    public List<String> valList;

    public String getExtName() {
        return extName;
    }

    public List<String> getValList() {
        return valList;
    }
}
