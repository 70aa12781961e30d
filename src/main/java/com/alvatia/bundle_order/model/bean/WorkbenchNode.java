/*
 * Serializable record of one stage: its name, item content, a virtual flag, an int status, start
 * and end times, and a day count. stageName, itemContent, virtual and status have setters. The
 * time fields and stageDays have only getters, so they are written on the public fields.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class WorkbenchNode implements Serializable {
    public String stageName;
    public String itemContent;
    public boolean virtual;
    public int status;
    /**
     * The times are doubles and nothing is derived from them; stageDays is stored separately and
     * is not computed from them.
     */
    public double starttime;
    public double endtime;
    public int stageDays;

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public String getItemContent() {
        return itemContent;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getStarttime() {
        return starttime;
    }

    public double getEndtime() {
        return endtime;
    }

    public int getStageDays() {
        return stageDays;
    }
}
