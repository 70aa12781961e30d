/*
 * Loads a shop's contact mobile once and marks it valid in a shared ShopInfoContact.
 * requestShopInfoContact starts the fetch through ServerLogic unless one is running or an earlier
 * fetch succeeded. The reply path clears the in-flight flag, stores data only on status 0, and
 * notifies the listener.
 */
package com.alvatia.bundle_shop.presenter;

import android.content.Context;

import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_shop.model.ShopInfoContact;
import com.alvatia.bundle_shop.model.ShopInfoMobileResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

public class ShopInfoContactCompl {
	public final static byte RESULT_UNKNOWN = 0;
	public final static byte RESULT_SUCCESS = 1;
	public final static byte RESULT_FAILED = -1;
	
	private ShopInfoContact mShopInfoContact;
	private IShopInfoContactListener mListener;
	private boolean mIsGettingInfoMobile;
	private ServerLogic mServerLogic;
	
	
	public ShopInfoContactCompl(Context context, IShopInfoContactListener listener, ServerLogic serverLogic, ShopInfoContact shopInfoContact) {
		// When shopInfoContact is null, nothing is assigned, so requestShopInfoContact must not be
		// called on that instance.
		if(shopInfoContact == null)
			return;
		mListener = listener;
		mShopInfoContact = shopInfoContact;
		mServerLogic = serverLogic;
		if(mServerLogic == null)
			mServerLogic = new ServerLogic((ZbjRequestCallBack)context);
	}
	public boolean requestShopInfoContact(String shopId) {
		if(isContactGetting()) {
			return true;
		}
		if(!mShopInfoContact.isGetSuccessInfoMobile()) {
			getShopInfoMobile(shopId);
			mIsGettingInfoMobile = true;
		}
		
		// Returns true while a fetch is pending, and false when the contact was already loaded and
		// no call was made.
		return isContactGetting();
	}
	private void getShopInfoMobile(String shopId) {
		mServerLogic.doGetShopInfoMobile(shopId, new ZbjDataCallBack<ShopInfoMobileResponse>() {

			@Override
			public void onComplete(int status, ShopInfoMobileResponse t, String message) {
				if(t != null)
					onShopInfoMobileResult(status, t.getData());
				else
					onShopInfoMobileResult(status, null);
			}
		}, false);
	}
	private void onShopInfoMobileResult(int status, ShopInfoMobileResponse.ShopInfoMobileData data) {
		mIsGettingInfoMobile = false;
		// status 0 means the request succeeded
		if(status == 0) {
			mShopInfoContact.setValidInfoMobile(true, data);
		}
		// The listener is told on both success and failure; callers must read ShopInfoContact to
		// know which one happened.
		mListener.onShopInfoContactResult();
	}
	private boolean isContactGetting() {
		return mIsGettingInfoMobile;
	}
}
