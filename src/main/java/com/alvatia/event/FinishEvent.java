package com.alvatia.event;

import com.alvatia.bundle_search.model.SearchConditionBean;

/**
 * Closes the search condition pages at phase, handing back the chosen condition.
 */
public class FinishEvent {
    public int phase;
    public SearchConditionBean conditionBean;
}
