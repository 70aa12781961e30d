/*
 * Serializable pair of times: lastOpenDialogTime as a long and lastUpdateTime as a string.
 */
package com.alvatia.bundle_basic.home.model;

import java.io.Serializable;

public class UserCenterAdMode implements Serializable {
    /**
     * The two times have different types, so comparing them needs a conversion; the long reads 0
     * when never set.
     */
    private long lastOpenDialogTime;
    private String lastUpdateTime;

    public long getLastOpenDialogTime() {
        return lastOpenDialogTime;
    }

    public void setLastOpenDialogTime(long lastOpenDialogTime) {
        this.lastOpenDialogTime = lastOpenDialogTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

}
