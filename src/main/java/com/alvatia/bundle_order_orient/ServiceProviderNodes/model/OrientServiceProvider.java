/*
 * Describes one service provider on an order together with the state of its entry: its name, logo,
 * tags, parent nodes, the task and work ids it belongs to, and two flags. Unlike most models here
 * it has setters as well as getters, so an entry can be filled in or marked in place.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.model;

import java.io.Serializable;
import java.util.List;

public class OrientServiceProvider implements Serializable {
    public String serviceProviderId;
    /**
     * loadFailure and parentNodeShow are plain booleans that start false and change only through
     * their setters or direct field writes.
     */
    public boolean loadFailure;
    public String serviceName;
    public String serviceLogo;
    public List<String> tag;
    /**
     * OrientParentNode is used without an import, so it belongs to this same package; the list
     * stays null until it is set.
     */
    public List<OrientParentNode> parentNodes;
    public String taskId;
    public String workId;
    public boolean parentNodeShow;

    public String getServiceProviderId() {
        return serviceProviderId;
    }

    public void setServiceProviderId(String serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public boolean isLoadFailure() {
        return loadFailure;
    }

    public void setLoadFailure(boolean loadFailure) {
        this.loadFailure = loadFailure;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceLogo() {
        return serviceLogo;
    }

    public void setServiceLogo(String serviceLogo) {
        this.serviceLogo = serviceLogo;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public List<OrientParentNode> getParentNodes() {
        return parentNodes;
    }

    public void setParentNodes(List<OrientParentNode> parentNodes) {
        this.parentNodes = parentNodes;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public boolean isParentNodeShow() {
        return parentNodeShow;
    }

    public void setParentNodeShow(boolean parentNodeShow) {
        this.parentNodeShow = parentNodeShow;
    }
}
