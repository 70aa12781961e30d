/*
 * Data holder for one workbench node: a title, its log entries, a numeric status, a time kept as
 * text and the operation buttons shown for it. Each field has a getter and setter pair, and no
 * logic, defaulting or validation runs here, so callers must fill every field they later read.
 */
package com.alvatia.bundle_order_orient.model;

import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientNodeButton;

import java.util.List;

public class WorkBenchNode {
    /**
     * 标题
     */
    private String title;

    private List<LogInfo> logInfos;

    /**
     * Being an int, this reads as 0 until setNodeStatus is called.
     */
    private int nodeStatus;

    /**
     * Kept as plain text; no format is checked here, so the caller that fills it decides how the
     * time is written and parsed.
     */
    private String nodetime;

    List<OrientNodeButton> workBenchOperationButtons;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<LogInfo> getLogInfos() {
        return logInfos;
    }

    public void setLogInfos(List<LogInfo> logInfos) {
        this.logInfos = logInfos;
    }

    public int getNodeStatus() {
        return nodeStatus;
    }

    public void setNodeStatus(int nodeStatus) {
        this.nodeStatus = nodeStatus;
    }

    public String getNodetime() {
        return nodetime;
    }

    public void setNodetime(String nodetime) {
        this.nodetime = nodetime;
    }

    public List<OrientNodeButton> getWorkBenchOperationButtons() {
        return workBenchOperationButtons;
    }

    public void setWorkBenchOperationButtons(List<OrientNodeButton> workBenchOperationButtons) {
        this.workBenchOperationButtons = workBenchOperationButtons;
    }
}
