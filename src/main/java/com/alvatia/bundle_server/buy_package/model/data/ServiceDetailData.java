/*
 * Holds one service line of a package: id, name, count and specification text. Each is set through
 * a setter and read from the public fields, since the class has no getters.
 */
package com.alvatia.bundle_server.buy_package.model.data;

import java.io.Serializable;

public class ServiceDetailData implements Serializable {
    public int serviceId;
    public String serviceName;
    public int serviceNum;
    public String specification;

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceNum(int serviceNum) {
        this.serviceNum = serviceNum;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }
}
