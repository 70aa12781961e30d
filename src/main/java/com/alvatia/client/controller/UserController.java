/*
 * Runs the app's user, notice and payment server calls off the UI thread and keeps their results
 * for the calling screen. A caller builds a request, passes it to execute with a task-type number,
 * and InnerAsyncTask maps that number to one do-method that posts the request as JSON through
 * NetworkHelper. Each do-method returns the parsed response and may also store part of it in a
 * field. When the task finishes, the response is stored and the listener gets the task type, so
 * the screen can read the stored values through the getters. The signed-in user and the notice
 * list are static, so every controller instance shares them.
 */
package com.alvatia.client.controller;

import android.util.Log;

import com.alvatia.client.AsyncTaskPayload;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.BaseAsyncTask;
import com.alvatia.client.BaseRequest;
import com.alvatia.model.base.BaseResponse;
import com.alvatia.client.ErrorResponse;
import com.alvatia.client.model.news.UserNotice;
import com.alvatia.client.model.news.UserNoticeRequest;
import com.alvatia.client.model.news.UserNoticeResponse;
import com.alvatia.client.model.notice.GetNoticeRequest;
import com.alvatia.client.model.notice.GetNoticeResponse;
import com.alvatia.bundle_basic.notice.model.Notice;
import com.alvatia.client.model.notice.UpdateNoticeRequest;
import com.alvatia.client.model.notice.UpdateNoticeResponse;
import com.alvatia.client.model.pay.PayOrderRequest;
import com.alvatia.client.net.pay.PayOrderResponse;
import com.alvatia.client.model.pay.PayRequest;
import com.alvatia.client.model.pay.PayResponse;
import com.alvatia.client.model.updateface.UpdateFaceRequest;
import com.alvatia.client.model.updateface.UpdateFaceResponse;
import com.alvatia.client.model.user.CaptchaRequest;
import com.alvatia.client.model.user.CaptchaResponse;
import com.alvatia.client.model.user.CertMobileRequest;
import com.alvatia.client.model.user.CheckCaptchaRequest;
import com.alvatia.client.model.user.CheckCaptchaResponse;
import com.alvatia.client.model.user.GetUserBalanceRequest;
import com.alvatia.client.model.user.GetUserBalanceResponse;
import com.alvatia.client.model.user.IsExistPhoneRequest;
import com.alvatia.client.model.user.IsExistPhoneResponse;
import com.alvatia.client.model.user.IsExistUserNameRequest;
import com.alvatia.client.model.user.IsExistUserNameResponse;
import com.alvatia.client.model.user.LoginRequest;
import com.alvatia.client.model.user.MainUserRequest;
import com.alvatia.client.model.user.MainUserUpdateRequest;
import com.alvatia.client.model.user.NearbyUserRequest;
import com.alvatia.client.model.user.NearbyUserResponse;
import com.alvatia.client.model.user.UserInfo;
import com.alvatia.client.model.user.UserRegisterRequest;
import com.alvatia.client.model.user.UserRegisterResponse;
import com.alvatia.client.utils.JSONHelper;
import com.alvatia.utils.NetworkHelper;
import com.alvatia.config.Settings;

import java.io.File;
import java.util.List;

public class UserController {

	private static final String TAG = UserController.class.getSimpleName();

	/**
	 * Cached signed-in user, shared by all instances; doLogin replaces it, and the profile,
	 * balance and face calls write into it, so one of those writers must have set it first.
	 */
	private static UserInfo mUser;
	/**
	 * Latest notice list with its unread count merged in by doGetNotice; removeNotice edits its
	 * list in place.
	 */
	private static GetNoticeResponse sNoticeResponse;
	/**
	 * Read and written only through its static accessors; nothing in this class sets it otherwise.
	 */
	private static UserInfo mUserFrist;

	private UserNotice mUserNotice;

	private NearbyUserResponse mNearResponse;

	private PayOrderResponse mOrderResponse;

	private PayResponse mPayResponse;

	/**
	 * Passed to each task for its progress dialog and to Settings when a login is saved.
	 */
	private BaseActivity mActivity;
	/**
	 * Called after every task, whatever its outcome, with the task type that finished.
	 */
	private BaseActivity.OnResultListener mListener;

	/**
	 * Result of the phone-existence check, kept as the server returned it.
	 */
	private String mData;
	// 保存发送验证码请求成功后返回的vid
	private String mVid;
	private String mToken;
	private String mUserId;
	private String mNoticeContent;

	private String mBind;

	/**
	 * Response of the most recent finished task, set just before the listener runs.
	 */
	private BaseResponse mResponse;

	/**
	 * Image sent by the face upload (type 39); must be set through setF before that task runs.
	 */
	private File mFile;
    public UserController(BaseActivity activity, BaseActivity.OnResultListener listener) {
		this.mActivity = activity;
		this.mListener = listener;
	}



	/**
	 * Background task that runs one request per execute call; the result goes back to the UI
	 * thread in runOnPostExecution.
	 */
	private class InnerAsyncTask extends BaseAsyncTask {

		public InnerAsyncTask(BaseActivity activity, String hasProcessDialog) {
			super(activity, hasProcessDialog);
		}

		@Override
		protected void runOnPreExecution() {
		}

		@Override
		protected AsyncTaskPayload runOnDoInExecution(AsyncTaskPayload payload) {
			final int taskType = payload.getTaskType();
			try {
				switch (taskType) {
				case 1:
					// Each case reads element 0 of the payload data, which execute fills with the
					// one request it was given.
					payload.setResponse(doLogin((LoginRequest) payload.getData()[0]));
					break;
				case 6:
					payload.setResponse(doNearbyUsers((NearbyUserRequest) payload.getData()[0]));
					break;
				case 11:
					payload.setResponse(doGetNotice((GetNoticeRequest) payload.getData()[0]));
					break;
				case 12:
					payload.setResponse(doUpdateNotice((UpdateNoticeRequest) payload.getData()[0]));
					break;
				case 14:
					payload.setResponse(doMainUser((MainUserRequest) payload.getData()[0]));
					break;
				case 43:
					payload.setResponse(doMainUser((MainUserRequest) payload.getData()[0]));
					break;
				case 15:
					payload.setResponse(doIsExistPhone((IsExistPhoneRequest) payload.getData()[0]));
					break;
				case 16:
					payload.setResponse(doCaptcha((CaptchaRequest) payload.getData()[0]));
					break;
				case 17:
					payload.setResponse(doCheckCaptcha((CheckCaptchaRequest) payload.getData()[0]));
					break;
				case 18:
					payload.setResponse(doCaptchaBind((CaptchaRequest) payload.getData()[0]));
					break;
				case 19:
					payload.setResponse(doBindPhone((CertMobileRequest) payload.getData()[0]));
					break;
				case 20:
					payload.setResponse(doIsExistUser((IsExistUserNameRequest) payload.getData()[0]));
					break;
				case 21:
					payload.setResponse(doIsExistUser((IsExistUserNameRequest) payload.getData()[0]));
					break;
				case 22:
					payload.setResponse(doRegister((UserRegisterRequest) payload.getData()[0]));
					break;
				case 23:
					payload.setResponse(doDelNotice((UpdateNoticeRequest) payload.getData()[0]));
					break;
				case 31:
					payload.setResponse(doGetUserBalance((GetUserBalanceRequest) payload.getData()[0]));
					break;
				case 32:
					payload.setResponse(doPayOrder1((PayOrderRequest) payload.getData()[0]));
					break;
				case 33:
					payload.setResponse(doPayOrder2((PayRequest) payload.getData()[0]));
					break;
				case 34:
					payload.setResponse(doCheckIsBindPhone((MainUserRequest) payload.getData()[0]));
					break;
				case 44:
					payload.setResponse(doUserNotice((UserNoticeRequest)payload.getData()[0]));
					break;
				case 39:
					// With no file set, the upload is skipped and no response is stored, so the
					// listener gets type 39 with no new result.
					if(getF() != null){
						Log.e("login", "in");
						UpdateFaceRequest request = (UpdateFaceRequest) payload.getData()[0];
						payload.setResponse(doUpdateFace(request, getF()));
					}
					break;
				case 40:
					payload.setResponse(doMainUserUpdate((MainUserUpdateRequest) payload.getData()[0]));
					break;
				default:
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return payload;
		}

		@Override
		protected void runOnPostExecution(AsyncTaskPayload payload) {
			try {
				mResponse = payload.getResponse();
				BaseActivity.OnResultListener result = mListener;
					result.onSuccess(payload.getTaskType());

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Wraps the request in a one-element array that runOnDoInExecution reads as element 0; the
	 * request also decides whether a progress dialog is shown.
	 */
	public void execute(int type, BaseRequest request) {
		AsyncTaskPayload payload = new AsyncTaskPayload(type, new Object[]{request});

		new InnerAsyncTask(mActivity, request.getHasProcessDialog()).execute(payload);
	}

	/**
	 * Posts the credentials and treats the reply as the user. The reply is cached in mUser and
	 * saved through Settings, so later profile calls have a user to update.
	 */
	private BaseResponse doLogin(LoginRequest request) {
		// Each do-method sets response before casting or storing it, so if a later step throws,
		// the exception is printed and that response is still returned.
		BaseResponse response = null;
		try {
			String url = "user/login";
			String json = JSONHelper.objToJson(request);
			response = NetworkHelper.doPost(url, json, UserInfo.class);
			mUser = (UserInfo) response;
			Settings.saveUserInfo(mActivity, mUser);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	private BaseResponse doNearbyUsers(NearbyUserRequest request) {
		BaseResponse response = null;
		try {
			String url = "user/nearbyuser";
			String json = JSONHelper.objToJson(request);
			response = NetworkHelper.doPost(url, json, NearbyUserResponse.class);
			mNearResponse = (NearbyUserResponse) response;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * Makes two posts with the same JSON: first the notice list, then the count. The count's
	 * number is copied into the list response, so callers get both from sNoticeResponse.
	 */
	private BaseResponse doGetNotice(GetNoticeRequest request) {
		BaseResponse response = null;
		try {
			String json;
			json = JSONHelper.objToJson(request);
			String url = "noticebuyer/GetNoticeListByBuyer";
			response = NetworkHelper.doPost(url, json, GetNoticeResponse.class);
			sNoticeResponse = (GetNoticeResponse) response;
			url = "noticebuyer/GetCountByBuyer";
			GetNoticeResponse countResponse = (GetNoticeResponse) NetworkHelper.doPost(url, json, GetNoticeResponse.class);
			// If the count call fails, the list stays stored and returned with the number it came
			// with.
			sNoticeResponse.setNum(countResponse.getNum());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * Fetches the notice content, then posts the same request to mark it read; the mark-read reply
	 * is discarded, and the content reply is what the method returns.
	 */
	private BaseResponse doUpdateNotice(UpdateNoticeRequest request) {
		BaseResponse response = null;
		try {
			String url = "noticebuyer/GetNoticeContByBuyer";
			String json = JSONHelper.objToJson(request);
			response = NetworkHelper.doPost(url, json, UpdateNoticeResponse.class);
			mNoticeContent = ((UpdateNoticeResponse) response).getContent();

			url = "notice/readnotice";
			NetworkHelper.doPost(url, json, BaseResponse.class);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * Fetches the profile and copies a fixed set of fields into the existing mUser rather than
	 * replacing it, so fields not listed here keep the values set by login.
	 */
	private BaseResponse doMainUser(MainUserRequest request) {
		BaseResponse response = null;
		try {
			String url = "user";
			String json = JSONHelper.objToJson(request);
			response = NetworkHelper.doPost(url, json, UserInfo.class);
			UserInfo temp = (UserInfo) response;
			if (temp != null) {
				mUser.setUsermobile(temp.getUsermobile());
				mUser.setMobile(temp.getMobile());
				mUser.setAbility(temp.getAbility());
				mUser.setAbility_num(temp.getAbility_num());
				mUser.setAddress(temp.getAddress());
				mUser.setFace(temp.getFace());
				mUser.setLastestIncome(temp.getLastestIncome());
				mUser.setNickname(temp.getNickname());
				mUser.setIsgold(temp.getIsgold());
				mUser.setAbility_score(temp.getAbility_score());
				mUser.setThreeamountrank(temp.getThreeamountrank());
				mUser.setBalance(temp.getBalance());
				mUser.setMonth_amount_all(temp.getMonth_amount_all());
				mUser.setMonth_amount_employ(temp.getMonth_amount_employ());
				mUser.setMonth_amount_pai(temp.getMonth_amount_pai());
				mUser.setMonth_amount_sub(temp.getMonth_amount_sub());
				mUser.setMonth_bid_num(temp.getMonth_bid_num());
				mUser.setMonth_sub_num(temp.getMonth_sub_num());
				mUser.setAbility_diff(temp.getAbility_diff());	
			} else {
				response = new ErrorResponse("数据异常");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * Keeps the server's data string in mData for getmData; the response object is returned as
	 * well.
	 */
	private BaseResponse doIsExistPhone(IsExistPhoneRequest request) {
		BaseResponse response = null;
		try {
			String url = "user/isexistmobile";
			String json = JSONHelper.objToJson(request);
			response = NetworkHelper.doPost(url, json, IsExistPhoneResponse.class);
			mData = ((IsExistPhoneResponse) response).getData();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	private BaseResponse doIsExistUser(IsExistUserNameRequest request) {
		BaseResponse response = null;
		try {
			String url = "user/isexistusername";
			String json = JSONHelper.objToJson(request);
			response = NetworkHelper.doPost(url, json, IsExistUserNameResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * Requests a code and keeps the returned vid in mVid.
	 */
	private BaseResponse doCaptcha(CaptchaRequest request) {
		BaseResponse response = null;
		try {
			String url = "user/getcaptcha";
			String json = JSONHelper.objToJson(request);
			response = NetworkHelper.doPost(url, json, CaptchaResponse.class);
			mVid = ((CaptchaResponse) response).getVid();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}
	
	/**
	 * Same as doCaptcha but posts to the endpoint for a signed-in user; both write mVid, so the
	 * later of the two wins.
	 */
	private BaseResponse doCaptchaBind(CaptchaRequest request) {
		BaseResponse response = null;
		try {
			String url = "user/getusercaptcha";
			String json = JSONHelper.objToJson(request);
			response = NetworkHelper.doPost(url, json, CaptchaResponse.class);
			mVid = ((CaptchaResponse) response).getVid();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	private BaseResponse doCheckCaptcha(CheckCaptchaRequest request) {
		BaseResponse response = null;
		try {
			String url = "user/checkcaptcha";
			String json = JSONHelper.objToJson(request);
			response = NetworkHelper.doPost(url, json, CheckCaptchaResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * The reply is parsed with the same response type as the code check.
	 */
	private BaseResponse doBindPhone(CertMobileRequest request) {
		BaseResponse response = null;
		try {
			String url = "user/certmobile";
			String json = JSONHelper.objToJson(request);
			response = NetworkHelper.doPost(url, json, CheckCaptchaResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * Keeps the new account's token and user id for getmToken and getmUserId; if the token read
	 * throws, the user id is not updated.
	 */
	private BaseResponse doRegister(UserRegisterRequest request) {
		BaseResponse response = null;
		try {
			String url = "user/register";
			String json = JSONHelper.objToJson(request);
			response = NetworkHelper.doPost(url, json, UserRegisterResponse.class);
			mToken = ((UserRegisterResponse) response).getToken();
			mUserId = ((UserRegisterResponse) response).getUser_id();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	private BaseResponse doDelNotice(UpdateNoticeRequest request) {
		BaseResponse response = null;
		try {
			String url = "notice/noticedelete";
			String json = JSONHelper.objToJson(request);
			response = NetworkHelper.doPost(url, json, BaseResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * Writes the returned amount into the cached user's balance.
	 */
	private BaseResponse doGetUserBalance(GetUserBalanceRequest request) {
		BaseResponse response = null;
		try {
			String url = "order/userbalance";
			String json = JSONHelper.objToJson(request);
			response = NetworkHelper.doPost(url, json, GetUserBalanceResponse.class);
			mUser.setBalance(((GetUserBalanceResponse) response).getAmount());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * First payment step; its response is kept for getOrderResponse.
	 */
	private BaseResponse doPayOrder1(PayOrderRequest request) {
		BaseResponse response = null;
		try {
			String url = "order/payone";
			String json = JSONHelper.objToJson(request);
			response = NetworkHelper.doPost(url, json, PayOrderResponse.class);
			mOrderResponse = (PayOrderResponse) response;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * Second payment step, taking a PayRequest; its response is kept for getPayResponse.
	 */
	private BaseResponse doPayOrder2(PayRequest request) {
		BaseResponse response = null;
		try {
			String url = "order/paytwo";
			String json = JSONHelper.objToJson(request);
			response = NetworkHelper.doPost(url, json, PayResponse.class);
			mPayResponse = (PayResponse) response;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}
	
	/**
	 * Uses the same endpoint and request as doMainUser but copies only the user's mobile field. A
	 * null parse is returned as null, with no ErrorResponse in its place.
	 */
	private BaseResponse doCheckIsBindPhone(MainUserRequest request) {
		BaseResponse response = null;
		try {
			String url = "user";
			String json = JSONHelper.objToJson(request);
			response = NetworkHelper.doPost(url, json, UserInfo.class);
			UserInfo temp = (UserInfo) response;
			if(temp != null)
				mUser.setUsermobile(temp.getUsermobile());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}
	
	/**
	 * Copies three values from the reply into a new UserNotice, so each call replaces the previous
	 * summary instead of merging into it.
	 */
	private BaseResponse doUserNotice(UserNoticeRequest request){
		BaseResponse response = null;
		try {
			String url = "user/GetUserNotice";
			String json = JSONHelper.objToJson(request);
			response = NetworkHelper.doPost(url, json, UserNoticeResponse.class);
			mUserNotice = new UserNotice();
			mUserNotice.setHuhuNum(((UserNoticeResponse)response).getHuhu_num());
			mUserNotice.setNoticeNum(((UserNoticeResponse)response).getNews_num());
			mUserNotice.setIsHaveNotice(((UserNoticeResponse)response).getIshave());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * Sends the JSON with the file as an upload. Only a reply that is not an ErrorResponse updates
	 * the cached user's face, so a failed upload leaves the old value.
	 */
	private BaseResponse doUpdateFace(UpdateFaceRequest request, File file){
		BaseResponse response = null;
		try {
			String url = "user/setface";
			String json = JSONHelper.objToJson(request);
			response = NetworkHelper.doPostWithFiles(url, json, UpdateFaceResponse.class, file);
			if(!(response instanceof ErrorResponse))
			{
				String face = ((UpdateFaceResponse)response).getFace();
				mUser.setFace(face);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}
	
	/**
	 * Saves base profile changes; the cached user is not updated here, so a caller that needs
	 * fresh values reloads the profile afterwards.
	 */
	private BaseResponse doMainUserUpdate(MainUserUpdateRequest request){
		BaseResponse response = null;
		try {
			String url = "user/userbaseupdate";
			String json = JSONHelper.objToJson(request);
			response = NetworkHelper.doPost(url, json, BaseResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}
	
	/**
	 * Must be called before running type 39, whose case reads this file through getF.
	 */
	public void setF(File file)
	{
		this.mFile = file;
	}

	public static GetNoticeResponse getNoticeResponse() {
		return sNoticeResponse;
	}

	public static UserInfo getUser() {
		return mUser;
	}

	/**
	 * Removes the first notice whose id equals nid from the shared list, tracking the position in
	 * i. For ids [a, b, c] and nid "b", i reaches 1, remove(1) leaves [a, c], and the loop stops.
	 * With no match the list is unchanged.
	 */
	public void removeNotice(String nid) {
		List<Notice> data = sNoticeResponse.getData();
		int i = 0;
		for (Notice notice : data) {
			if (notice.getNotice_id().equals(nid)) {
				// The break right after the removal ends the for-each, so the iterator never
				// advances over the changed list.
				data.remove(i);
				break;
			}
			i++;
		}
	}

	/**
	 * Replaces the shared list for all controllers; removeNotice then works on this object.
	 */
	public static void setNoticeResponse(GetNoticeResponse noticeResponse) {
		sNoticeResponse = noticeResponse;
	}

	/**
	 * Sets the shared user that the profile, balance and face calls write into, for use when no
	 * login happened in this process.
	 */
	public static void setUser(UserInfo user) {
		mUser = user;
	}

	/**
	 * Null until a nearby-users task has run on this instance.
	 */
	public NearbyUserResponse getNearbyUserResponse() {
		return mNearResponse;
	}

	public PayOrderResponse getOrderResponse() {
		return mOrderResponse;
	}

	public PayResponse getPayResponse() {
		return mPayResponse;
	}

	/**
	 * Set by doUpdateNotice from the content reply; the mark-read call does not change it.
	 */
	public String getNoticeContent() {
		return mNoticeContent;
	}

	public String getmData() {
		return mData;
	}

	public static UserInfo getmUserFrist() {
		return mUserFrist;
	}

	public static void setmUserFrist(UserInfo mUserFrist) {
		UserController.mUserFrist = mUserFrist;
	}

	/**
	 * Holds the vid from whichever of the two code requests ran last.
	 */
	public String getmVid() {
		return mVid;
	}

	public String getmToken() {
		return mToken;
	}

	public String getmUserId() {
		return mUserId;
	}

	/**
	 * Null until a type 44 task succeeds; each success replaces the object.
	 */
	public UserNotice getmUserNotice() {
		return mUserNotice;
	}

	public String getBind() {
		return mBind;
	}
	
	public File getF() {
		return mFile;
	}

	/**
	 * Returns the response stored when the last task finished, which may be null or an
	 * ErrorResponse.
	 */
	public BaseResponse getResponse() {
		return mResponse;
	}
	
	
	
}
