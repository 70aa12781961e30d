/*
 * Serializable wrapper that pairs a step label and an integer show flag with one WorkBenchNode,
 * set and read only through its accessors.
 */
package com.alvatia.bundle_order_orient.model;

import java.io.Serializable;

public class WorkBenchNodeChunk implements Serializable {

    private String step;

    /**
     * Being an int, this stays 0 until setShowNodeChunk is called.
     */
    private int showNodeChunk;

    private WorkBenchNode workBenchNode;

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public int getShowNodeChunk() {
        return showNodeChunk;
    }

    public void setShowNodeChunk(int showNodeChunk) {
        this.showNodeChunk = showNodeChunk;
    }

    public WorkBenchNode getWorkBenchNode() {
        return workBenchNode;
    }

    public void setWorkBenchNode(WorkBenchNode workBenchNode) {
        this.workBenchNode = workBenchNode;
    }
}
