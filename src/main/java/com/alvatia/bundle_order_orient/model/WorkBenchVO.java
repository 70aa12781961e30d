/*
 * Workbench data of an order: the work id, the user id, its node chunks, and an OrderTaskFlow with
 * the flow state and buttons.
 */
package com.alvatia.bundle_order_orient.model;

import java.io.Serializable;
import java.util.List;

public class WorkBenchVO implements Serializable {
    public String workId;
    public List<WorkBenchNodeChunk> workBenchNodeChunks;
    public String userId;
    public OrderTaskFlow taskFlow;

    public String getWorkId() {
        return workId;
    }

    public List<WorkBenchNodeChunk> getWorkBenchNodeChunks() {
        return workBenchNodeChunks;
    }

    public String getUserId() {
        return userId;
    }

    public OrderTaskFlow getTaskFlow() {
        return taskFlow;
    }

    /**
     * This nested TaskFlow is separate from OrderTaskFlow and is not the type of taskFlow; its
     * buttons are untyped objects.
     */
    public static class TaskFlow implements Serializable {
        public List<Object> buttons;

        public List<Object> getButtons() {
            return buttons;
        }
    }
}
