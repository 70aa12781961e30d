/*
 * Event holding two public search condition beans, one for services and one for shops, both null
 * until set.
 */
package com.alvatia.event;

import com.alvatia.bundle_search.model.SearchConditionBean;

public class SearchConditionEvent {
    public SearchConditionBean mServiceSearchConditionBean;
    public SearchConditionBean mShopSearchConditionBean;
}
