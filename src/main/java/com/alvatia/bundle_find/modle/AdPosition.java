/*
 * Serializable holder for the NewAdver items of one ad position, as listed in AdPositionResponse
 * data.
 */
package com.alvatia.bundle_find.modle;

import com.telnoren.adver_bundle.model.NewAdver;

import java.io.Serializable;
import java.util.List;

public class AdPosition implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<NewAdver> moduleList;

    public List<NewAdver> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<NewAdver> moduleList) {
        this.moduleList = moduleList;
    }
}
