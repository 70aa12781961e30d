/*
 * Serializable pair of an int space key and a list of NewAdver entries, read and written through
 * plain accessors.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.alvatia.bundle_ad.model.NewAdver;

import java.io.Serializable;
import java.util.List;

public class ShopAdVo implements Serializable {
	private int spaceKey;
	/**
	 * The setter stores the caller's list reference as given.
	 */
	private List<NewAdver> moduleList;
	public int getSpaceKey() {
		return spaceKey;
	}
	public void setSpaceKey(int spaceKey) {
		this.spaceKey = spaceKey;
	}
	public List<NewAdver> getModuleList() {
		return moduleList;
	}
	public void setModuleList(List<NewAdver> moduleList) {
		this.moduleList = moduleList;
	}
	
	
}
