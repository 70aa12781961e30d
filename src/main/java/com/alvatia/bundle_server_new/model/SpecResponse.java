/*
 * Response carrying a service's specification data, with a check for whether any spec groups came
 * back.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_server_new.model.internal.SpecData;

public class SpecResponse extends JavaBaseResponse {

    private SpecData data;

    public SpecData getData() {
        return data;
    }

    public void setData(SpecData data) {
        this.data = data;
    }

    /**
     * True only when data is present and has at least one spec group. A null data, a null group
     * list or an empty group list all give false.
     */
    public boolean hasSpecList() {
        if (data != null && data.getSpecGroups() != null && data.getSpecGroups().size() != 0) {
            return true;
        } else {
            return false;
        }
    }
}
