/*
 * Serializable holder for a list of NewAdver entries; AdPositionResponse carries a list of these
 * as its data.
 */
package com.alvatia.bundle_basic.find.modle;

import com.alvatia.bundle_ad.model.NewAdver;

import java.io.Serializable;
import java.util.List;

public class AdPosition implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<NewAdver> moduleList;  //广告信息


    public List<NewAdver> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<NewAdver> moduleList) {
        this.moduleList = moduleList;
    }
}
