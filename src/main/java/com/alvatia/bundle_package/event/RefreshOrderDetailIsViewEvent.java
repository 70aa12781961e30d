/*
 * Event object holding one work id; the no-argument constructor leaves workId null, and getWorkId
 * returns it unchanged.
 */
package com.alvatia.bundle_package.event;

import java.io.Serializable;

public class RefreshOrderDetailIsViewEvent implements Serializable {
    public String workId;

    public RefreshOrderDetailIsViewEvent() {
    }

    public RefreshOrderDetailIsViewEvent(String workId) {
        this.workId = workId;
    }

    public String getWorkId() {
        return workId;
    }
}
