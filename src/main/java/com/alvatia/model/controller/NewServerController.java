/*
 * Maps server, favorite, coupon, evaluation and search actions to endpoints. All but two go
 * through the inherited doSampleJsonRequest. doGetServerInfo uses doSampleGetRequest, and
 * doBuyServer repeats the thread-and-Handler form post used by NewReleaseController. Every "api/"
 * path passes true as the flag, and every other path passes false.
 */
package com.alvatia.model.controller;

import android.os.Handler;

import com.lidroid.xutils.http.client.HttpRequest;
import com.alvatia.client.net.server.ServerInfoRequest;
import com.alvatia.model.base.BaseController;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.net.ZbjRequestHolder;
import com.alvatia.net.ZbjResponse;
import com.alvatia.utils.JSONHelper;
import com.alvatia.utils.NetworkHelper;

import java.io.File;
import java.util.Map;

public class NewServerController extends BaseController {
	private static NewServerController controller;
	/**
	 * Created along with the singleton, so completions run on the Looper thread that first called
	 * getInstance.
	 */
	Handler handler=new Handler();
	private NewServerController(){

	}

	public static NewServerController getInstance() {
		if (controller == null) {
			controller = new NewServerController();
		}
		return controller;
	}
	
	
	/**
	 * Posts to "buy" with the false URL flag; the reply is parsed on the Handler thread into code
	 * 2 (unparsable), 4 (data error) or 0.
	 */
	public void doBuyServer(final ZbjRequestEvent event,final Map<String, File> fileMap)
	{
		final String jsonStr=JSONHelper.objToJson(event.request[0]);
		final String url=NetworkHelper.executeUrl("buy", false);
		final ZbjRequestHolder requestHolder = new ZbjRequestHolder(event.ui,url, null, HttpRequest.HttpMethod.POST, null);		
		requestHolder.block = event.block;

		event.ui.onRequestStart(requestHolder);

		new Thread(new Runnable(){

			@Override
			public void run() {
				final String result=NetworkHelper.doPostForm(url, jsonStr,null,fileMap);

				// deliver the result on the thread that owns the handler
				handler.post(new Runnable(){
					@Override
					public void run() {
						// Without a callback in slot 0, the reply is discarded and onSuccess is
						// skipped.
						if (event.callBack[0] != null) {
							event.ui.onSuccess(requestHolder);
							ZbjResponse targetObj = null;
							// The callback's generic type must be a ZbjResponse for this cast to
							// succeed.
							targetObj = (ZbjResponse) JSONHelper.jsonToObject(result,
									event.callBack[0].getGenericType());
							if (targetObj == null) {
								event.callBack[0].onComplete(2, null, result);
							}else { 
								if (targetObj.isDataError()) {
									event.callBack[0].onComplete(4, targetObj, result);
								}else{
									event.callBack[0].onComplete(0, targetObj, result);
								}
							}
						}
					}
				});
			}

		}).start();	

	}
	
//	doFavoriteAddService 	添加收藏服务
	public void doFavoriteAddService(ZbjRequestEvent event) {
		this.doSampleJsonRequest(event,"api/favorite/addFavorite",true);
	}
//	doFavoriteAddShop 	添加收藏店铺
	public void doFavoriteAddShop(ZbjRequestEvent event) {
		this.doSampleJsonRequest(event,"api/favorite/follow",true);
	}
//	doFavoriteDelService 	删除收藏服务
	public void doFavoriteDelService(ZbjRequestEvent event) {
		this.doSampleJsonRequest(event,"api/favorite/delFavorite",true);
	}
//	doFavoriteDelShop 	删除收藏店铺
	public void doFavoriteDelShop(ZbjRequestEvent event) {
		this.doSampleJsonRequest(event,"api/favorite/delFollow",true);
	}

	/**
	 * Same one-line pattern as the favorite actions above, using the "isFavorite" endpoint.
	 */
	public void doFavoriteIsService(ZbjRequestEvent event) {
		this.doSampleJsonRequest(event,"api/favorite/isFavorite",true);
	}

	/**
	 * Uses the "isFollow" endpoint with the same JSON helper and true flag.
	 */
	public void doFavoriteIsShop(ZbjRequestEvent event) {
		this.doSampleJsonRequest(event,"api/favorite/isFollow",true);
	}
//	doFavoriteServiceList 	获取收藏服务列表
	public void doFavoriteServiceList(ZbjRequestEvent event) {
		this.doSampleJsonRequest(event,"api/favorite/getFavoriteListByUserId",true);
	}
//	doFavoriteShopList 	获取收藏店铺列表
	public void doFavoriteShopList(ZbjRequestEvent event) {
		this.doSampleJsonRequest(event,"api/favorite/getFollowList",true);
	}	
	
//	doGetCouponList 优惠券列表
	public void doGetCouponList(ZbjRequestEvent event) {
		String url = "api/coupons/coupon_page";
		this.doSampleJsonRequest(event, url,true);
	}
//	doGetCouponShopList 	优惠券对应的服务商列表
	public void doGetCouponShopList(ZbjRequestEvent event) {
		String url = "api/coupons/coupon_avaiable";
		this.doSampleJsonRequest(event, url,true);
	}
//	doGetCouponUse 	领取优惠券
	public void doGetCouponUse(ZbjRequestEvent event) {
		String url = "api/coupons/use_coupons";
		this.doSampleJsonRequest(event, url,true);
	}
//	doGetEvalList 评论列表
	public void doGetEvalList(ZbjRequestEvent event) {
		String url = "service/getevallist";
		this.doSampleJsonRequest(event, url,false);
	}
//	doGetServerById 通过ID获取服务列表
	public void doGetServerById(ZbjRequestEvent event) {
		String url = "service/GetServiceListByID";
		this.doSampleJsonRequest(event, url,false);
	}

	public void doGetServerCategory(ZbjRequestEvent event, String providerId) {
		// providerId is concatenated as-is into the query string; for example, "7" gives
		// "api/category/provider?providerId=7".
		String url = "api/category/provider?providerId="
				+ providerId;
		this.doSampleJsonRequest(event, url, true);

	}
//	doGetServerInfo 服务详情
	public void doGetServerInfo(ZbjRequestEvent event) {
		// Throws ClassCastException unless the first request object is a ServerInfoRequest.
		ServerInfoRequest request=(ServerInfoRequest) event.request[0];
		// Both values go in the query string; for example, serviceId 42 and dk "a" give
		// "api/service/serviceDetail?serviceId=42&dk=a".
		String url = "api/service/serviceDetail?serviceId="+request.getServiceId() + "&dk=" + request.getDk();
		// This is the only action in this class that uses the GET helper instead of the JSON
		// helper.
		this.doSampleGetRequest(event, url, true);
	}
//	doGetServerUser 	服务提供人列表
	public void doGetServerUser(ZbjRequestEvent event) {
		String url = "shop/ServiceList";
		this.doSampleJsonRequest(event, url,false);
	}

//	doSearchExampleList 	搜索案列列表接口
	public void doSearchExampleList(ZbjRequestEvent event) {
		String url = "api/task/succeed";
		this.doSampleJsonRequest(event, url, true );
	}

//	doSearchServerList 	搜索服务列表
	public void doSearchServerList(ZbjRequestEvent event) {		
		String url = "api/service/serviceList";
		this.doSampleJsonRequest(event, url, true );
	}

//	doSearchShopList 	搜索服务店铺列表接口
	public void doSearchShopList(ZbjRequestEvent event) {
		String url = "api/shop/shopList";
		this.doSampleJsonRequest(event, url, true );
	}

}
