package com.alvatia.event;

import com.alvatia.bundle_search.model.SearchConditionBean;

/**
 * Closes the search pages (code -1) or hands back the chosen condition.
 */
public class FinishActivityEvent {
    public int code;
    public SearchConditionBean condition;
}
