package com.alvatia.bundle_server_new.model.internal;

import java.util.List;

public class ServiceFileDataVo {

    private List<ServiceFileVo> slideInfo;

    public List<ServiceFileVo> getSlideInfo() {
        return slideInfo;
    }

    public void setSlideInfo(List<ServiceFileVo> slideInfo) {
        this.slideInfo = slideInfo;
    }
}
