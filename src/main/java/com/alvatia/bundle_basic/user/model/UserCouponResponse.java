/*
 * Response wrapping a private ResultData object whose coupon list is reached through getList and
 * setList.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class UserCouponResponse extends JavaBaseResponse {

	private ResultData data;

	public ResultData getData() {
		return data;
	}

	public void setData(ResultData data) {
		this.data = data;
	}

	/**
	 * Returns null both when data is absent and when its list is unset, so the result alone can't
	 * tell the two cases apart.
	 */
	public List<UserCouponResponseItem> getList() {
		return data != null ? data.listCouponInfo : null;
	}

	/**
	 * Does nothing when data is null: no ResultData is created, so the given list is dropped.
	 */
	public void setList(List<UserCouponResponseItem> list) {
		if (data != null) {
			data.listCouponInfo = list;
		}
	}

	private static class ResultData {
		private List<UserCouponResponseItem> listCouponInfo;

		public List<UserCouponResponseItem> getListCouponInfo() {
			return listCouponInfo;
		}

		public void setListCouponInfo(List<UserCouponResponseItem> listCouponInfo) {
			this.listCouponInfo = listCouponInfo;
		}

	}
}
