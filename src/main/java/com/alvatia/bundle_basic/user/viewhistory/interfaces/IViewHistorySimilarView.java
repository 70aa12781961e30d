/*
 * Callback for a view that receives the list of similar services produced by a similarity
 * recommendation.
 */
package com.alvatia.bundle_basic.user.viewhistory.interfaces;

import com.alvatia.bundle_basic.user.viewhistory.model.ServiceInfo;

import java.util.List;

public interface IViewHistorySimilarView {
	/**
	 * 类似推荐服务结果
	 * 
	 * @param list
	 */
	void onViewHistorySimilarResult(List<ServiceInfo> list);
}
