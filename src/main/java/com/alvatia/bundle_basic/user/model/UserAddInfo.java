/*
 * Holds one long task count, zero until set, so counts beyond the int range fit.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

public class UserAddInfo implements Serializable {
    private long taskCount;

    public long getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(long taskCount) {
        this.taskCount = taskCount;
    }

}
