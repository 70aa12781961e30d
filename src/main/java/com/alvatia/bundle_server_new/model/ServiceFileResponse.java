/*
 * Response whose data holds a service's slide files, reached through getData and setData. getData
 * returns null until data is set.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_server_new.model.internal.ServiceFileDataVo;

public class ServiceFileResponse extends JavaBaseResponse {

    private ServiceFileDataVo data;

    public ServiceFileDataVo getData() {
        return data;
    }

    public void setData(ServiceFileDataVo data) {
        this.data = data;
    }


}
