/*
 * Builds requests for IM calls and hands each one to a controller singleton. Each request is
 * wrapped in a ZbjRequestEvent carrying the ui given at construction, and results come back
 * through the caller's ZbjDataCallBack. It also drives the RongIM connection. doImConnect connects
 * with the value UserCache holds as the Rong cloud id, which doGetImToken fills from the server's
 * tokenKey when that value is missing or rejected. After a successful connect, afterImConnect runs
 * loadImInfoMessage on a scheduler to set listeners and refresh the user's own and the
 * conversation partners' names and avatars. doHistory keeps one request object, so its paging
 * offset carries across calls.
 */
package com.alvatia.bundle_im.logic;

import android.text.TextUtils;

import com.telnoren.platform.af.BaseRequest;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.toolkit.Base64;
import com.telnoren.toolkit.ZbjSchedulers;
import com.alvatia.bundle_im.controller.NewImController;
import com.alvatia.bundle_im.model.GetRongCloudIdRequest;
import com.alvatia.bundle_im.model.GetRongCloudIdResponse;
import com.alvatia.bundle.im.model.GetSeatInfoRequest;
import com.alvatia.bundle_im.model.GetSeatInfoResponse;
import com.alvatia.bundle_im.model.IMEvaluateInfoResponse;
import com.alvatia.bundle_im.model.IMEvaluationInfoRequest;
import com.alvatia.bundle_im.model.IMToken;
import com.alvatia.bundle_im.model.ImHistoryRequest;
import com.alvatia.bundle_im.model.WebUNConversationResponse;
import com.alvatia.bundle_im.model.ImHistoryResponse;
import com.alvatia.bundle_im.model.RongIMTokenResponse;
import com.alvatia.bundle_im.utils.ZBJImEvent;
import com.alvatia.bundle_basic.user.controller.NewUserCenterController;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.GetUserFaceResponse;
import com.alvatia.client.model.user.UserFace;
import com.alvatia.bundle_basic.user.model.UserFootPrintGetRequest;
import com.alvatia.bundle_basic.user.model.UserFootPrintGetResponse;
import com.alvatia.log.Log;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;
import com.alvatia.secure.ZbjSecureUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * im请求UI封装;
 */
public class ImLogic {

    /**
     * Passed as the first argument of every ZbjRequestEvent built here, so each request made
     * through this object reports to the screen that created it.
     */
    private ZbjRequestCallBack ui;

    public ImLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    /**
     * Created on the first doHistory call and reused afterwards, so index keeps its value between
     * calls on the same ImLogic.
     */
    private ImHistoryRequest imHistoryRequest;

    public void doHistory(String userId, boolean more,
                          ZbjDataCallBack<ImHistoryResponse> callback, boolean mShowProgress) {
        if (imHistoryRequest == null)
            imHistoryRequest = new ImHistoryRequest();

        // A first load starts at index 0 and each "more" call moves on by one page; with size 20
        // the index goes 0, 20, 40.
        if (more)
            imHistoryRequest.index = imHistoryRequest.index + imHistoryRequest.size;
        else
            imHistoryRequest.index = 0;

        imHistoryRequest.otherUserId = userId;
        NewImController.getInstance().doHistory(new ZbjRequestEvent(ui, imHistoryRequest, callback, mShowProgress));
    }

    /**
     * Counts rejected-token callbacks from RongIM.connect; only the first three of them each
     * trigger a fresh token request.
     */
    int retryCount;

    public void doImConnect() {
        // This cached value is the connect token, since doGetImToken stores the server's tokenKey
        // under it. When it is empty, no connection is tried; a token is fetched first, and that
        // fetch's success calls back into this method.
        String rongimId = UserCache.getInstance().getRongCloudId();
        if (!TextUtils.isEmpty(rongimId)) {
            RongIM.connect(rongimId, new RongIMClient.ConnectCallback() {

                @Override
                public void onTokenIncorrect() {
                    Log.d("----im---", "onTokenIncorrect");
                    // While retryCount is 0, 1 or 2 a new token is fetched, and its success
                    // reconnects. From 3 on, the rejection is only logged. The counter rises in
                    // both cases.
                    if (retryCount < 3) {
                        doGetImToken();
                    }
                    retryCount++;
                }

                @Override
                public void onSuccess(String userId) {
                    Log.d("----im---", "connect success:" + userId);
                    //连接成功后更新用户信息;
                    afterImConnect(userId);
                }

                @Override
                public void onError(RongIMClient.ErrorCode code) {
                    // Other connect errors are only logged; this path starts no retry.
                    Log.d("----im---", "connect error " + code.getValue() + ":" + code.getMessage());
                }
            });
        } else {
            doGetImToken();
        }

    }

    /**
     * The older home tab's form (user id, name, face, callback, progress): this version connects
     * the cached user as doImConnect() does, and reports no result.
     */
    public void doImConnect(String userId, String userName, String face, ZbjDataCallBack<?> callBack,
            boolean showProgress) {
        doImConnect();
    }

    public void doGetImToken() {
        // Without a signed-in user token no IM token is requested, so an empty Rong cloud id then
        // leaves doImConnect with nothing more to do.
        if (UserCache.getInstance().getToken() == null) {
            return;
        }
        BaseRequest request = new BaseRequest();
        ZbjDataCallBack back = new ZbjDataCallBack<RongIMTokenResponse>() {
            @Override
            public void onComplete(int status, RongIMTokenResponse response, String message) {
                // Only a successful status with a non-empty tokenKey is cached and used to
                // reconnect. Any other reply is ignored, and the previously cached value stays.
                if (status == 0 && response != null && response.data != null) {
                    IMToken data = response.data;
                    if (!TextUtils.isEmpty(data.tokenKey)) {
                        UserCache.getInstance().setRongCloudId(data.tokenKey);
                        doImConnect();
                    }
                }
            }
        };
        NewImController.getInstance().doIMToken(new ZbjRequestEvent(ui, request, back, false));
    }

    /**
     * Asks the server for a chat partner's Rong cloud id, optionally tied to a task. The
     * parameters travel only inside jpcode. The JSON text is passed through
     * ZbjSecureUtils.jmqqold, then Base64-encoded, then URL-encoded.
     */
    public void doGetRongImId(final String toUserId, final String taskId, ZbjDataCallBack<GetRongCloudIdResponse> back, boolean showProgress) {
        GetRongCloudIdRequest getRongCloudIdRequest = new GetRongCloudIdRequest();
        String params;
        if (!TextUtils.isEmpty(taskId)) {
            // Ids are inserted without quotes, so they appear as JSON numbers. toUserId "42" with
            // taskId "7" gives {"toUserId":42,"taskId":7}, and an empty or null taskId gives
            // {"toUserId":42}.
            params = "{\"toUserId\":" + toUserId + ",\"taskId\":" + taskId + "}";
        } else {
            params = "{\"toUserId\":" + toUserId + "}";
        }
        try {
            byte[] bytes = ZbjSecureUtils.getInstance().jmqqold(params.getBytes("utf-8"));
            String str = Base64.encodeBytes(bytes);
            getRongCloudIdRequest.jpcode = URLEncoder.encode(str);
        } catch (UnsupportedEncodingException e) {

        }
        NewImController.getInstance().doGetRongImId(new ZbjRequestEvent(ui, getRongCloudIdRequest, back, false));
    }

    private void afterImConnect(final String rongImId) {
        // Moves loadImInfoMessage off the connect callback onto the ZbjSchedulers queue selected
        // by 1001; exceptions it throws stop the refresh without reaching the caller.
        ZbjSchedulers.subscribeOn(1001).run(new ZbjSchedulers.SNullRunnable() {
            public void callable() {
                try {
                    loadImInfoMessage(rongImId);
                } catch (Exception e) {
                }
            }
        });
    }

    /** Asks for the avatars of userIds; the same request as UserLogic.doFuFace, reported to this logic's ui. */
    public void doFuFace(List<Long> userIds, ZbjDataCallBack<GetUserFaceResponse> back, boolean showLoading) {
        new UserLogic(ui).doFuFace(userIds, back, showLoading);
    }

    /** The same request for one user's avatar, the id given as text (the older message fragment's form). */
    public void doFuFace(String userId, ZbjDataCallBack<GetUserFaceResponse> back, boolean showLoading) {
        List<Long> userIds = new ArrayList<Long>();
        // userId must be a decimal long; otherwise Long.valueOf throws NumberFormatException
        // before any request is sent.
        userIds.add(Long.valueOf(userId));
        doFuFace(userIds, back, showLoading);
    }

    /** The older order-confirm screen's form: the result is the user's avatar, also the "face" field (absent when none came). */
    public void doFuFace(String userId, final com.alvatia.client.net.ResultStatusHandler<String, com.alvatia.client.net.Data> handler, boolean showLoading) {
        doFuFace(userId, new ZbjDataCallBack<GetUserFaceResponse>() {
            @Override
            public void onComplete(int status, GetUserFaceResponse response, String message) {
                if (status == 0 && response != null) {
                    List<UserFace> faces = response.getData();
                    // Only the first returned entry is used, since one id was asked for.
                    String face = faces == null || faces.isEmpty() ? null : faces.get(0).getFace();
                    handler.onProcess(face, com.alvatia.client.net.Data.of("face", face));
                } else {
                    // A failing status, or a null response with status 0, goes to onError with
                    // that status and message.
                    handler.onError(status, message);
                }
            }
        }, showLoading);
    }

    /** Asks for the signed-in user's unread web (huhu) conversations. */
    public void doFuUnRead(ZbjDataCallBack<WebUNConversationResponse> back, boolean showProgress) {
        com.alvatia.client.model.fufu.WebUNConversationRequest request = new com.alvatia.client.model.fufu.WebUNConversationRequest();
        UserInfo user = UserCache.getInstance().getUser();
        // With no cached user the request still goes out, with a null userid.
        request.setUserid(user == null ? null : user.getUserId());
        // Routed through the NewImController in com.alvatia.model.controller, not the one imported
        // at the top.
        com.alvatia.model.controller.NewImController.getInstance().doFuUnRead(new ZbjRequestEvent(ui, request, back, showProgress));
    }

    //设置im消息到达监听器和同步头像等信息;
    public void loadImInfoMessage(String rongImId) {
        ZBJImEvent.getInstance().setOtherListener();
        ZBJImEvent.getInstance().updateUnreadMsg();//更新消息记录
        // The own-profile update and the partners' avatar refresh both need the cached user;
        // without one, only the listener and unread updates above happen.
        UserInfo info = UserCache.getInstance().getUser();
        if (info != null) {
            ZBJImEvent.getInstance().updateImUserInfo(rongImId, info.getNickname(), info.getFace());

            // Conversation partner ids as RongIM holds them. The face callback reads this same
            // list to map each answer back to a conversation.
            final ArrayList<String> userIdList = ZBJImEvent.getInstance().getConversationListUserId();
            if (userIdList != null && userIdList.size() > 0) {
                int size = userIdList.size();
                // Built with a null ui, unlike the doFuFace methods above, which pass this
                // object's ui.
                final UserLogic logic = new UserLogic(null);
                List<Long> list = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    String userId = userIdList.get(i);
                    //此处强制转换userId,如果失败;将导致数据不更新;;会员名的长度为16位;
                    try {
                        // For longer ids only the part from index 16 on is parsed, so a
                        // 20-character id ending in "1234" sends 1234; shorter ids are parsed
                        // whole.
                        if (userId.length() > 16)
                            list.add(Long.parseLong(userId.substring(16)));
                        else
                            list.add(Long.parseLong(userId));
                    } catch (Exception e) {
                    }
                }

                // The reply may arrive after this method returns, and only then are the partners'
                // names and avatars updated.
                logic.doFuFace(list, new ZbjDataCallBack<GetUserFaceResponse>() {
                    @Override
                    public void onComplete(int status, GetUserFaceResponse response, String message) {
                        if (status == 0 && response != null) {
                            List<UserFace> datas = response.getData();
                            // A successful reply without data updates nothing.
                            if (datas == null)
                                return;
                            int dsize = datas.size();
                            int size = userIdList.size();

                            for (int j = 0; j < dsize; j++) {
                                UserFace face = datas.get(j);
                                for (int i = 0; i < size; i++) {
                                    String otherId = userIdList.get(i);
                                    // Matched by the id sent in the request. Each face updates only
                                    // the first conversation id whose sent id equals its user_id.
                                    String sentId = otherId.length() > 16 ? otherId.substring(16) : otherId;
                                    if (sentId.equals(face.getUser_id())) {
                                        // The partner's display name is taken from the brand name,
                                        // not a nickname.
                                        ZBJImEvent.getInstance().updateImUserInfo(otherId, face.getBrandName(), face.getFace());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }, false);

            }
        }
    }

    public void doGetUserFootPrint(UserFootPrintGetRequest request,
                                   ZbjDataCallBack<UserFootPrintGetResponse> back, boolean showProgress) {
        // The caller builds the request, and it is sent unchanged with this object's ui.
        NewUserCenterController.getInstance().doGetUserFootPrint(
                new ZbjRequestEvent(ui, request, back, showProgress));
    }

    /**
     * visibility is the event's progress flag, as showProgress is in the other requests.
     */
    public void doUpdateEvaluationInfo(IMEvaluationInfoRequest data, ZbjDataCallBack<IMEvaluateInfoResponse> back, boolean visibility) {
        NewImController.getInstance().doUpdateEvaluationInfo(new ZbjRequestEvent(ui, data, back, visibility));
    }

    /**
     * 请求后台接口获取客服(KF)的座席信息;
     */
    public void doGetSeatInfo(GetSeatInfoRequest request,  ZbjDataCallBack<GetSeatInfoResponse> back, boolean visibility){
        NewImController.getInstance().doGetSeatInfo(new ZbjRequestEvent(ui,request,back,visibility));
    }
}
