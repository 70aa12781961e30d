/*
 * Carries a list of WorkList entries plus a total count in num; num is a separate String, not
 * taken from data.size(), so it must be parsed to compare.
 */
package com.alvatia.client.model.work;

import com.alvatia.model.base.BaseResponse;

import java.util.List;

/**
 * 作品（品牌展示）列表Response
 * 
 */
public class WorkListResponse extends BaseResponse 
{
	/**
	 * 作品列表 
	 */
	List<WorkList> data; 
	/**
	 * 作品总数
	 */
	String num;
	/**
	 * 获取作品列表  返回数据
	 */
	public List<WorkList> getData() {
		return data;
	}
	
	public String getNum() {
		return num;
	}
	/**
	 * 作品（品牌展示）列表  赋值数据集合
	 * @param data
	 */
	public void setData(List<WorkList> data) {
		this.data = data;
	}

	public void setNum(String num) {
		this.num = num;
	}



}
