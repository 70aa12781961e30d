package com.alvatia.event;

import com.alvatia.bundle_basic.order.model.WorkInfo;

/**
 * A work (manuscript) of an order changed; the pages showing it update that row.
 */
public class WorkChangeEvent {
    public WorkInfo work;
    public WorkInfo workInfo;
}
