/*
 * Holds a shop's fetched contact details: mobile data, a flag marking that the mobile lookup
 * succeeded, and a RongCloudId for IM. Mobile results are merged rather than replaced.
 */
package com.alvatia.bundle_shop.model;

import com.alvatia.bundle_im.model.RongCloudId;

import java.io.Serializable;

/*******************************************************************************
 * 店铺-提供服务信息
 */
public class ShopInfoContact implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean mIsGetSuccessInfoMobile; //是否获取到trackNO和mobile
	private ShopInfoMobileResponse.ShopInfoMobileData mShopInfoMobile;
	private RongCloudId mShopInfoIM; // 商家IM信息

	public ShopInfoMobileResponse.ShopInfoMobileData getShopInfoMobile() {
		return mShopInfoMobile;
	}

	public RongCloudId getShopInfoIM() {
		return mShopInfoIM;
	}

	public boolean isGetSuccessInfoMobile() {
		return mIsGetSuccessInfoMobile;
	}

	/**
	 * The flag only moves from false to true, so a later call with false keeps an earlier true. A
	 * null data argument leaves the stored mobile data as it was. For example, calls (true, d)
	 * then (false, null) leave true and d.
	 */
	public void setValidInfoMobile(boolean isGetSuccessInfoMobile, ShopInfoMobileResponse.ShopInfoMobileData data) {
		if (isGetSuccessInfoMobile) {
			mIsGetSuccessInfoMobile = true;
		}
		if (data == null) {
			return;
		}
		this.mShopInfoMobile = data;
	}
	
	public void setValidInfoIM(boolean isGetSuccessInfoIM, String imJson) {
		
	}

}
