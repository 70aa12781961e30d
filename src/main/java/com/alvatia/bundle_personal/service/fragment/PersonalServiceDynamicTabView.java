/*
 * Callbacks the dynamic tab fragment implements: one receives the first page of posts, the other
 * each later page.
 */
package com.alvatia.bundle_personal.service.fragment;

import com.alvatia.bundle_personal.service.model.PersonalServiceDynamicResponse;

public interface PersonalServiceDynamicTabView {
    public void onDynamicDataLaunch(PersonalServiceDynamicResponse response);
    public void onMoreDynamicDataLaunch(PersonalServiceDynamicResponse response);
    
}
