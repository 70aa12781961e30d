/*
 * One node of the hire workbench. It holds its operation buttons, a show flag, a step value and
 * the node's own data object. The class extends JavaBaseResponse, so each node also inherits
 * whatever that base class holds.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

/**
 * @ClassName ServiceHireProcessNodeObj
 */
public class ServiceHireProcessNodeObj extends JavaBaseResponse {
    private List<ServiceHireNodeShopButton> listWapWorkBenchOperationButton;
    // 1:显示 0:不显示
    private int showNodeChunk;
    // 节点步骤流水号
    private String step;
    private ServiceHireProcessNodeData wapWorkBenchNode;

    /**
     * Returns the stored button list itself, null until set. Changes by the caller are visible
     * through this node.
     */
    public List<ServiceHireNodeShopButton> getListWapWorkBenchOperationButton() {
        return listWapWorkBenchOperationButton;
    }

    public void setListWapWorkBenchOperationButton(List<ServiceHireNodeShopButton> listWapWorkBenchOperationButton) {
        this.listWapWorkBenchOperationButton = listWapWorkBenchOperationButton;
    }

    /**
     * An int, so it reads 0 when never set.
     */
    public int getShowNodeChunk() {
        return showNodeChunk;
    }

    public void setShowNodeChunk(int showNodeChunk) {
        this.showNodeChunk = showNodeChunk;
    }

    /**
     * The step is held as a String, and no numeric parsing of it happens here.
     */
    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public ServiceHireProcessNodeData getWapWorkBenchNode() {
        return wapWorkBenchNode;
    }

    public void setWapWorkBenchNode(ServiceHireProcessNodeData wapWorkBenchNode) {
        this.wapWorkBenchNode = wapWorkBenchNode;
    }
}
