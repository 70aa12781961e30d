/*
 * Callback the detail tab fragment implements to receive loaded detail content.
 */
package com.alvatia.bundle_personal.service.fragment;

import com.alvatia.bundle_personal.service.model.bean.DetailContentBean;

public interface PersonalServiceDetailTabView {
    public void onDetailDataLaunch(DetailContentBean bean);

}
