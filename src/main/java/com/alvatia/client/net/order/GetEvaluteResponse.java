/*
 * Holds a list of Evalute entries in two places: directly in details, and inside the nested Data
 * holder reached through getData.
 */
package com.alvatia.client.net.order;

import com.alvatia.client.model.order.Evalute;
import com.alvatia.model.base.BaseResponse;

import java.util.List;

/**
 * 
 * @category 留言列表response
 */
public class GetEvaluteResponse extends BaseResponse {

	private List<Evalute> details;

	public List<Evalute> getDetails() {
		return details;
	}

	public void setDetails(List<Evalute> details) {
		this.details = details;
	}

	/**
	 * Nothing in this class assigns data, so getData returns null unless the field is filled
	 * without a setter.
	 */
	private Data data;

	public Data getData() {
		return data;
	}

	public static class Data implements java.io.Serializable {
		private List<Evalute> details;

		public List<Evalute> getDetails() {
			return details;
		}
	}
	
}
