/*
 * Keeps one process-wide IM state object and wraps the IM cloud client and the Kotlin IM helpers
 * for Java callers. init fills the shared instance and sets up the request configuration. The
 * receive listener and connect callbacks read the stored context and skip their context-dependent
 * work while it is null. Connection outcomes are written to the static rongConnectionStatus, and
 * the lookup methods adapt Kotlin result lambdas to optional Java listeners.
 */
package com.alvatia.bundle.im;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.alvatia.bundle.im.config.ImConfig;
import com.lanvevio.bobowitkey.tinaConfig.BaseTinaConfig;
import com.tianpeng.client.tina.Tina;

/**
 * 融云 IM 的入口状态：哪一端在用（source 1001 买家 / 1002 威客）、环境、主题色，以及客服座席信息。
 * init 之前 instance 为 null；getInstance 总会给出一个实例。
 */
public class ZBJImEvent {

    /**
     * Public, so it can be read or set directly; it stays null until the first getInstance or init
     * call creates it.
     */
    public static ZBJImEvent instance;

    /** 渠道标识，上报日志用 */
    public static String clientChannel = "";
    /** 融云连接状态，上报日志用 */
    public static String rongConnectionStatus = "";
    /** 通知栏点击是否回调给客服 */
    public static boolean isEnableCostomerCallback4Notice = false;

    /**
     * Colour text used as the theme colour; init does not touch it, so only setMainColor changes
     * the default.
     */
    private static String mainColor = "#ff6900";
    /**
     * Set when the class loads and again on each init call, so getActiveTime returns the most
     * recent of those times.
     */
    private static long activeTime = System.currentTimeMillis();

    private Context context;
    private int source;
    private int type = 4;
    private String entry;
    private boolean customService;

    /** 客服座席 */
    public String seatId;
    /** 客服 ID */
    public String CSID;
    public boolean isSeatInfoRefresh = false;
    public boolean isComplete = true;

    private ZBJImEvent() {
    }

    /** 通知栏点击回调：应用已在运行时，点击的消息交给它处理 */
    public interface NoticeClickedListener {
        void onNoticeClicked(io.rong.imlib.model.Message message);
    }

    private NoticeClickedListener noticeClickedListener;
    /** 通知栏小图标资源 id，0 表示用默认图标 */
    private static int noticeIconRid;

    public NoticeClickedListener getNoticeClickedListener() {
        return noticeClickedListener;
    }

    public void setNoticeClickedListener(NoticeClickedListener listener) {
        this.noticeClickedListener = listener;
    }

    public static int getNoticeIconRid() {
        return noticeIconRid;
    }

    public static void setNoticeIconRid(int rid) {
        noticeIconRid = rid;
    }

    /**
     * Double-checked lazy creation: the outer check avoids locking once the instance exists, and
     * the check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static ZBJImEvent getInstance() {
        if (instance == null) {
            synchronized (ZBJImEvent.class) {
                if (instance == null) {
                    instance = new ZBJImEvent();
                }
            }
        }
        return instance;
    }

    /**
     * @param source 1001 买家端，1002 威客端
     * @param type   环境：2 测试，4 生产
     */
    public static void init(Application app, int source, int type, String entry, boolean isCustomService) {
        // init reuses the singleton rather than replacing it, so a listener, imei or seat fields
        // set before a second init call survive it.
        ZBJImEvent event = getInstance();
        // The application context is kept, not the Application itself; with a null app the context
        // is null, getVersion then returns an empty string and the receive and connect callbacks
        // skip their context steps.
        event.context = app == null ? null : app.getApplicationContext();
        event.source = source;
        event.type = type;
        event.entry = entry;
        event.customService = isCustomService;
        activeTime = System.currentTimeMillis();
        // ImConfig.setting runs even when app is null, while the Tina config below needs app and
        // is skipped then.
        ImConfig.setting(type);
        if (app != null) {
            // the IM server's requests (IMSdkTina) go out through this config
            Tina.addConfig(new BaseTinaConfig(app, type));
        }
    }

    public static void setMainColor(String color) {
        mainColor = color;
    }

    public static String getMainColor() {
        return mainColor;
    }

    public static void setEnableCostomerCallback4Notice(boolean enable) {
        isEnableCostomerCallback4Notice = enable;
    }

    public static String getClientChannel() {
        return clientChannel;
    }

    public static long getActiveTime() {
        return activeTime;
    }

    public Context getContext() {
        return context;
    }

    public int getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public String getEntry() {
        return entry;
    }

    public boolean isCustomService() {
        return customService;
    }

    /** 应用版本名，请求头 appVersion 用 */
    public String getVersion() {
        // Without a context from init there is no package to query, so the version is blank.
        if (context == null) {
            return "";
        }
        // Any failure of the package lookup gives an empty string instead of an exception, and a
        // null versionName also maps to empty.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    private String imei = "";

    /** 设备标识，写聊天日志用 */
    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei == null ? "" : imei;
    }

    /** 重新拉取呼呼助手的标记列表，存入 ImHuhuCache（getHuhuHelpId）。 */
    public void getHuhuHelpIdAndSaveHuhuMarkList() {
        com.alvatia.bundle.im.extentions.ImLogicExtentionKt.getHuhuHelpId();
    }

    /** 读出未读总数并广播（由旧 IM 入口完成）。 */
    public void updateUnreadMsg() {
        // Forwards to the singleton of the other ZBJImEvent class in the bundle_im.utils package,
        // which shares this class's name.
        com.alvatia.bundle_im.utils.ZBJImEvent.getInstance().updateUnreadMsg();
    }

    /** 收到的每条消息交给 handleReceiveMessage；一批收完后刷新未读数。 */
    public void setOtherListener() {
        // Each call registers a new listener object; the callback reads the context field when a
        // message arrives, so a context set by a later init is still used.
        io.rong.imlib.RongIMClient.setOnReceiveMessageListener(new io.rong.imlib.RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(io.rong.imlib.model.Message message, int left) {
                // With no context the message itself is not handled, but the unread count is still
                // refreshed at the end of the batch.
                if (context != null) {
                    com.alvatia.bundle.im.extentions.ImEventExtentionKt.handleReceiveMessage(ZBJImEvent.this, context, message);
                }
                // left counts messages still to come in the batch, so the refresh runs once per
                // batch: for 3 messages the calls see left 2, 1, 0 and only the last one
                // refreshes.
                if (left == 0) {
                    updateUnreadMsg();
                }
                return false;
            }
        });
    }

    /** 重新拉取会话列表，存入 ConversationListDataCache；拉取失败时缓存不变。 */
    public void getConversationListDataForCache() {
        // Starts from an empty list and page 1; on success a new ArrayList copy of the returned
        // list goes into the cache, not the callback's own list object.
        com.alvatia.bundle.im.extentions.ConversationListExtensionKt.getConversationListFromZbj(
                new java.util.ArrayList<com.alvatia.bundle.im.model.ZbjConversationListBean>(), 1,
                list -> {
                    com.alvatia.bundle.im.cache.ConversationListDataCache.Companion.getInstances()
                            .setListData(new java.util.ArrayList<>(list));
                    return kotlin.Unit.INSTANCE;
                },
                list -> kotlin.Unit.INSTANCE);
    }

    /** 断开融云连接（仍接收推送）。 */
    public void disconnectRongCloud() {
        io.rong.imlib.RongIMClient.getInstance().disconnect();
        // The status is set right after the disconnect call, without waiting for any callback from
        // the client.
        rongConnectionStatus = "DISCONNECTED";
    }

    /** 取客服信息和 token 后连接融云，结果交给 listener。 */
    public void doConnect(final com.alvatia.bundle.im.listener.ConnectRongCloudStatusListener listener) {
        // Each callback checks the listener for null, so passing null still connects but reports
        // nothing; every lambda returns Unit as the Kotlin function type requires.
        com.alvatia.bundle.im.extentions.ImLogicExtentionKt.doImConnect(
                rongCloudId -> {
                    if (listener != null) {
                        listener.onSuccess(rongCloudId);
                    }
                    return kotlin.Unit.INSTANCE;
                },
                info -> {
                    if (listener != null) {
                        listener.onTokenIncorrect(info);
                    }
                    return kotlin.Unit.INSTANCE;
                },
                errorCode -> {
                    if (listener != null) {
                        listener.onError(errorCode);
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** 用 token 连接融云；成功后做连接后的准备（监听、未读数、本人信息），再回调 success。 */
    public void doRongConnect(String token,
                              final kotlin.jvm.functions.Function1<? super String, kotlin.Unit> success,
                              final kotlin.jvm.functions.Function1<? super String, kotlin.Unit> tokenIncorrect,
                              final kotlin.jvm.functions.Function1<? super io.rong.imlib.RongIMClient.ErrorCode, kotlin.Unit> error) {
        // Each outcome writes the status first, so readers of rongConnectionStatus see CONNECTED,
        // TOKEN_INCORRECT or ERROR before the caller's callback runs.
        io.rong.imlib.RongIMClient.connect(token, new io.rong.imlib.RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String rongCloudId) {
                rongConnectionStatus = "CONNECTED";
                if (context != null) {
                    // Post-connect setup runs before success is invoked and only when init
                    // supplied a context; success is called either way.
                    com.alvatia.bundle.im.extentions.ImEventExtentionKt.afterImConnect(ZBJImEvent.this, context, rongCloudId);
                }
                // Unlike doConnect's listener, the three callbacks here are invoked without a null
                // check, so callers must pass all of them.
                success.invoke(rongCloudId);
            }

            @Override
            public void onTokenIncorrect() {
                rongConnectionStatus = "TOKEN_INCORRECT";
                tokenIncorrect.invoke("融云token无效");
            }

            @Override
            public void onError(io.rong.imlib.RongIMClient.ErrorCode errorCode) {
                rongConnectionStatus = "ERROR";
                error.invoke(errorCode);
            }
        });
    }

    /** 取群信息（名称、头像），结果交给 listener。 */
    public void getGroupCacheInfo(String groupId, final com.alvatia.bundle.im.listener.ZbjGroupInfoListener listener) {
        // As in the other lookups below, a null listener still lets the request run, but its
        // result is dropped.
        com.alvatia.bundle.im.extentions.ImLogicExtentionKt.getGroupInfo(groupId, dataBean -> {
            if (listener != null) {
                listener.onGroupInfoGet(dataBean);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** 取某人在群里的信息（备注、品牌名），结果交给 listener。 */
    public void getUsersInfoInGroup(String groupId, String rongId, final com.alvatia.bundle.im.listener.ZbjUserInfoInGroupGetListener listener) {
        com.alvatia.bundle.im.extentions.ImLogicExtentionKt.getUserInfoInGroup(groupId, rongId, dataBean -> {
            if (listener != null) {
                listener.onUserInfoInGroupListener(dataBean);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** 查询店铺（用户）是否有客服权限，结果交给 listener。 */
    public void checkShopIsCustomer(String userId, final com.alvatia.bundle.im.listener.ShopIsCustomerListener listener) {
        com.alvatia.bundle.im.extentions.ImLogicExtentionKt.checkItIsCustomer(userId, data -> {
            if (listener != null) {
                listener.onGetShopIsCustomerInfo(data);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** 取 IM 用户的名字和头像，结果交给 listener。 */
    public void getImUserNameFace(String userId, final com.alvatia.bundle.im.listener.ZbjImUserNameFaceGetListener listener) {
        com.alvatia.bundle.im.extentions.ImLogicExtentionKt.doFuFace(userId, data -> {
            if (listener != null) {
                listener.onImUserNameFaceGet(data);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** 上报接口出错日志（请求、返回、附加信息），供 Java 的请求过滤器调用。 */
    public void submitError4Java(String path, String requestInfo, String resultInfo, String extra) {
        com.alvatia.bundle.im.extentions.ImLogicExtentionKt.submitError(path, requestInfo, resultInfo, extra);
    }
}
