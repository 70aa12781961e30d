/*
 * Conversation screen that loads one-to-one chat history as paged requests to the app's own
 * server, while group chats still read history from the IM client with some system notices
 * removed. Each initial load records the conversation type and target, pushes them into
 * ImTargetConversationCache, and starts background lookups that fill that cache with group name,
 * remark, customer right or avatar. A page counter moves forward on each load-more and steps back
 * on failure, and an optional listener is told whenever a history load ends. On destroy,
 * reflection on the kit's fragment sets its finishing flag when its conversation type or extension
 * is null.
 */
package com.lanvevio.bobowitkey.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvevio.bobowitkey.base.utils.MessageUtils;
import com.lanvevio.bobowitkey.model.ImHistoryRequest;
import com.lanvevio.bobowitkey.model.ImHistoryRequestNew;
import com.lanvevio.bobowitkey.model.ImHistoryResponse;
import com.lanvevio.bobowitkey.model.ImHistoryResponseNew;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.temp.IMSdkTina;
import com.alvatia.bundle.im.ZBJImEvent;
import com.alvatia.bundle.im.cache.ImTargetConversationCache;
import com.alvatia.bundle.im.cache.ImUserCache;
import com.alvatia.bundle.im.listener.ShopIsCustomerListener;
import com.alvatia.bundle.im.listener.ZbjGroupInfoListener;
import com.alvatia.bundle.im.listener.ZbjImUserNameFaceGetListener;
import com.alvatia.bundle.im.listener.ZbjUserInfoInGroupGetListener;
import com.alvatia.bundle.im.model.CheckIsCustomerResponse;
import com.alvatia.bundle.im.model.GetGroupMemberInfoResponse;
import com.alvatia.bundle.im.model.GetGroupsInfoResponse;
import com.alvatia.bundle.im.model.GetUserFaceResponse;
import com.alvatia.bundle.im.model.ZbjConversationListData;
import com.alvatia.bundle.im.utils.TimeUtils;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.fragment.IHistoryDataResultCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.servicekit.listener.OnGetHistoryMessagesFinishedListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ZbjBaseConversationFragment extends ConversationFragment {

    /**
     * Told when a history load ends, after success or failure. It may stay null, so every call
     * site checks it first.
     */
    private OnGetHistoryMessagesFinishedListener listener;

    public void setListener(OnGetHistoryMessagesFinishedListener listener) {
        this.listener = listener;
    }

    /**
     * 融云会话类型
     */
    public Conversation.ConversationType mConversationType;

    /**
     * 对方userId or groupId
     */
    public String mToUserId;

    public boolean endConversation = false;

    /**
     * Cut-off time for the older server request. It is set to the current date each time
     * getHistoryMessage runs and reused by later load-more pages.
     */
    private String endTime = "";

    /**
     * Server page number. It starts at 1, is raised before each load-more request, and is lowered
     * again if that request fails.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        //客服标示
        RongIMClient.getInstance().setCustomerAdmin(true);

        // The IM client is flagged as customer admin before the kit builds its view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void getHistoryMessage(final Conversation.ConversationType conversationType, final String targetId, int lastMessageId, int count, LoadMessageDirection direction, final IHistoryDataResultCallback<List<Message>> callback) {
        // These fields are written before initConversationCache runs, because that method reads
        // them.
        this.mConversationType = conversationType;
        this.mToUserId = targetId;

        initConversationCache();

        // Only the older request type uses this cut-off; the newer one takes a fresh date for each
        // request.
        endTime = TimeUtils.getCurrentDate();

        // Non-group chats take their first page from the server with loadMore false, so the
        // current page number is sent unchanged.
        if (conversationType != Conversation.ConversationType.GROUP) {
            getHistoryWithoutGroup(false, conversationType, callback);
            return;
        }

        // Group history comes from the local IM client, starting at lastMessageId.
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, lastMessageId, count, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {

                if (callback != null) {
                    // Messages whose object name is a group update or group remark notice are
                    // dropped, and so are sensitive-word notices the user sent. Every other message
                    // passes through in order.
                    List<Message> msgListTemp = new ArrayList();

                    for (int i = 0; i < messages.size(); i++) {
                        // 过滤掉群资料更改、群备注更改消息
                        if (!messages.get(i).getObjectName().equals("zbj:groupUpdateNotice")
                                && !messages.get(i).getObjectName()
                                .equals("zbj:groupRemarkNotice")
                                && !messages.get(i).getObjectName().equals("zbj:sensitiveNotice"))
                            msgListTemp.add(messages.get(i));
                            //过滤掉非收消息的 群敏感词提示
                        else if (messages.get(i).getObjectName().equals("zbj:sensitiveNotice")
                                && messages.get(i).getMessageDirection() == Message.MessageDirection.RECEIVE)
                            msgListTemp.add(messages.get(i));
                    }
                    // On this path the listener runs before the callback, and only when a callback
                    // was given.
                    if (listener != null) {
                        listener.onGetHistoryMessagesFinishedLisenter();
                    }
                    callback.onResult(msgListTemp);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (listener != null) {
                    listener.onGetHistoryMessagesFinishedLisenter();
                }
                // On error the callback receives null instead of a list.
                if (callback != null)
                    callback.onResult(null);
            }
        });

    }

    @Override
    public void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long lastMessageId, int count, IHistoryDataResultCallback<List<Message>> callback) {
        // Scrolling back in a non-group chat loads the next server page. Group chats keep the
        // kit's own remote loading.
        if (type != Conversation.ConversationType.GROUP) {
            getHistoryWithoutGroup(true, type, callback);
            return;
        }
        super.getRemoteHistoryMessages(type, targetId, lastMessageId, count, callback);
    }

    private void getHistoryWithoutGroup(final boolean loadMore, final Conversation.ConversationType conversationType, final IHistoryDataResultCallback<List<Message>> callback) {

        // New-customer accounts use the newer request, which names both sides by IM id. Other
        // accounts use the older request, keyed by ZbjId and a relation type.
        if (ImUserCache.getInstances().isNewCustomer()) {
            ImHistoryRequestNew imHistoryRequestNew = new ImHistoryRequestNew();
            imHistoryRequestNew.msgType = 1;
            imHistoryRequestNew.fromRongId = ImUserCache.getInstances().getCustomerRongId();
            imHistoryRequestNew.toRongId = mToUserId;
            imHistoryRequestNew.currentRongId = ImUserCache.getInstances().getRongCloudId();
            // Example: with page at 1, a load-more raises it to 2 and asks for page 2. If that
            // request fails, page returns to 1, so the next attempt asks for page 2 again.
            imHistoryRequestNew.nowPage = loadMore ? ++page : page;
            imHistoryRequestNew.endTime = TimeUtils.getCurrentDate();
            // The group id is sent only when a conversation is selected in the cache and its
            // result type is 3.
            if (ImTargetConversationCache.getInstances().getSelect_ZbjConversationData() != null) {
                ZbjConversationListData zbjConversationListData = ImTargetConversationCache.getInstances().getSelect_ZbjConversationData();
                if (zbjConversationListData.getResType() == 3) {// 就是雇员私聊
                    imHistoryRequestNew.zbjEmployeeKefuGroup = zbjConversationListData.getTargetGroupId();
                }
            }
            // The token is assembled only after every field above has been set.
            imHistoryRequestNew.assembleToken();
            IMSdkTina.build().call(imHistoryRequestNew).callBack(new TinaSingleCallBack<ImHistoryResponseNew>() {
                @Override
                public void onSuccess(ImHistoryResponseNew imHistoryResponseNew) {

                    List<Message> dataList = new ArrayList<>();

                    // Missing or empty data gives an empty list. A JSONException while building
                    // also leaves the empty list, because the assignment never completes. The
                    // callback gets its list before the listener is told.
                    if (imHistoryResponseNew != null && imHistoryResponseNew.getData() != null && imHistoryResponseNew.getData().getDataList() != null && imHistoryResponseNew.getData().getDataList().size() > 0) {
                        try {
                            dataList = MessageUtils.buildMessageListNew(imHistoryResponseNew.getData().getDataList(), conversationType);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        callback.onResult(dataList);
                    } else {
                        callback.onResult(dataList);
                    }
                    if (listener != null) {
                        listener.onGetHistoryMessagesFinishedLisenter();
                    }
                }

                @Override
                public void onFail(TinaException e) {
                    // Only a load-more raised the page, so only a failed load-more lowers it.
                    if (loadMore) {
                        page--;
                    }
                    if (listener != null) {
                        listener.onGetHistoryMessagesFinishedLisenter();
                    }
                    callback.onError();
                }
            }).request();
        } else {
            ImHistoryRequest imHistoryRequest = new ImHistoryRequest();
            // Source 1001 uses relation type 4; any other source uses 2.
            if (ZBJImEvent.getInstance().getSource() == 1001) {
                imHistoryRequest.setRelationType(4);
            } else {
                imHistoryRequest.setRelationType(2);
            }
            // Reuses the cut-off stored by getHistoryMessage, so every page of one session counts
            // back from the same moment.
            imHistoryRequest.setEndTime(endTime);
            imHistoryRequest.setNowPage(loadMore ? ++page : page);
            imHistoryRequest.setSelectUid(ImTargetConversationCache.getInstances().getZbjId());
            imHistoryRequest.assembleToken();
            IMSdkTina.build().call(imHistoryRequest).callBack(new TinaSingleCallBack<ImHistoryResponse>() {
                @Override
                public void onSuccess(ImHistoryResponse imHistoryResponse) {

                    List<Message> dataList = new ArrayList<>();

                    // Same handling as the newer branch: the list stays empty when there is no
                    // data or building fails.
                    if (imHistoryResponse != null && imHistoryResponse.getData() != null && imHistoryResponse.getData().getDataList() != null && imHistoryResponse.getData().getDataList().size() > 0) {
                        try {
                            dataList = MessageUtils.buildMessageList(imHistoryResponse.getData().getDataList(), conversationType);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        callback.onResult(dataList);
                    } else {
                        callback.onResult(dataList);
                    }
                    if (listener != null) {
                        listener.onGetHistoryMessagesFinishedLisenter();
                    }

                }

                @Override
                public void onFail(TinaException e) {
                    if (loadMore) {
                        page--;
                    }
                    if (listener != null) {
                        listener.onGetHistoryMessagesFinishedLisenter();
                    }
                    callback.onError();
                }
            }).request();
        }
    }


    /**
     * 初始化会话
     */
    private void initConversationCache() {

        // The shared cache is pointed at this conversation before any lookup callback writes into
        // it.
        ImTargetConversationCache.getInstances().setConversationType(mConversationType);
        ImTargetConversationCache.getInstances().setCurrentConversationTargetId(mToUserId);

        //去缓存群信息和群成员信息
        if (mConversationType == Conversation.ConversationType.GROUP) {
            // For groups, the lookups fill the group name and the current user's remark in the
            // group, then the method returns. The customer check and avatar lookup below therefore
            // run only for non-group chats.
            ZBJImEvent.getInstance().getGroupCacheInfo(mToUserId, new ZbjGroupInfoListener() {
                @Override

                public void onGroupInfoGet(GetGroupsInfoResponse.DataBean dataBean) {
                    if (dataBean == null) {
                        return;
                    }
                    // An empty group name leaves the cached name as it was.
                    if (!TextUtils.isEmpty(dataBean.getGroupName())) {
                        ImTargetConversationCache.getInstances().setGroupName(dataBean.getGroupName());
                    }
                }
            });

            ZBJImEvent.getInstance().getUsersInfoInGroup(mToUserId, ImUserCache.getInstances().getRongCloudId(), new ZbjUserInfoInGroupGetListener() {
                @Override
                public void onUserInfoInGroupListener(GetGroupMemberInfoResponse.DataBean rolesBean) {
                    if (rolesBean == null) {
                        return;
                    }

                    // The remark takes priority over the brand name. If both are empty, the cached
                    // remark is not changed.
                    if (!TextUtils.isEmpty(rolesBean.getRemark())) {
                        ImTargetConversationCache.getInstances().setGroupRemark(rolesBean.getRemark());

                    } else if (!TextUtils.isEmpty(rolesBean.getBrandName())) {
                        //使用雇员品牌
                        ImTargetConversationCache.getInstances().setGroupRemark(rolesBean.getBrandName());

                    }

                }
            });
            return;
        }

        //判断是否是需求方
        if (ZBJImEvent.getInstance().getSource() == 1001) {
            // The cached customer flag follows the server's customer-right answer. A null answer
            // leaves the flag unchanged.
            ZBJImEvent.getInstance().checkShopIsCustomer(ImTargetConversationCache.getInstances().getZbjId(), new ShopIsCustomerListener() {
                @Override
                public void onGetShopIsCustomerInfo(CheckIsCustomerResponse.Data data) {
                    if (data == null) {
                        return;
                    }

                    if (data.getHasCustomerRight()) {
                        ImTargetConversationCache.getInstances().setCustomer(true);
                    } else {
                        ImTargetConversationCache.getInstances().setCustomer(false);
                    }
                }
            });
        }

        if (mConversationType != Conversation.ConversationType.GROUP) {
            //获取对方的头像
            ZBJImEvent.getInstance().getImUserNameFace(ImTargetConversationCache.getInstances().getZbjId(), new ZbjImUserNameFaceGetListener() {
                @Override
                public void onImUserNameFaceGet(GetUserFaceResponse.Data data) {
                    if (data == null) {
                        return;
                    }

                    // An empty avatar leaves the cached face image unchanged.
                    if (!TextUtils.isEmpty(data.getUserAvatar())) {
                        ImTargetConversationCache.getInstances().setFaceImg(data.getUserAvatar());
                    }
                }
            });
        }
    }

    //修复融云会话类型丢失的bug
    @Override
    public void onDestroy() {

        // Reflection failures are caught here, so super.onDestroy still runs.
        try {
            fixConversationTypeNullBug();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Reads the kit fragment's own private mConversationType, which this class's public field of
     * the same name shadows and never writes, together with its mRongExtension. If either is null,
     * the kit's finishing flag is set to true before the kit's onDestroy runs.
     */
    private void fixConversationTypeNullBug() throws NoSuchFieldException, IllegalAccessException {
        Class fragmentClass = this.getConversationFragmentClass(this.getClass());
        if (null == fragmentClass) {
            return;
        }
        Field typeFiled = fragmentClass.getDeclaredField("mConversationType");
        Field extensionFiled = fragmentClass.getDeclaredField("mRongExtension");

        typeFiled.setAccessible(true);
        extensionFiled.setAccessible(true);

        Object type = typeFiled.get(this);

        Object extension = extensionFiled.get(this);
        if (type == null || extension == null) {
            Field finishingFiled = fragmentClass.getDeclaredField("finishing");
            finishingFiled.setAccessible(true);

            finishingFiled.set(this, true);
        }
    }

    /**
     * Walks up the superclass chain until the direct parent is ConversationFragment, then returns
     * that parent. For this class the first step already matches; a subclass of it takes one extra
     * step. Reaching the top of the chain passes null and returns null.
     */
    private Class getConversationFragmentClass(Class clazz) {
        if (clazz == null) {
            return null;
        }

        Class superClazz = clazz.getSuperclass();
        if (superClazz == ConversationFragment.class) {
            return clazz.getSuperclass();
        }

        return this.getConversationFragmentClass(clazz.getSuperclass());
    }

    @Override
    public void onStartCustomService(String s) {

    }

    @Override
    public void onStopCustomService(String s) {

    }
}
