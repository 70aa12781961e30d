/*
 * Wraps each user, login, registration, captcha, payment, share and profile call in a
 * ZbjRequestEvent that carries the screen's ZbjRequestCallBack, the request object and a result
 * callback, then hands it to a NewUserCenterController method. Many result callbacks first write
 * successful results into shared singletons such as UserCache, ShareCache, NoticeCache, Settings
 * and Config, and only then pass code, data and message on to the caller. Login keeps its request
 * in a field so getTicket can stamp a server-adjusted timestamp on it and build an encoded ticket
 * from it. That timestamp depends on Config.systime and Config.localtime, which doSysTime fills.
 * The later overloads adapt the ZbjDataCallBack results to older listener and handler types.
 */
package com.alvatia.model.logic;

import com.alvatia.client.activity.XListener;
import android.content.Context;

import com.tendcloud.appcpa.Order;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.testin.agent.TestinAgent;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.bundle_basic.order.model.ServerClickRequst;
import com.alvatia.client.model.appget.AppGetResponse;
import com.alvatia.client.model.shop.ShopInfo;
import com.alvatia.client.model.user.Notitleshare;
import com.alvatia.client.model.user.SinaWeiboShare;
import com.alvatia.client.model.user.Titleshare;
import com.alvatia.client.model.user.UserNotice;
import com.alvatia.client.net.getHeadPic.GetHeadPicItem;
import com.alvatia.client.net.getHeadPic.GetHeadPicRequst;
import com.alvatia.client.net.getHeadPic.GetHeadPicResponse;
import com.alvatia.client.net.pay.CompletePlayAgreeRequest;
import com.alvatia.client.net.pay.CompletePlayAgreeResponse;
import com.alvatia.client.net.pay.CompletePlayServiceRequest;
import com.alvatia.client.net.pay.PayOrderRequest;
import com.alvatia.client.net.pay.QueryPayOrderRequest;
import com.alvatia.client.net.pay.PayOrderResponse;
import com.alvatia.client.net.pay.QueryPayOrderResponse;
import com.alvatia.client.net.pay.PayRequest;
import com.alvatia.client.net.pay.PayResponse;
import com.alvatia.client.net.promoteServer.PromoteServerRequset;
import com.alvatia.client.net.promoteServer.PromoteServerResponse;
import com.alvatia.client.net.server.GetImageCaptChaRequest;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.bundle_basic.home.fragment.model.ShopInfoRequest;
import com.alvatia.client.net.shop.ShopInfoResponse;
import com.alvatia.client.net.social.BindDataRequest;
import com.alvatia.client.net.social.BindDataResponse;
import com.alvatia.client.net.social.IsBindRequest;
import com.alvatia.client.net.social.IsBindResponse;
import com.alvatia.bundle_basic.user.model.CaptchaRequest;
import com.alvatia.bundle_basic.user.model.CaptchaResponse;
import com.alvatia.bundle_basic.user.model.CertMobileRequest;
import com.alvatia.client.net.user.CheckCaptchaRequest;
import com.alvatia.client.net.user.CheckCaptchaResponse;
import com.alvatia.client.net.user.DeviceInfoRequest;
import com.alvatia.client.net.user.GetUserBalanceRequest;
import com.alvatia.client.net.user.GetUserBalanceResponse;
import com.alvatia.client.net.user.IsExistPhoneRequest;
import com.alvatia.bundle_basic.user.model.IsExistPhoneResponse;
import com.alvatia.client.net.user.IsExistUserNameRequest;
import com.alvatia.client.net.user.IsExistUserNameResponse;
import com.alvatia.bundle_basic.user.model.LoginJavaResponse;
import com.alvatia.bundle_basic.user.model.LoginOutRequest;
import com.alvatia.client.net.user.LoginRequest;
import com.alvatia.client.net.user.MainUserRequest;
import com.alvatia.bundle_basic.user.model.MainUserUpdateRequest;
import com.alvatia.client.net.user.QueryUserMobileRequest;
import com.alvatia.client.net.user.SystemTimeRequest;
import com.alvatia.bundle_basic.user.model.SystemTimeResponse;
import com.alvatia.client.net.user.UpdateFaceRequest;
import com.alvatia.client.net.user.UpdateFaceResponse;
import com.alvatia.client.net.user.UserNoticeRequest;
import com.alvatia.client.net.user.UserNoticeResponse;
import com.alvatia.bundle_basic.user.model.UserRegisterJavaRequest;
import com.alvatia.client.net.user.UserRegisterRequest;
import com.alvatia.bundle_basic.user.model.UserRegisterResponse;
import com.alvatia.client.net.user.VerificationCodeRequest;
import com.alvatia.bundle_pay.model.VerificationCodeResponse;
import com.alvatia.bundle_basic.user.model.UserBackupRequset;
import com.alvatia.client.net.userbackup.UserBackupResponse;
import com.alvatia.client.net.version.JavaSystemTimeResponse;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.config.ZbjConfigManager;
import com.alvatia.log.Log;
import com.alvatia.model.base.BaseRequest;
import com.alvatia.model.base.BaseResponse;
import com.telnoren.platform.af.ImageResponse;
import com.alvatia.model.cache.NoticeCache;
import com.alvatia.model.cache.ShareCache;
import com.alvatia.model.cache.UserCache;
import com.alvatia.model.controller.NewUserCenterController;
import com.alvatia.model.user.UserInfo;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.net.ZbjResponse;
import com.alvatia.secure.ZbjSecureUtils;
import com.alvatia.utils.Base64;
import com.alvatia.utils.JSONHelper;
import com.alvatia.utils.StringUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户逻辑类
 */
public class UserLogic {
	/**
	 * Holds the request of the latest doLogin call; login and getTicket read it and getTicket also
	 * writes its timestamp. The success handler reads the account and password from this field
	 * when the answer arrives, so a later doLogin replaces what it saves.
	 */
	LoginRequest loginRequest;
	// 用来处理界面请求数据改变情况
	ZbjRequestCallBack ui;

	/**
	 * Every request built here passes this ui into its ZbjRequestEvent; login also casts it to an
	 * Android Context when it reports an empty userkey.
	 */
	public UserLogic(ZbjRequestCallBack ui) {
		this.ui = ui;
	}

	/**
	 * Password login: fills a fresh LoginRequest with account, password, seed and captcha and
	 * replaces the shared field before login reads it.
	 */
	public void doLogin(String account, String pwd, String seedCache,
			String captcha, ZbjDataCallBack<LoginJavaResponse> callBack,
			boolean isShowLoading) {
		loginRequest = new LoginRequest();
		loginRequest.setAccount(account);
		loginRequest.setPwd(pwd);
		loginRequest.setSeed(seedCache);
		loginRequest.setCaptcha(captcha);
		login(callBack, isShowLoading);
	}

	/**
	 * OAuth login: the new LoginRequest carries the oauth token, oauth type and open id, then goes
	 * through the same login path as a password login.
	 */
	public void doLogin(String oauthToken, String oauthType, String openId,
			String nickName, String face,
			ZbjDataCallBack<LoginJavaResponse> callBack, boolean isShowLoading) {
		loginRequest = new LoginRequest();
		loginRequest.setOauthtoken(oauthToken);
		loginRequest.setOauthtype(oauthType);
		loginRequest.setOpenid(openId);
		login(callBack, isShowLoading);
	}

	/**
	 * Builds the JSON body from the ticket and the shared request, then sends it with an event
	 * whose handler updates the caches before the caller's callback runs.
	 */
	private void login(final ZbjDataCallBack<LoginJavaResponse> callBack,
			boolean isShowLoading) {

		// Must run first: getTicket stamps the timestamp on loginRequest and encodes it, and the
		// result becomes the jpcode field.
		final String jpCode = getTicket();
		
		JSONObject loginRequestObj = new JSONObject();
		try {
			loginRequestObj.put("jpcode", jpCode);
			// Seed and captcha are sent only when non-empty, so a first attempt without them
			// carries just jpcode and dk.
			if(!StringUtils.isEmpty(loginRequest.getSeed())){
				loginRequestObj.put("seed",loginRequest.getSeed());
			}
			if(!StringUtils.isEmpty(loginRequest.getCaptcha())){
				loginRequestObj.put("captcha",loginRequest.getCaptcha());
			}

			loginRequestObj.put("dk",loginRequest.getDk());
			
		} catch (JSONException e) {
			// A JSONException is only printed, and the body is still sent with whatever fields
			// were put before the failure.
			e.printStackTrace();
		}

		final String jsonRequest = loginRequestObj.toString();

		// The event carries the LoginRequest object itself, while the JSON body built above goes
		// to the controller as a separate argument.
		ZbjRequestEvent zbjRequestEvent = new ZbjRequestEvent(ui,
				loginRequest, new ZbjDataCallBack<LoginJavaResponse>() {

					@Override
					public void onComplete(int code,
							LoginJavaResponse loginJavaResponse, String msg) {
						// On code 0 the account and password are saved to Settings from the shared
						// field, and an empty UserInfo is put into UserCache if none exists so the
						// token can be set on it.
						if (code == 0) {
							Settings.setMyPwd(loginRequest.getPwd());
							Settings.setUserName(loginRequest.getAccount());
							if (UserCache.getInstance().getUser() == null) {
								UserCache.getInstance().setUser(new UserInfo());
							}
							
							// Token, user id and userkey are stored only when the token is
							// non-empty; otherwise only the Settings writes above and the onLogin
							// report happen.
							if (loginJavaResponse.getToken() != null && !loginJavaResponse.getToken().equals("")) {
								UserCache.getInstance().setUserId(loginJavaResponse.getUserId());
								UserCache.getInstance().setToken(loginJavaResponse.getToken());
								if (UserCache.getInstance().getUser() != null) {
									UserCache.getInstance().getUser()
											.setToken(loginJavaResponse.getToken());
								}
								// A null userkey becomes an empty string; any other value is
								// URL-encoded before it goes to both UserCache and Settings.
								String userkey = loginJavaResponse.getUserkey() == null ? ""
										: URLEncoder.encode(loginJavaResponse.getUserkey());
								UserCache.getInstance().setUserkey(userkey);
								Settings.setUserkey(userkey);
								// An empty userkey is reported through TestinAgent with the user
								// id in the message; the cast needs ui to be a Context here.
								if (StringUtils.isEmpty(userkey)) {
									TestinAgent.uploadException((Context) ui, msg, new Exception(
											loginJavaResponse.getUserId() + "'s userkey is empty"));
								}
							}
							// Reports the login with the MD5 of the cached user id, which is the
							// one just stored or an earlier one when no token came back.
							TalkingDataAppCpa.onLogin(ZbjSecureUtils
									.convertString2MD5(UserCache.getInstance()
											.getUserId()));
						}
						// The caller's callback runs for every code, after the cache writes.
						if (callBack != null) {
							callBack.onComplete(code, loginJavaResponse, msg);
						}
					}
				}, isShowLoading);
		NewUserCenterController.getInstance().doLogin(zbjRequestEvent,
				jsonRequest);

		
	}

	/**
	 * Returns the URL-encoded ticket for the current loginRequest, or an empty string when no
	 * login has been prepared yet.
	 */
	public String getTicket() {
		String jpCode = "";
		if (loginRequest == null) {
			return jpCode;
		}
		long timestamp;
		// With a server time known, the timestamp is that time plus the local milliseconds elapsed
		// since it was fetched: for systime "5000", localtime 1000 and a clock of 1300 it is 5000
		// + 1300 - 1000 = 5300. Config.systime must hold only digits, or parseLong throws.
		if (Config.systime != null) {
			timestamp = Long.parseLong(Config.systime)+System.currentTimeMillis()-Config.localtime;
		} else {
			timestamp = System.currentTimeMillis();
		}
		// The timestamp is written to the shared request before the copy is made, so both the copy
		// and the request sent later carry it.
		loginRequest.setTimestamp(timestamp+"");

		// The copy lets dk be cleared for the ticket without touching the dk that login still puts
		// into the body.
		LoginRequest copyRequest = loginRequest.clone();
		if (copyRequest != null) {
			copyRequest.setDk(null);
		} else {
			// When clone gives null, a copy is built by hand from the account, password, timestamp
			// and oauth fields, and its dk is never set, as in the clone branch.
			copyRequest = new LoginRequest();
			copyRequest.setAccount(loginRequest.getAccount());
			copyRequest.setPwd(loginRequest.getPwd());
			copyRequest.setTimestamp(loginRequest.getTimestamp());
			copyRequest.setOauthtoken(loginRequest.getOauthtoken());
			copyRequest.setOauthtype(loginRequest.getOauthtype());
			copyRequest.setOpenid(loginRequest.getOpenid());
		}
		// The copy is serialised to JSON and its unicode escapes are turned back into characters
		// before encoding.
		String strRequest = JSONHelper.objToJson(copyRequest);
		strRequest = JSONHelper.unicodeToUtf8(strRequest);

		String encodVal = "";
		try {
			// The UTF-8 bytes go through jmqqold and then Base64; an empty JSON string or an
			// encoding failure yields an empty value.
			if (!StringUtils.isEmpty(strRequest)) {
				encodVal = new String(Base64.encodeBytes(ZbjSecureUtils
						.getInstance().jmqqold(strRequest.getBytes("utf-8"))));
			} else {
				encodVal = "";
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			encodVal = "";
		}
		// URL-encoding keeps Base64 characters such as +, / and = intact as form text in the
		// jpcode field.
		jpCode = URLEncoder.encode(encodVal);
		return jpCode;
	}

	/**
	 * Comma-separated field lists for the user query; QUERY_FIELD2 is the same list without
	 * usermobile.
	 */
	private static final String QUERY_FIELD1 = "user_id,latest_90_day_num,latest_90_day_amount,vip,username,address,mobile,ability,bigface,usermobile,nickname,face,selfinfo,good_eval,lastestIncome,ability_num,isfws,is_mall";

	private static final String QUERY_FIELD2 = "user_id,latest_90_day_num,latest_90_day_amount,vip,username,address,mobile,ability,bigface,nickname,face,selfinfo,good_eval,lastestIncome,ability_num,isfws,is_mall";

	/**
	 * The wider field list used by doMainUser and sent by doQueryUser; it adds balance, webtoken,
	 * the monthly figures, real-name and vip data.
	 */
	private static final String FIELD = "vip,username,address,mobile,balance,bigface,usermobile,nickname,face,selfinfo,good_eval,lastestIncome,ability_num,isprovider,user_id,skill,webtoken,ability,isfws,isgold,"
			+ "month_sub_num,month_bid_num,month_amount_sub,month_amount_employ,month_amount_all,month_amount_pai,ability_score,ability_diff,realstatus,vipname,viptime,is_mall,signlevel";

	/**
	 * Queries a user by id and stores a successful result in UserCache as the searched user, apart
	 * from the logged-in one.
	 */
	public void doQueryUser(String userId,
			ZbjDataCallBack<UserInfo> callBackment, boolean isShowLoading) {
		QueryUserMobileRequest request = new QueryUserMobileRequest();
		request.setUser_id(userId);
		// The token is attached only when a user is logged in.
		if (UserCache.getInstance().getUser() != null) {
			request.setToken(UserCache.getInstance().getToken());
			request.setField(QUERY_FIELD1);
		} else {
			request.setField(QUERY_FIELD2);
		}
		request.setField(FIELD);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request,
				new ZbjDataCallBack<UserInfo>() {
					@Override
					public void onComplete(int code, UserInfo info, String msg) {
						if (code == 0) {
							UserCache.getInstance().setSearchUser(info);
						}
						if (callBackment != null) {
							callBackment.onComplete(code, info, msg);
						}
					}
				}, isShowLoading);
		NewUserCenterController.getInstance().doQueryUser(event);
	}

	/**
	 * Fetches the head picture list with type "2"; on success the first avatar's URL becomes both
	 * bigface and face of the cached user.
	 */
	public void doJavaGetHeadpic(ZbjDataCallBack<GetHeadPicResponse> callBackment, boolean isShowLoading) {
		GetHeadPicRequst headPicRequest = new GetHeadPicRequst();
		headPicRequest.setType("2");
		ZbjRequestEvent event = new ZbjRequestEvent(ui, headPicRequest,
				new ZbjDataCallBack<GetHeadPicResponse>() {
					@Override
					public void onComplete(int code, GetHeadPicResponse response, String msg) {
						if (code == 0) {
							// Skipped when the list is null or empty or no user is cached; the
							// callback still receives the response.
							if (response.getUserAvatars() != null && response.getUserAvatars().size() > 0
									&& UserCache.getInstance().getUser() != null) {
								UserCache.getInstance()
										.getUser()
										.setBigface(((GetHeadPicItem) response.getUserAvatars().get(0)).getFaceurl());
								UserCache.getInstance().getUser()
										.setFace(((GetHeadPicItem) response.getUserAvatars().get(0)).getFaceurl());
							}
						}
						if (callBackment != null) {
							callBackment.onComplete(code, response, msg);
						}
					}
				}, isShowLoading);
		NewUserCenterController.getInstance().doJavaGetHeadpic(event);
	}

	/**
	 * Creates the pay order for a task with the current token; on success it reports an order
	 * through TalkingDataAppCpa before the callback runs.
	 */
	public void doPayOrder1(String taskId,
			ZbjDataCallBack<PayOrderResponse> callback, boolean isShowLoading) {
		PayOrderRequest payOrderRequest = new PayOrderRequest();
		payOrderRequest.setTask_id(taskId);
		payOrderRequest.setToken(UserCache.getInstance().getToken());
		ZbjRequestEvent event = new ZbjRequestEvent(ui, payOrderRequest,
				new ZbjDataCallBack<PayOrderResponse>() {

					@Override
					public void onComplete(int code, PayOrderResponse response,
							String msg) {
						if (code == 0) {
							try{
								// The analytics order uses the MD5 of the returned order id and a
								// fixed amount of 1000 in CNY with one item of quantity 1; any
								// exception here is only logged, so the callback still runs.
								Order order = Order.createOrder(ZbjSecureUtils
										.convertString2MD5(response
												.getOrder_id()), 1000, "CNY");
								order.addItem("支付订单", "支付订单", 1000, 1);
								TalkingDataAppCpa.onPlaceOrder(ZbjSecureUtils
										.convertString2MD5(UserCache
												.getInstance().getUserId()),
										order);
							}catch(Exception e){
								Log.e("talking data", e.getMessage());
							}
						}
						if (callback != null) {
							callback.onComplete(code, response, msg);
						}

					}
				}, isShowLoading);
		NewUserCenterController.getInstance().doPayOrder1(event);
	}
	
	/** The hire editor's form of doPayOrder1. */
	public void doPayOrder1(String taskId, final XListener<PayOrderResponse> listener, boolean isShowLoading) {
		doPayOrder1(taskId, new ZbjDataCallBack<PayOrderResponse>() {
			@Override
			public void onComplete(int status, PayOrderResponse data, String msg) {
				// Status 0 goes to onXSuccess and any other status to onXError as a decimal
				// string, so 3 becomes "3".
				if (status == 0) {
					listener.onXSuccess(data);
				} else {
					listener.onXError(String.valueOf(status), msg);
				}
			}
		}, isShowLoading);
	}

	/**
	 * Queries the pay order of a task without a token and sends it through the controller's
	 * doPayOrder3; success reports the same fixed analytics order as doPayOrder1, built from
	 * getOrderId.
	 */
	public void doPayOrder2(String taskId,ZbjDataCallBack<QueryPayOrderResponse> callback, boolean isShowLoading){
		QueryPayOrderRequest payOrderRequest = new QueryPayOrderRequest();
		payOrderRequest.setTaskId(taskId);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, payOrderRequest,
				new ZbjDataCallBack<QueryPayOrderResponse>() {

					@Override
					public void onComplete(int code, QueryPayOrderResponse response,
							String msg) {
						if (code == 0) {
							try{
								Order order = Order.createOrder(ZbjSecureUtils
										.convertString2MD5(response
												.getOrderId()), 1000, "CNY");
								order.addItem("支付订单", "支付订单", 1000, 1);
								TalkingDataAppCpa.onPlaceOrder(ZbjSecureUtils
										.convertString2MD5(UserCache
												.getInstance().getUserId()),
										order);
							}catch(Exception e){
								Log.e("talking data", e.getMessage());
							}
						}
						if (callback != null) {
							callback.onComplete(code, response, msg);
						}

					}
				}, isShowLoading);
		NewUserCenterController.getInstance().doPayOrder3(event);
	}



	/**
	 * Submits payment of an existing order: token, task, order, both amounts, captcha, vid and pay
	 * type go as given, and the caller's callback receives the result unchanged.
	 */
	public void doPayOrder2(String taskId, String orderId, String amount,
			String amount_pay, String captch, String vid,int payType,
			ZbjDataCallBack<PayResponse> callback, boolean isShowLoading) {
		PayRequest payRequest = new PayRequest();
		payRequest.setToken(UserCache.getInstance().getToken());
		payRequest.setTask_id(taskId);
		payRequest.setOrder_id(orderId);
		payRequest.setAmount(amount);
		payRequest.setAmount_pay(amount_pay);
		payRequest.setCaptcha(captch);
		payRequest.setVid(vid);
		payRequest.setPaytype(payType);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, payRequest, callback,
				isShowLoading);
		NewUserCenterController.getInstance().doPayOrder2(event);
	}

	/**
	 * Asks for the logged-in user's balance with the cached token; nothing is cached from the
	 * answer here.
	 */
	public void doGetUserBalance(
			ZbjDataCallBack<GetUserBalanceResponse> callback,
			boolean isShowLoading) {
		GetUserBalanceRequest userBalanceRequest = new GetUserBalanceRequest();
		userBalanceRequest.setToken(UserCache.getInstance().getToken());
		ZbjRequestEvent event = new ZbjRequestEvent(ui, userBalanceRequest,
				callback, isShowLoading);
		NewUserCenterController.getInstance().doGetUserBalance(event);
	}

	/**
	 * Sends a share request the caller has already filled, without adding the token.
	 */
	public void doShare(ShareRequest request,
			ZbjDataCallBack<BaseResponse> callback, boolean isShowLoading) {
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request, callback,
				isShowLoading);
		NewUserCenterController.getInstance().doShare(event);
	}

	/**
	 * Sends device info under the current token; the wrapper callback only forwards the result.
	 */
	public void doDeviceInfo(ZbjDataCallBack<BaseResponse> callBack,
			boolean isShowLoading) {
		DeviceInfoRequest request = new DeviceInfoRequest();
		request.setToken(UserCache.getInstance().getToken());
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request,
				new ZbjDataCallBack<BaseResponse>() {
					@Override
					public void onComplete(int code, BaseResponse _response,
							String msg) {
						if (callBack != null) {
							callBack.onComplete(code, _response, msg);
						}
					}
				}, isShowLoading);
		NewUserCenterController.getInstance().doDeviceInfo(event);
	}

	/**
	 * Loads a user's shop; on success the callback gets a ShopInfo rebuilt from the raw message,
	 * with the slide list and score attached.
	 */
	public void doShopInfo(String user_id,
			ZbjDataCallBack<ShopInfo> callbackment, boolean isShowLoading) {
		ShopInfoRequest shopInfoRequest = new ShopInfoRequest();
		shopInfoRequest.setUser_id(user_id);

		ZbjRequestEvent event = new ZbjRequestEvent(ui, shopInfoRequest,
				new ZbjDataCallBack<ShopInfo>() {
					@Override
					public void onComplete(int code, ShopInfo info, String msg) {
						if (code == 0) {
							// On success the raw message is parsed again as ShopInfoResponse and
							// its data replaces the info passed in, so the callback receives the
							// re-parsed object.
							ShopInfoResponse response = (ShopInfoResponse) JSONHelper.jsonToObject(
									msg, ShopInfoResponse.class);
							info = response.getData();
							
							// The slide list comes from data.witkeyShop.indexSlide and the score
							// from data.scoreper; if any level is missing the exception is
							// swallowed and those parts stay unset.
							try {
								JSONObject obj = new JSONObject(msg);
								info.setPicList(obj.optJSONObject("data").optJSONObject("witkeyShop").optJSONArray("indexSlide"));
								info.setScoreper(obj.optJSONObject("data").optJSONObject("scoreper"));
							} catch (Exception e) {
							}
						}
						if (callbackment != null) {
							callbackment.onComplete(code, info, msg);
						}
					}
				}, isShowLoading);
		NewUserCenterController.getInstance().doShopInfo(event);
	}

	/** Older callback form of doShopInfo: status 0 gives SUCCESS with the shop info. */
	public void doShopInfo(String user_id,
			final com.alvatia.client.activity.GetDataListener<ShopInfo> listener, boolean isShowLoading) {
		doShopInfo(user_id, new ZbjDataCallBack<ShopInfo>() {
			@Override
			public void onComplete(int code, ShopInfo info, String msg) {
				com.alvatia.client.activity.ErrorCode errorCode;
				// Success with null info maps to LOCAL_EXCEPTION, the network error code to
				// HTTP_EXCEPTION, and any other code to SERVICE_EXCEPTION.
				if (code == com.alvatia.net.ZbjNetManager.CODE_SUCCESS) {
					errorCode = info != null ? com.alvatia.client.activity.ErrorCode.SUCCESS
							: com.alvatia.client.activity.ErrorCode.LOCAL_EXCEPTION;
				} else if (code == com.alvatia.net.ZbjNetManager.CODE_NET_ERROR) {
					errorCode = com.alvatia.client.activity.ErrorCode.HTTP_EXCEPTION;
				} else {
					errorCode = com.alvatia.client.activity.ErrorCode.SERVICE_EXCEPTION;
				}
				if (listener != null) {
					listener.onGetData(info, errorCode);
				}
			}
		}, isShowLoading);
	}

	/**
	 * Loads the logged-in user with the full FIELD list.
	 */
	public void doMainUser(ZbjDataCallBack<UserInfo> callbackment,
			boolean isShowLoading) {
		doMainUser(FIELD, callbackment, isShowLoading);
	}

	public void doMainUserPhone(ZbjDataCallBack<UserInfo> callbackment,
			boolean isShowLoading) {
		// Loads only the two phone fields, and that narrower list is passed on to
		// UserCache.setUser with the result.
		doMainUser("mobile,usermobile", callbackment, isShowLoading);
	}

	/**
	 * @param field
	 *            查询字段
	 * @param callbackment
	 * @param isShowLoading
	 */
	private void doMainUser(final String field,
			final ZbjDataCallBack<UserInfo> callbackment, boolean isShowLoading) {
		MainUserRequest mainUserRequest = new MainUserRequest();
		mainUserRequest.setToken(UserCache.getInstance().getToken());
		mainUserRequest.setField(field);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, mainUserRequest,
				new ZbjDataCallBack<UserInfo>() {
					@Override
					public void onComplete(int code, UserInfo info, String msg) {
						// Success with a non-null user updates the user id in ZbjClickManager,
						// ZbjConfigManager and UserCache before the user is stored together with
						// the requested field list.
						if (code == 0 && info != null) {
							ZbjClickManager.getInstance().updateAccount(
									info.getUser_id());
							ZbjConfigManager.getInstance().setUserid(
									info.getUser_id());
							UserCache.getInstance().setUserId(info.getUser_id());
							UserCache.getInstance().setUser(field, info);
						}
						if (callbackment != null) {
							callbackment.onComplete(code, info, msg);
						}
					}
				}, isShowLoading);
		NewUserCenterController.getInstance().doMainUser(event);
	}

	/**
	 * Uploads a new face image as a multipart map under the key "file" with the current token; the
	 * callback gets the response unchanged.
	 */
	public void doUpdateFace(File file,
			ZbjDataCallBack<UpdateFaceResponse> callback, boolean isShowLoading) {
		UpdateFaceRequest updateFaceRequest = new UpdateFaceRequest();
		HashMap<String, File> map = new HashMap<String, File>();

		map.put("file", file);
		updateFaceRequest.setMap(map);
		updateFaceRequest.setToken(UserCache.getInstance().getToken());
		ZbjRequestEvent event = new ZbjRequestEvent(ui, updateFaceRequest,
				callback, isShowLoading);
		NewUserCenterController.getInstance().doUpdateFace(event);

	}

	/**
	 * Renames the user; only the new nickname is set on the request.
	 */
	public void doMainUserUpdate(String nickName,
			ZbjDataCallBack<IsBindResponse> callbackment, boolean isShowLoading) {
		MainUserUpdateRequest mainUserRequest = new MainUserUpdateRequest();
		mainUserRequest.setNewNickName(nickName);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, mainUserRequest,
				callbackment, isShowLoading);
		NewUserCenterController.getInstance().doMainUserUpdate(event);
	}

	/**
	 * Logs out with the current token; no cache is cleared here, the caller's callback gets the
	 * result as it is.
	 */
	public void doLoginOut(ZbjDataCallBack<BaseResponse> back,
			boolean isShowLoading) {
		LoginOutRequest request = new LoginOutRequest();
		request.setToken(UserCache.getInstance().getToken());
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request, back,
				isShowLoading);
		NewUserCenterController.getInstance().doLoginOut(event);

	}

	/**
	 * Asks for the user backup with the current token and adjusts one result code before the
	 * caller sees it.
	 */
	public void doUserBackup(
			final ZbjDataCallBack<UserBackupResponse> callbackment,
			boolean isShowLoading) {
		UserBackupRequset requset = new UserBackupRequset();
		requset.setToken(UserCache.getInstance().getToken());
		ZbjRequestEvent event = new ZbjRequestEvent(ui, requset,
				new ZbjDataCallBack<UserBackupResponse>() {

					@Override
					public void onComplete(int code, UserBackupResponse response,
							String msg) {
						if (code == 0) {
							if (callbackment != null) {
								callbackment.onComplete(code, response, msg);
							}
						} else if (code == 4) {
							if (callbackment != null) {
								callbackment.onComplete(0, response, msg);
							}
						} else if (callbackment != null) {
							callbackment.onComplete(code, response, msg);
						}

					}
				}, isShowLoading);
		NewUserCenterController.getInstance().doUserBackup(event);
	}

	/**
	 * Requests a captcha for the deposit flow through the controller's doDepositCaptchaBind; on
	 * success the vid from the answer is cached in UserCache.
	 */
	public void doDepositVerificationCode(final String vid,
			final ZbjDataCallBack<CaptchaResponse> callbackment,
			boolean isShowLoading) {
		CaptchaRequest captchaRequest = new CaptchaRequest();
		captchaRequest.setMobile(vid);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, captchaRequest,
				new ZbjDataCallBack<CaptchaResponse>() {
					@Override
					public void onComplete(int code, CaptchaResponse _response,
							String msg) {
						if (code == 0) {
							UserCache.getInstance()
									.setVid(_response.getVid());
						}
						if (callbackment != null) {
							callbackment.onComplete(code, _response, msg);
						}
					}
				}, isShowLoading);
		NewUserCenterController.getInstance().doDepositCaptchaBind(event);
	}

	/**
	 * Requests a captcha for the mobile; unlike doCaptchaBind nothing is cached from the answer.
	 */
	public void doCaptcha(String mobile,
						  ZbjDataCallBack<CaptchaResponse> callback,
						  boolean isShowLoading) {
		CaptchaRequest captchaRequest = new CaptchaRequest();
		captchaRequest.setMobile(mobile);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, captchaRequest,
				callback, isShowLoading);
		NewUserCenterController.getInstance().doCaptcha(event);
	}

	/**
	 * Forwards a filled VerificationCodeRequest to the controller.
	 */
	public void doVerificationCodePlay(VerificationCodeRequest request,
			ZbjDataCallBack<VerificationCodeResponse> callback,
			boolean isShowLoading) {
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request, callback,
				isShowLoading);
		NewUserCenterController.getInstance().doVerificationCodePlay(event);
	}

	/**
	 * Checks whether a user name is taken; the result goes to the caller unchanged.
	 */
	public void doIsExistUser(String userName,
			ZbjDataCallBack<IsExistUserNameResponse> callback,
			boolean isShowLoading) {
		IsExistUserNameRequest isExistUserNameRequest = new IsExistUserNameRequest();
		isExistUserNameRequest.setUsername(userName);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, isExistUserNameRequest,
				callback, isShowLoading);
		NewUserCenterController.getInstance().doIsExistUser(event);
	}

	/**
	 * Fetches the image captcha for a seed; the bitmap is wrapped in an ImageResponse and
	 * delivered with code 0 and an empty message, while a failure gives null data with the
	 * original code and message.
	 */
	public void doGetCaptcha(final String seed,
			final ZbjDataCallBack<ImageResponse> callback,
			boolean isShowLoading) {
		GetImageCaptChaRequest imageCaptChaRequest = new GetImageCaptChaRequest();
		imageCaptChaRequest.setSeed(seed);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, imageCaptChaRequest,
				new ZbjDataCallBack<ZbjResponse>() {
					@Override
					public void onComplete(int code, ZbjResponse _response,
							String msg) {
						if (code == 0) {
							ImageResponse imageResponse = new ImageResponse();
							imageResponse.setBitmap(_response.getBitmap());
							if (callback != null) {
								callback.onComplete(0,
										imageResponse, "");
							}
						} else {
							if (callback != null) {
								callback.onComplete(code, null, msg);
							}
						}

					}
				}, isShowLoading);
		NewUserCenterController.getInstance().doGetCaptcha(event);
	}

	/**
	 * Registers by mobile; on success token and user id go to UserCache, a UserInfo holding only
	 * those two values is saved through Settings, the click account is updated and the
	 * registration is reported with the MD5 of the user id.
	 */
	public void doJavaRegist(String mobile, String pwd, String vid,
							 String captcha,
							 final ZbjDataCallBack<UserRegisterResponse> callback,
							 boolean isShowLoading) {
		UserRegisterJavaRequest registerRequest = new UserRegisterJavaRequest();
		registerRequest.setMobile(mobile);
		registerRequest.setPwd(pwd);
		registerRequest.setCaptcha(captcha);
		registerRequest.setVid(vid);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, registerRequest,
				new ZbjDataCallBack<UserRegisterResponse>() {

					@Override
					public void onComplete(int code,
							UserRegisterResponse _response, String msg) {
						if (code == 0) {
							String token = _response.getToken();
							String userId = _response.getUser_id();
							UserCache.getInstance().setToken(token);
							UserCache.getInstance().setUserId(userId);
							UserInfo info = new UserInfo();
							info.setToken(token);
							info.setUser_id(userId);
							Settings.saveUserInfo(info);
							ZbjClickManager.getInstance().updateAccount(
									userId);

							TalkingDataAppCpa
									.onRegister(ZbjSecureUtils
											.convertString2MD5(userId));
						}
						if (callback != null) {
							callback.onComplete(code, _response, msg);
						}
					}
				}, isShowLoading);
		NewUserCenterController.getInstance().doJavaRegist(event);

	}

	/**
	 * Has the same success handling as doJavaRegist, for a request that also carries nickname,
	 * type, username and the open id as oauth_id.
	 */
	public void doRegister(String mobile, String pwd, String vid,
			String captcha, String nickname, String type, String username,
			String openId, final ZbjDataCallBack<UserRegisterResponse> callback,
			boolean isShowLoading) {
		UserRegisterRequest registerRequest = new UserRegisterRequest();
		registerRequest.setMobile(mobile);
		registerRequest.setPwd(pwd);
		registerRequest.setCaptcha(captcha);
		registerRequest.setVid(vid);
		registerRequest.setNickname(nickname);
		registerRequest.setType(type);
		registerRequest.setUsername(username);
		registerRequest.setOauth_id(openId);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, registerRequest,
				new ZbjDataCallBack<UserRegisterResponse>() {

					@Override
					public void onComplete(int code,
							UserRegisterResponse _response, String msg) {
						if (code == 0) {
							String token = _response.getToken();
							String userId = _response.getUser_id();
							UserCache.getInstance().setToken(token);
							UserCache.getInstance().setUserId(userId);
							UserInfo info = new UserInfo();
							info.setToken(token);
							info.setUser_id(userId);
							Settings.saveUserInfo(info);
							ZbjClickManager.getInstance().updateAccount(
									userId);

							TalkingDataAppCpa
									.onRegister(ZbjSecureUtils
											.convertString2MD5(userId));
						}
						if (callback != null) {
							callback.onComplete(code, _response, msg);
						}
					}
				}, isShowLoading);
		NewUserCenterController.getInstance().doRegister(event);

	}

	/**
	 * Checks whether a mobile number is already registered; the result goes to the caller
	 * unchanged.
	 */
	public void doIsExistPhone(String mobile,
			ZbjDataCallBack<IsExistPhoneResponse> callback, boolean isShowLoading) {
		IsExistPhoneRequest isExistPhoneRequest = new IsExistPhoneRequest();
		isExistPhoneRequest.setMobile(mobile);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, isExistPhoneRequest,
				callback, isShowLoading);
		NewUserCenterController.getInstance().doIsExistPhone(event);
	}

	/**
	 * Loads the share texts with an empty BaseRequest and fills ShareCache from the raw message.
	 */
	public void doShareContent(final ZbjDataCallBack<BaseResponse> callback,
			boolean isShowLoading) {
		BaseRequest request = new BaseRequest();
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request,
				new ZbjDataCallBack<UserInfo>() {

					@Override
					public void onComplete(int code, UserInfo user, String msg) {
						// Parses the raw message only on code 0 and when it lacks the text
						// "simplexml_load_file"; any other message leaves ShareCache as it is.
						if (code == 0 && !msg.contains("simplexml_load_file")) {
							try {
								JSONObject obj = new JSONObject(msg);
								if (obj.has("share")) {
									// All three share objects are read before ShareCache is
									// touched, so if one is missing getJSONObject throws, the
									// exception is swallowed and the cache keeps its old entries.
									JSONObject shareObject = obj
											.getJSONObject("share");
									JSONObject notitleshare = shareObject
											.getJSONObject("notitleshare");
									JSONObject withtitleshare = shareObject
											.getJSONObject("withtitleshare");
									JSONObject sinaweibshare = shareObject
											.getJSONObject("sinaweiboshare");
									Notitleshare shareNo = (Notitleshare) JSONHelper
											.jsonToObject(
													notitleshare
															.toString(),
													Notitleshare.class);
									SinaWeiboShare sinaWeiboshare = (SinaWeiboShare) JSONHelper
											.jsonToObject(
													sinaweibshare
															.toString(),
													SinaWeiboShare.class);
									Titleshare titleshare = (Titleshare) JSONHelper
											.jsonToObject(
													withtitleshare
															.toString(),
													Titleshare.class);
									ShareCache.getInstance().setNotitleshare(shareNo);
									ShareCache.getInstance().setSinaWeiboshare(sinaWeiboshare);
									ShareCache.getInstance().setTitleshare(titleshare);
								}

							} catch (JSONException e) {
							}
						}
						// The callback runs for every code, after any cache update.
						if (callback != null) {
							callback.onComplete(code, user, msg);
						}
					}
				}, isShowLoading);
		NewUserCenterController.getInstance().doShareContent(event);
	}

	/**
	 * Fetches the server time and records the local time of arrival, which getTicket uses to build
	 * its timestamp.
	 */
	public void doSysTime(
			final ZbjDataCallBack<SystemTimeResponse> callback,
			boolean isShowLoading) {
		SystemTimeRequest request = new SystemTimeRequest();
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request,
				new ZbjDataCallBack<SystemTimeResponse>() {
					@Override
					public void onComplete(int code, SystemTimeResponse response,
							String msg) {
						if (code == 0) {
							Config.systime = response.getTime();
							// A ten-digit time gets three zeros appended, multiplying it by 1000
							// to match the millisecond arithmetic in getTicket; other lengths are
							// kept as sent.
							if(Config.systime != null && Config.systime.length() == 10){
								Config.systime+="000";
							}
							// localtime is taken when the answer arrives, so getTicket measures
							// elapsed time from this moment.
							Config.localtime = System.currentTimeMillis();
						}
						if (callback != null) {
							callback.onComplete(code, response, msg);
						}
					}
				}, isShowLoading);
		NewUserCenterController.getInstance().doSysTime(event);
	}

	/**
	 * Requests a registration captcha; nothing is cached from the answer.
	 */
	public void doRegisterCaptcha(String mobile,
			ZbjDataCallBack<CaptchaResponse> callback, boolean isShowLoading) {
		CaptchaRequest captchaRequest = new CaptchaRequest();
		captchaRequest.setMobile(mobile);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, captchaRequest,
				callback, isShowLoading);
		NewUserCenterController.getInstance().doRegisterCaptcha(event);
	}
	/**
	 * Requests a binding captcha; on success the vid from the answer is cached in UserCache before
	 * the callback runs.
	 */
	public void doCaptchaBind(String mobile,
			final ZbjDataCallBack<CaptchaResponse> callback, boolean isShowLoading) {
		CaptchaRequest captchaRequest = new CaptchaRequest();
		captchaRequest.setMobile(mobile);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, captchaRequest,
				new ZbjDataCallBack<CaptchaResponse>() {
					@Override
					public void onComplete(int code, CaptchaResponse _response,
							String msg) {
						if (code == 0) {
							UserCache.getInstance()
									.setVid(_response.getVid());

						}
						if (callback != null) {
							callback.onComplete(code, _response, msg);
						}
					}
				}, isShowLoading);
		NewUserCenterController.getInstance().doCaptchaBind(event);
	}

	/**
	 * Binds a mobile to the logged-in account, sending the token, captcha, mobile and vid
	 * together.
	 */
	public void doBindPhone(String captcha, String mobile, String vid,
			ZbjDataCallBack<BaseResponse> back, boolean isShowLoading) {
		CertMobileRequest certMobileRequest = new CertMobileRequest();
		certMobileRequest.setToken(UserCache.getInstance().getToken());
		certMobileRequest.setCaptcha(captcha);
		certMobileRequest.setMobile(mobile);
		certMobileRequest.setVid(vid);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, certMobileRequest,
				back, isShowLoading);
		NewUserCenterController.getInstance().doBindPhone(event);
	}

	/**
	 * Forwards a filled BindDataRequest to the controller.
	 */
	public void doBindData(BindDataRequest request,
			ZbjDataCallBack<BindDataResponse> callback, boolean isShowLoading) {
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request, callback,
				isShowLoading);
		NewUserCenterController.getInstance().doBindData(event);

	}

	/**
	 * Forwards a filled CompletePlayServiceRequest through the controller's
	 * doCompletePlayAgreeService.
	 */
	public void doCompletePlayService(CompletePlayServiceRequest request,
			ZbjDataCallBack<CompletePlayAgreeResponse> callback,
			boolean isShowLoading) {
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request, callback,
				isShowLoading);
		NewUserCenterController.getInstance().doCompletePlayAgreeService(event);
	}

	/**
	 * Forwards a filled CompletePlayAgreeRequest through the controller's doCompletePlaySure.
	 */
	public void doCompletePlaySure(CompletePlayAgreeRequest request,
			ZbjDataCallBack<CompletePlayAgreeResponse> callback,
			boolean isShowLoading) {
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request, callback,
				isShowLoading);
		NewUserCenterController.getInstance().doCompletePlaySure(event);
	}

	/**
	 * Fetches the server time with no request object, no loading indicator and no caller callback;
	 * success stores it in Config.javaSystime with the local arrival time in Config.javaLocaltime,
	 * and failure changes nothing.
	 */
	public void doJavaSysTime() {
		ZbjRequestEvent event = new ZbjRequestEvent(ui, null, new ZbjDataCallBack<JavaSystemTimeResponse>() {

			@Override
			public void onComplete(int code,
					JavaSystemTimeResponse _response, String msg) {
				if (code == 0) {
					Config.javaSystime = _response.getSystemTime();
					Config.javaLocaltime = System.currentTimeMillis();
				}

			}
		}, false);
		NewUserCenterController.getInstance().doJavaSysTime(event);
	}

	/**
	 * Checks a mobile captcha together with its vid; the result goes to the caller unchanged.
	 */
	public void doCheckCaptcha(String captcha, String mobile,String vid,ZbjDataCallBack<CheckCaptchaResponse> callback,
			boolean isShowLoading) {
		CheckCaptchaRequest request = new CheckCaptchaRequest();
		request.setCaptcha(captcha);
		request.setMobile(mobile);
		request.setVid(vid);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request, callback,
				isShowLoading);
		NewUserCenterController.getInstance().doCheckCaptcha(event);
	}

	/**
	 * Sends an empty BaseRequest through the controller's doAppGet.
	 */
	public void doAppGet(ZbjDataCallBack<AppGetResponse> callBack, boolean isShowLoading ) {
		BaseRequest request = new BaseRequest();
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request, callBack,
				isShowLoading);
		NewUserCenterController.getInstance().doAppGet(event);
	}

	/**
	 * Forwards a filled IsBindRequest to the controller.
	 */
	public void doIsBind(IsBindRequest request,ZbjDataCallBack<IsBindResponse> callBack,boolean isShowLoading){
		ZbjRequestEvent event = new ZbjRequestEvent(ui, request, callBack,
				isShowLoading);
		NewUserCenterController.getInstance().doIsBind(event);
	}

	/**
	 * The PromoteServerRequset stays empty; the name is passed to the controller as a separate
	 * argument.
	 */
	public void doGetPromoteServerByName(String serverName, ZbjDataCallBack<PromoteServerResponse> callBack, boolean isShowLoading) {
		PromoteServerRequset requset = new PromoteServerRequset();
		ZbjRequestEvent event = new ZbjRequestEvent(ui, requset, callBack,
				isShowLoading);
		NewUserCenterController.getInstance().doGetPromoteServerByName(event,serverName);
	}

	/** The older screens' form: the promoted services answer as a wrapper of the list. */
	public void doGetPromoteServerByName(String serverName, final com.alvatia.net.ProtocolResponse response, boolean isShowLoading) {
		doGetPromoteServerByName(serverName, new ZbjDataCallBack<PromoteServerResponse>() {
			@Override
			public void onComplete(int status, PromoteServerResponse data, String msg) {
				// Success needs both status 0 and non-null data; a null list leaves the wrapper
				// without data, otherwise the list is copied into a new ArrayList.
				if (status == 0 && data != null) {
					com.alvatia.client.model.promoteServer.PromoteServerWrapper wrapper = new com.alvatia.client.model.promoteServer.PromoteServerWrapper();
					if (data.getList() != null) {
						wrapper.setData(new java.util.ArrayList<com.alvatia.client.model.promoteServer.PromoteServer>(data.getList()));
					}
					response.handlerSuccess(wrapper);
				} else {
					// Any other case, including status 0 with null data, reaches handlerError with
					// the status and message.
					response.handlerError(new com.alvatia.net.ProtocolMessage(status, msg));
				}
			}
		}, isShowLoading);
	}

	/** The older screens' form: the user answers as the UserInfo itself. */
	public void doQueryUser(String userId, final com.alvatia.net.ProtocolResponse response, boolean isShowLoading) {
		doQueryUser(userId, new ZbjDataCallBack<UserInfo>() {
			@Override
			public void onComplete(int status, UserInfo data, String msg) {
				// Status 0 with null data also counts as an error here, with status 0 in the
				// ProtocolMessage.
				if (status == 0 && data != null) {
					response.handlerSuccess(data);
				} else {
					response.handlerError(new com.alvatia.net.ProtocolMessage(status, msg));
				}
			}
		}, isShowLoading);
	}

	/** The older order-confirm screen's form of doPayOrder1: the result is the pay id ("-1" when already paid), also the "zbjpay" field. */
	public void doPayOrder1(String taskId, final com.alvatia.client.net.ResultStatusHandler<String, com.alvatia.client.net.Data> handler, boolean isShowLoading) {
		doPayOrder1(taskId, new ZbjDataCallBack<PayOrderResponse>() {
			@Override
			public void onComplete(int status, PayOrderResponse data, String msg) {
				if (status == 0 && data != null) {
					// The pay id is passed both as the result and inside a Data holding zbjpay and
					// order_id; failures go to onError with the raw status.
					handler.onProcess(data.getZbjpay(), com.alvatia.client.net.Data.of("zbjpay", data.getZbjpay(), "order_id", data.getOrder_id()));
				} else {
					handler.onError(status, msg);
				}
			}
		}, isShowLoading);
	}

	/** The older screens' form of doPayOrder1: the pay id answers wrapped as UserZbjPay. */
	public void doPayOrder1(String taskId, final com.alvatia.net.ProtocolResponse response, boolean isShowLoading) {
		doPayOrder1(taskId, new ZbjDataCallBack<PayOrderResponse>() {
			@Override
			public void onComplete(int status, PayOrderResponse data, String msg) {
				if (status == 0 && data != null) {
					// The pay id is put into UserZbjPay as zbj_pay and wrapped in a
					// PromoteServerPublishWrapper; status 0 with null data goes to handlerError.
					com.alvatia.client.model.promoteServer.UserZbjPay pay = new com.alvatia.client.model.promoteServer.UserZbjPay();
					pay.setZbj_pay(data.getZbjpay());
					com.alvatia.client.model.promoteServer.PromoteServerPublishWrapper wrapper = new com.alvatia.client.model.promoteServer.PromoteServerPublishWrapper();
					wrapper.setData(pay);
					response.handlerSuccess(wrapper);
				} else {
					response.handlerError(new com.alvatia.net.ProtocolMessage(status, msg));
				}
			}
		}, isShowLoading);
	}

	/**
	 * Same request as doGetPromoteServerByName, with the id passed to the controller as a separate
	 * argument.
	 */
	public void doGetPromoteServerById(String serverId, ZbjDataCallBack<PromoteServerResponse> callBack, boolean isShowLoading) {
		PromoteServerRequset requset = new PromoteServerRequset();
		ZbjRequestEvent event = new ZbjRequestEvent(ui, requset, callBack,
				isShowLoading);
		NewUserCenterController.getInstance().doGetPromoteServerById(event,serverId);
	}

	/**
	 * Same request again, with the parent name passed to the controller as a separate argument.
	 */
	public void doGetPromoteServerByParentName(String serverName, ZbjDataCallBack<PromoteServerResponse> callBack, boolean isShowLoading) {
		PromoteServerRequset requset = new PromoteServerRequset();
		ZbjRequestEvent event = new ZbjRequestEvent(ui, requset, callBack,
				isShowLoading);
		NewUserCenterController.getInstance().doGetPromoteServerByParentName(event,serverName);
	}

	/**
	 * Reports an ad click with the token, ad id, type and the click manager's UUID sent as imei.
	 */
	public void doServerClick(String adId, String type, ZbjDataCallBack<IsExistPhoneResponse> callback, boolean isShowLoading){
		ServerClickRequst requst  = new ServerClickRequst();
		requst.setToken(UserCache.getInstance().getToken());
		requst.setAdId(adId);
		requst.setImei(ZbjClickManager.getInstance().getUUID());
		requst.setType(type);
		ZbjRequestEvent event = new ZbjRequestEvent(ui, requst, callback, isShowLoading);
		NewUserCenterController.getInstance().doServerClick(event);
	}

	public void doUserNotice(final ZbjDataCallBack<UserNotice> callback,
			boolean isShowLoading) {
		// Sends nothing when no user is cached, and then the callback is never called.
		if (UserCache.getInstance().getUser() != null) {
			UserNoticeRequest request = new UserNoticeRequest();
			request.setToken(UserCache.getInstance().getToken());
			ZbjRequestEvent event = new ZbjRequestEvent(ui, request,
					new ZbjDataCallBack<UserNoticeResponse>() {
						@Override
						public void onComplete(int code,
								UserNoticeResponse response, String msg) {
							// Success copies huhu_num, news_num and ishave into a new UserNotice,
							// caches it in NoticeCache and hands it to the callback; failure hands
							// null.
							if (code == 0) {
								UserNotice notice = new UserNotice();
								notice.setHuhuNum(response.getHuhu_num());
								notice.setNoticeNum(response.getNews_num());
								notice.setIsHaveNotice(response.getIshave());
								NoticeCache.getInstance().setUserNotice(notice);
								if (callback != null) {
									callback.onComplete(code, notice, msg);
								}
							} else {
								if (callback != null) {
									callback.onComplete(code, null, msg);
								}
							}
						}
					}, isShowLoading);
			NewUserCenterController.getInstance().doUserNotice(event);
		}

	}
	/** The older screens' form of doUpdateFace: success answers the face URL, failure a BusinessMessage. */
	public void doUpdateFace(File file, final Callback callback, boolean isShowLoading) {
		doUpdateFace(file, new ZbjDataCallBack<UpdateFaceResponse>() {
			@Override
			public void onComplete(int status, UpdateFaceResponse data, String msg) {
				// On failure the status is passed both on its own and inside the BusinessMessage.
				if (status == 0) {
					callback.callback(data.getFace());
				} else {
					callback.errorCallback(status, new com.alvatia.net.BusinessMessage(status, msg));
				}
			}
		}, isShowLoading);
	}

	/** The older screens' form of doUpdateFace: success answers the stored face as UserUpdateRes. */
	public void doUpdateFace(File file, final com.alvatia.client.net.ZbjDataCallBack<com.alvatia.model.user.UserUpdateRes> callback, boolean isShowLoading) {
		doUpdateFace(file, new ZbjDataCallBack<UpdateFaceResponse>() {
			@Override
			public void onComplete(int status, UpdateFaceResponse data, String msg) {
				// Only status 0 reaches the callback, with the new face URL carried in server_id.
				if (status == 0) {
					com.alvatia.model.user.UserUpdateRes res = new com.alvatia.model.user.UserUpdateRes();
					res.setServer_id(data.getFace());
					callback.callback(res);
				}
			}
		}, isShowLoading);
	}

	/** The older screens' form of doMainUserUpdate: success answers a UserUpdateRes. */
	public void doMainUserUpdate(String nickName, final com.alvatia.client.net.ZbjDataCallBack<com.alvatia.model.user.UserUpdateRes> callback, boolean isShowLoading) {
		doMainUserUpdate(nickName, new ZbjDataCallBack<IsBindResponse>() {
			@Override
			public void onComplete(int status, IsBindResponse data, String msg) {
				// Only status 0 reaches the callback, with an empty UserUpdateRes.
				if (status == 0) {
					callback.callback(new com.alvatia.model.user.UserUpdateRes());
				}
			}
		}, isShowLoading);
	}

	/** The older screens' form of doBindData: success answers the oauth id. */
	public void doBindData(BindDataRequest request, final Callback callback, boolean isShowLoading) {
		doBindData(request, new ZbjDataCallBack<BindDataResponse>() {
			@Override
			public void onComplete(int status, BindDataResponse data, String msg) {
				// On failure the status goes both on its own and inside a BusinessMessage with the
				// message.
				if (status == 0) {
					callback.callback(data.getOauth_id());
				} else {
					callback.errorCallback(status, new com.alvatia.net.BusinessMessage(status, msg));
				}
			}
		}, isShowLoading);
	}

	/** The older screens' form of doIsExistUser: success means the name is free. */
	public void doIsExistUser(String userName, final Callback callback, boolean isShowLoading) {
		doIsExistUser(userName, new ZbjDataCallBack<IsExistUserNameResponse>() {
			@Override
			public void onComplete(int status, IsExistUserNameResponse data, String msg) {
				// The whole IsExistUserNameResponse is passed on for status 0; other statuses go
				// to errorCallback.
				if (status == 0) {
					callback.callback(data);
				} else {
					callback.errorCallback(status, new com.alvatia.net.BusinessMessage(status, msg));
				}
			}
		}, isShowLoading);
	}

	/** The older screens' form of doRegister. */
	public void doRegister(String mobile, String pwd, String vid, String captcha, String nickname, String type,
			String username, String openId, final Callback callback, boolean isShowLoading) {
		doRegister(mobile, pwd, vid, captcha, nickname, type, username, openId, new ZbjDataCallBack<UserRegisterResponse>() {
			@Override
			public void onComplete(int status, UserRegisterResponse data, String msg) {
				// The full UserRegisterResponse is passed on after the cache writes that the
				// ZbjDataCallBack form of doRegister makes.
				if (status == 0) {
					callback.callback(data);
				} else {
					callback.errorCallback(status, new com.alvatia.net.BusinessMessage(status, msg));
				}
			}
		}, isShowLoading);
	}

	/** The older screens' form of doRegisterCaptcha: a sent captcha answers a TelCaptchaResponse of status 1. */
	public void doRegisterCaptcha(String mobile, final Callback callback, boolean isShowLoading) {
		doRegisterCaptcha(mobile, new ZbjDataCallBack<CaptchaResponse>() {
			@Override
			public void onComplete(int status, CaptchaResponse data, String msg) {
				if (status == 0) {
					com.alvatia.client.net.user.TelCaptchaResponse res = new com.alvatia.client.net.user.TelCaptchaResponse();
					res.setStatus(1);
					callback.callback(res);
				} else {
					// A failed request gives errorCallback the status and a BusinessMessage built
					// from status and message.
					callback.errorCallback(status, new com.alvatia.net.BusinessMessage(status, msg));
				}
			}
		}, isShowLoading);
	}
}
