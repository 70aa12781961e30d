/*
 * Serializable holder for two city lists, one of GlobalListVo entries and one of HotCityList
 * entries, each set and read as a whole list through plain accessors.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;
import java.util.List;

public class ServiceCity implements Serializable {

	
	private List<GlobalListVo> globalListVo;
	
	private List<HotCityList> hotCityList;

	public List<GlobalListVo> getGlobalListVo() {
		return globalListVo;
	}

	public void setGlobalListVo(List<GlobalListVo> globalListVo) {
		this.globalListVo = globalListVo;
	}

	public List<HotCityList> getHotCityList() {
		return hotCityList;
	}

	public void setHotCityList(List<HotCityList> hotCityList) {
		this.hotCityList = hotCityList;
	}


}
