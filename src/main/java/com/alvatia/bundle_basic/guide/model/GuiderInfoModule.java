/*
 * Wraps a list of GuiderInfoVo entries so they travel as one object, for example into
 * GuiderDataListener.onUpdateUI.
 */
package com.alvatia.bundle_basic.guide.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据包裹类
 *
 */
public class GuiderInfoModule {
	
	/**
	 * 数据类型，暂时定为：商品Vo，作品Vo，店铺Vo
	 */
	private List<GuiderInfoVo> guiderInfoVoList = new ArrayList<GuiderInfoVo>();

	public List<GuiderInfoVo> getGuiderInfoVoList() {
		return guiderInfoVoList;
	}

	public void setGuiderInfoVoList(List<GuiderInfoVo> guiderInfoVoList) {
		this.guiderInfoVoList = guiderInfoVoList;
	}

}
