/*
 * Serializable stage of a workbench timeline, holding a stage name, item content, a day count,
 * start and end times, an int status and a virtual flag.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class WorkbenchNode implements Serializable {
    /**
     * The times are held as doubles rather than longs. Their unit is not set by this class, and
     * unset values read 0.0.
     */
    private double endtime;
    private String itemContent;
    /**
     * This is a primitive int, so a count that was never set reads 0.
     */
    private int stageDays;
    private String stageName;
    private double starttime;
    /**
     * The status is a bare int whose values are not named here, and it reads 0 when unset.
     */
    private int status;
    private boolean virtual;

    public double getEndtime() {
        return endtime;
    }

    public void setEndtime(double endtime) {
        this.endtime = endtime;
    }

    public String getItemContent() {
        return itemContent;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public int getStageDays() {
        return stageDays;
    }

    public void setStageDays(int stageDays) {
        this.stageDays = stageDays;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public double getStarttime() {
        return starttime;
    }

    public void setStarttime(double starttime) {
        this.starttime = starttime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

}
