/*
 * Serializable entry of IndexAdResponse that groups the NewAdver modules of one ad space under its
 * integer key.
 */
package com.telnoren.adver_bundle.model;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 首页广告位数据
 *
 */
public class ShopAdVo implements Serializable {

	/**
	 * 广告位key
	 */
	private int spaceKey;
    /**
     * 模块列表
     */
	private List<NewAdver> moduleList;

	public int getSpaceKey() {
		return spaceKey;
	}

	public void setSpaceKey(int spaceKey) {
		this.spaceKey = spaceKey;
	}

	/**
	 * Returns the stored list itself rather than a copy.
	 */
	public List<NewAdver> getModuleList() {
		return moduleList;
	}

	public void setModuleList(List<NewAdver> moduleList) {
		this.moduleList = moduleList;
	}
}
