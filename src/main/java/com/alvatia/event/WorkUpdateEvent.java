package com.alvatia.event;

import com.alvatia.bundle_basic.order.model.WorkInfo;

/**
 * A work of an order was updated; data is the work as it is now.
 */
public class WorkUpdateEvent {
    public WorkInfo data;
}
