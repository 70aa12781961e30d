/*
 * Response extending JavaBaseResponse that carries a hire's process nodes and the ServiceHireInfo
 * for its service. Both are direct fields, with no data wrapper.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class ServiceHireProcessNodeInfo extends JavaBaseResponse {

    /**
     * Same element type as the node list in OrderServiceHireWorkbench, so one list of nodes fits
     * either holder. It is held by reference and is null until set.
     */
    private List<ServiceHireProcessNodeObj> workbenchNodeData;
    private ServiceHireInfo serviceVo;

    public List<ServiceHireProcessNodeObj> getWorkbenchNodeData() {
        return workbenchNodeData;
    }

    public void setWorkbenchNodeData(List<ServiceHireProcessNodeObj> workbenchNodeData) {
        this.workbenchNodeData = workbenchNodeData;
    }

    public ServiceHireInfo getServiceVo() {
        return serviceVo;
    }

    public void setServiceVo(ServiceHireInfo serviceVo) {
        this.serviceVo = serviceVo;
    }

}
