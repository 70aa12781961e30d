/*
 * Pairs a work ID with the ordered list of process nodes for that work's hire workbench. Both are
 * plain bean properties, and both are null until set.
 */
package com.alvatia.bundle_basic.order.model;

import java.util.List;

/**
 * @ClassName OrderServiceHireWorkbench
 * @Description 雇佣流程信息
 */
public class OrderServiceHireWorkbench {
    private String workId;
    /**
     * Each element is a ServiceHireProcessNodeObj with its own buttons and step. The list is held
     * by reference.
     */
    private List<ServiceHireProcessNodeObj> workbenchNodeData;

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public List<ServiceHireProcessNodeObj> getWorkbenchNodeData() {
        return workbenchNodeData;
    }

    public void setWorkbenchNodeData(List<ServiceHireProcessNodeObj> workbenchNodeData) {
        this.workbenchNodeData = workbenchNodeData;
    }
}
