/*
 * Connects a customer-service agent (a "seat") to an instant-messaging client and to a separate
 * HTTP service. initWithAppKey initialises the IM SDK, creates the singleton and registers three
 * custom message types. The constructor installs SDK-wide receive and connection listeners, and
 * these forward events to static listener fields on the main thread. login posts credentials,
 * stores the session cookie and the server's csUrl, csToken and login timestamp in the
 * "customer_cookie" preferences, then connects the IM client and starts a 30 s keep-online
 * heartbeat. Later requests build their URL from the stored csUrl and authenticate with the stored
 * token, so a successful login must come first.
 */
package io.rong.servicekit;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import io.rong.common.RLog;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.common.DeviceUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessageHandler;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessageHandler;
import io.rong.message.VoiceMessageHandler;
import io.rong.servicekit.csextension.CSExtensionModule;
import io.rong.servicekit.http.HttpAction;
import io.rong.servicekit.httpmodel.ContactGroupModel;
import io.rong.servicekit.httpmodel.ReceptConversationModel;
import io.rong.servicekit.httpmodel.SeatInfoModel;
import io.rong.servicekit.httpresponse.ChangeOnlineStatusResponse;
import io.rong.servicekit.httpresponse.EndSessionResponse;
import io.rong.servicekit.httpresponse.GetContactListResponse;
import io.rong.servicekit.httpresponse.GetHistoryMessagesResponse;
import io.rong.servicekit.httpresponse.GetWaitingCountResponse;
import io.rong.servicekit.httpresponse.KeepOnLineResponse;
import io.rong.servicekit.httpresponse.LoginResponse;
import io.rong.servicekit.httpresponse.LogoutResponse;
import io.rong.servicekit.httpresponse.TransferSeatListResponse;
import io.rong.servicekit.httpresponse.TransferSeatResponse;
import io.rong.servicekit.message.CSOnlineStatusMessage;
import io.rong.servicekit.message.CSProductMessage;
import io.rong.servicekit.message.CSReceptionMessage;
import io.rong.servicekit.provider.CSProductMessageItemProvider;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Response;

/**
 * Singleton. getInstance returns null until initWithAppKey has run. Every instance method depends
 * on the preferences, HTTP helper and main-thread handler that the private constructor sets up.
 */
public class CustomerServiceKit {

    /**
     * Called on the main thread, after csOnReceiveMessageListener, for each incoming message that
     * passes the login-timestamp filter in the receive listener, control messages included.
     */
    public interface unreadListener {
        void onUnread(Context context, Message unread);
    }

    /**
     * The listener fields are static, so they can be set before initWithAppKey and they outlive a
     * re-initialisation. A null field means that event is dropped without notice.
     */
    private static CSConnectionStatusListener csConnectionStatusListener;
    private static CSOnlineStatusListener csOnlineStatusListener;
    private static CSOnReceiveMessageListener csOnReceiveMessageListener;
    private static CustomerServiceKit sInstance;
    /**
     * Every HTTP request in this class goes through this helper. Each request method hands it a
     * form body and an ICustomerServiceCallback.
     */
    private HttpAction action;
    private Context mContext;
    /**
     * Holds the login state under the keys kefuid, csTimeStamp, status, csToken, csUrl, sessionId
     * and userId. login and saveLoginMessage write them, and the request methods and the receive
     * filter read them.
     */
    private SharedPreferences mSp;
    // 接入的用户列表, 其id实际上是会话中的客户的id
    private Map<String, Message> receptionList;
    private ImageMessageHandler mImageMessageHandler;
    private VoiceMessageHandler mVoiceMessageHandler;
    private LocationMessageHandler mLocationMessageHandler;
    /**
     * Non-null only from a successful IM connect until logout. runKeepOnlineTimer and the
     * heartbeat runnable post nothing while it is null, which is how logout stops the chain.
     */
    private Handler mTimerHander;
    /**
     * The current heartbeat runnable, kept so it can be removed from mTimerHander before it is
     * replaced or on logout.
     */
    private Runnable runnable;
    private static unreadListener csUnreadListener;
    /**
     * Set by initWithAppKey after the constructor has run. It is combined with the context to
     * derive the device_id field sent by login, keepOnline and logout.
     */
    private String mAppKey="";
    /**
     * A conversation view of the served customers, rebuilt from the login response. The list
     * object is created once and only cleared and refilled, so a reference from
     * getReceptConversaitonList stays current.
     */
    private List<Conversation> mReceptConversaitonList;

    private final String TAG = "CustomerServiceKit";

    /**
     * Heartbeat period in milliseconds: 30 * 1000 = 30000.
     */
    private final int KEEP_ONLINE_TIMER = 30 * 1000;//30s

    /**
     * Sent to callbacks when there is no parsable body, an IOException or a transport error, so
     * callers can tell it apart from a server code such as 400 or 401.
     */
    private final int ERROR_CODE_UNKOWN = -1;

    /**
     * Main-thread handler that the callback classes below post through. The constructor assigns
     * it, so initWithAppKey must have run before any callback fires.
     */
    private static Handler mHandler;

    /**
     * 保活
     */
    private final int KEEP_COUNT = 2;

    /**
     * Reset to KEEP_COUNT on each successful heartbeat, so only consecutive failures count toward
     * the limit.
     */
    private int keepOnlineCount = KEEP_COUNT;

    /**
     * Set to true when this client's own logout request gets a response, and to false at login.
     * While it is true, a server "logout" reception message does not raise CsSyncLogout.
     */
    private boolean selfLogout = false;

    /**
     * Returns null before initWithAppKey. Callers must initialise first or check the result.
     */
    public static CustomerServiceKit getInstance() {
        return sInstance;
    }


    /**
     * Order matters. The IM SDK is initialised before the constructor, because the constructor
     * registers an extension module and global listeners on it. Failures while registering message
     * types or the template are only printed, so the instance is still created. A second call
     * replaces sInstance and the SDK listeners but keeps the static listener fields.
     */
    public static void initWithAppKey(Context context, String appKey) {
        RongIM.init(context, appKey);
        sInstance = new CustomerServiceKit(context);
        // The constructor does not read mAppKey, so assigning it afterwards is enough for the
        // later device-id lookups.
        sInstance.mAppKey = appKey;
        try {
            RongIM.registerMessageType(CSReceptionMessage.class);
            RongIM.registerMessageType(CSProductMessage.class);
            RongIM.registerMessageType(CSOnlineStatusMessage.class);
            RongIM.registerMessageTemplate(new CSProductMessageItemProvider());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean isSelfLogout() {
        return selfLogout;
    }

    public void setSelfLogout(boolean selfLogout) {
        this.selfLogout = selfLogout;
    }

    /**
     * Builds the shared state and installs the SDK receive and connection listeners. These
     * translate SDK events into this class's listener callbacks and keep receptionList up to date.
     */
    private CustomerServiceKit(Context context) {
        mContext = context;
        mReceptConversaitonList = new ArrayList<>();
        action = new HttpAction(context);
        receptionList = new HashMap<>();
        // The static handler is reassigned on each construction and bound to the main looper, so
        // callback delivery does not depend on the thread an event arrives on.
        mHandler = new Handler(Looper.getMainLooper());
        mSp = mContext.getSharedPreferences("customer_cookie", Context.MODE_PRIVATE);

        mImageMessageHandler = new ImageMessageHandler(context);
        mVoiceMessageHandler = new VoiceMessageHandler(context);
        mLocationMessageHandler = new LocationMessageHandler(context);

        // Swaps the default input extension before any conversation screen is opened.
        setInputProvider();

        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(final Message message, final int left) {

                // Login time stored by login or saveLoginMessage. Before any login the default of
                // 0 applies, so every message passes the filter below.
                long time = mSp.getLong("csTimeStamp",0);

                // A single-element array, because deleteMessages takes an int array of message
                // ids.
                final int[] i = new int[1];
                i[0] = message.getMessageId();

                // Only reception and online-status control messages are filtered. Those sent
                // before the login time are stale, so they are deleted locally and consumed
                // without notifying any listener. Example: with csTimeStamp 1000, a
                // CSReceptionMessage sent at 900 is deleted, while one sent at 1000 passes
                // through.
                if(message.getContent() instanceof CSReceptionMessage || message.getContent() instanceof CSOnlineStatusMessage) {
                    if(message.getSentTime()<time) {//只处理seat.login时间之后收到的消息
                        RongIM.getInstance().deleteMessages(i, null);
                        return true;
                    }
                }

                // Posted to the main thread. The listeners may therefore see the message after
                // receptionList has already been updated by the code below, which runs on the
                // receiving thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (csOnReceiveMessageListener != null) {
                            csOnReceiveMessageListener.onCSReceived(message, left);
                        }

                        if (csUnreadListener != null) {
                            csUnreadListener.onUnread(mContext, message);
                        }

                    }
                });

                // Reception messages drive the map of served customers, keyed by customer id. init
                // and transfer-init add the customer, out, end and transfer change nothing here,
                // and logout or any unrecognised action logs the IM client out.
                if (message.getContent() instanceof CSReceptionMessage) {
                    if (((CSReceptionMessage) message.getContent()).getAction().equals("init")) {
                        CSReceptionMessage messageContent = (CSReceptionMessage) message.getContent();
                        // A later init for the same customer replaces the stored message.
                        receptionList.put(messageContent.getCustomer(), message);

                    } else if (((CSReceptionMessage) message.getContent()).getAction().equals("transfer-init")) {
                        CSReceptionMessage messageContent = (CSReceptionMessage) message.getContent();
                        receptionList.put(messageContent.getCustomer(), message);

                        // The notice goes into the customer's conversation with the transfer
                        // message's own sent time, so it sorts at the point where the transfer
                        // happened.
                        InformationNotificationMessage informationNotificationMessage = new InformationNotificationMessage("收到转接的会话，下拉查看历史聊天记录");
                        RongIM.getInstance().insertMessage(Conversation.ConversationType.CUSTOMER_SERVICE,
                                messageContent.getCustomer(), messageContent.getCustomer(),
                                informationNotificationMessage, message.getSentTime(), null);
                    } else if (((CSReceptionMessage) message.getContent()).getAction().equals("out") ||
                            ((CSReceptionMessage) message.getContent()).getAction().equals("end") ||
                            ((CSReceptionMessage) message.getContent()).getAction().equals("transfer")) {
                        // these actions need no handling here
                    } else if (((CSReceptionMessage) message.getContent()).getAction().equals("logout")) {
                        // A server-initiated logout. The IM connection is dropped on the receiving
                        // thread, and the listener hears CsSyncLogout directly, without a post,
                        // unless this client requested the logout itself.
                        RongIM.getInstance().logout();

                        if (csConnectionStatusListener != null && !selfLogout) {
                            csConnectionStatusListener.onChanged(CSConnectionStatusListener.CSConnectionStatus.CsSyncLogout);
                        }

                    } else {
                        // Unrecognised actions are handled exactly like logout: the IM client is
                        // logged out and CsSyncLogout is raised.
                        RongIM.getInstance().logout();

                        if (csConnectionStatusListener != null && !selfLogout) {
                            csConnectionStatusListener.onChanged(CSConnectionStatusListener.CSConnectionStatus.CsSyncLogout);
                        }
                    }

                    return true;
                } else if(message.getContent() instanceof CSOnlineStatusMessage) {

                    // Unlike the posted callbacks above, the online-status listener is called
                    // directly on the receiving thread, with the raw status int from the message.
                    CSOnlineStatusMessage messageContent = (CSOnlineStatusMessage) message.getContent();
                    if (csOnlineStatusListener != null) {
                        csOnlineStatusListener.onChanged(messageContent.getStatus());
                    }

                    return true;
                }

                return true;
            }
        });

        // Maps SDK connection states onto the smaller CSConnectionStatus set. Only CONNECTED and
        // KICKED_OFFLINE_BY_OTHER_CLIENT get their own values. Network loss, an invalid server and
        // every other state are reported as CsConnecting.
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(final RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {

                // Declared final so the posted runnable can capture it. The switch assigns it on
                // every path.
                final CSConnectionStatusListener.CSConnectionStatus status;

                switch (connectionStatus) {

                    case CONNECTED:

                        status = CSConnectionStatusListener.CSConnectionStatus.CsConnected;

                        break;
                    case CONNECTING:

                        status = CSConnectionStatusListener.CSConnectionStatus.CsConnecting;
                        break;

                    case KICKED_OFFLINE_BY_OTHER_CLIENT:

                        status = CSConnectionStatusListener.CSConnectionStatus.CsKicked;

                        break;
                    case NETWORK_UNAVAILABLE:
                        status = CSConnectionStatusListener.CSConnectionStatus.CsConnecting;
                        break;
                    case SERVER_INVALID:
                        status = CSConnectionStatusListener.CSConnectionStatus.CsConnecting;
                        break;
                    default:
                        status = CSConnectionStatusListener.CSConnectionStatus.CsConnecting;
                }


                // Posted to the main thread so the status listener always runs there, whatever
                // thread the SDK reports on.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (csConnectionStatusListener != null) {
                            csConnectionStatusListener.onChanged(status);
                        }
                    }
                });
            }

        });
    }

    /**
     * Writes the same preference keys as a successful login, for callers that already hold login
     * data. A trailing slash is trimmed because getCsUrl appends paths that start with "/": a base
     * ending in "x/" would otherwise produce "x//seat/login".
     */
    public void saveLoginMessage(long timestamp,int status,String csToken,String csUrl,String kefuid) {

        if(csUrl.endsWith("/")) {
            csUrl = csUrl.substring(0,csUrl.length()-1);
        }
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("kefuid", kefuid);
        editor.putLong("csTimeStamp", timestamp);
        editor.putInt("status", status);
        editor.putString("csToken", csToken);
        editor.putString("csUrl", csUrl);
        editor.apply();
    }

    /**
     * POSTs the credentials, stores the session cookie and parses the response. On code 200 it
     * stores the server fields, seeds the served-customer state and connects the IM client with
     * the returned token. The callback succeeds only after that connect succeeds. The login URL
     * itself comes from the stored csUrl, so saveLoginMessage or an earlier login must have stored
     * one.
     */
    public void login(final String email, final String password, final CustomerServiceCallback<UserInfo> callback) {
        String csUrl = getCsUrl("/seat/login");
        // keepOnline and logout send this same device id again.
        final String deviceId = DeviceUtils.getDeviceId(mContext, mAppKey);
        FormBody body = new FormBody.Builder()
                .add("email", email)
                .add("password", password)
                .add("platform", "Android")
                .add("device_id", deviceId)
                .build();

        ICustomerServiceCallback icb = new ICustomerServiceCallback() {
            @Override
            public void onSuccess(Response response) {

                // Reset before parsing, so a later server logout message is again reported as
                // CsSyncLogout.
                selfLogout = false;//登录

                try {

                    // OkHttp's body string can be read only once, so it is read here a single time
                    // and parsed from the local copy.
                    String responseStr = response.body().string();
                    LoginResponse result = null;

                    SharedPreferences.Editor editor = mSp.edit();
                    // Keeps the value of the first Set-Cookie header. Splitting on ";" gives
                    // "name=value", and the part after the first "=" is stored. Example: "SID=abc;
                    // Path=/" is stored as "abc". getContactList sends this value back.
                    editor.putString("sessionId", response.headers().values("Set-Cookie").get(0).split(";")[0].split("=")[1]);
                    editor.apply();

                    if (!TextUtils.isEmpty(responseStr)) {
                        result = new LoginResponse(responseStr);
                    }

                    if (result != null) {
                        if (result.getCode() == 200) {
                            final String token = result.getToken();
                            final String name = result.getSeatName();
                            final Uri portraiUrl = result.getPortraitUri();

                            // These writes replace whatever saveLoginMessage stored. The new
                            // csTimeStamp becomes the cutoff for both the receive filter and the
                            // unread clearing after connect.
                            SharedPreferences.Editor editor2 = mSp.edit();
                            editor2.putString("kefuid", result.getCustomerServiceId());
                            editor2.putLong("csTimeStamp", result.getCsTimeStamp());
                            editor2.putInt("status", result.getStatus());
                            editor2.putString("csToken", result.getCsToken());
                            editor2.putString("csUrl", result.getCsUrl());
                            editor2.apply();


                            // Each served customer is keyed by id. A customer with no last message
                            // is stored with a null value, so isInReceptionList returns true for
                            // it while getReceptionMessage returns null.
                            List<ReceptConversationModel> receptionMessages = result.getReceptConversaitonList();
                            if (receptionMessages != null && receptionMessages.size() > 0) {
                                for (int i = 0; i < receptionMessages.size(); i++) {

                                    ReceptConversationModel model = receptionMessages.get(i);
                                    Message message;
                                    if (model.getLastMsg() != null) {
                                        MessageContent msg = model.getLastMsg().getMessageContent();
                                        // Rebuilds the server's last message as a local Message in
                                        // the customer-service conversation, marked as received,
                                        // with the server timestamp as its received time.
                                        message = Message.obtain(model.getCustomerId(), Conversation.ConversationType.CUSTOMER_SERVICE, msg);
                                        message.setReceivedTime(model.getLastMsg().getMsgTimestamp());
                                        message.setMessageDirection(Message.MessageDirection.RECEIVE);
                                        message.setUId(model.getLastMsg().getMsgUID());
                                        message.setContent(model.getLastMsg().getMessageContent());
                                    } else {
                                        message = null;
                                    }
                                    receptionList.put(receptionMessages.get(i).getCustomerId(), message);
                                }
                            }

                            // Rebuilds mReceptConversaitonList from the same models before
                            // connecting, so the connect success handler can scan it.
                            convertToCovnersationList(receptionMessages);

                            RongIM.connect(token, new RongIMClient.ConnectCallback() {

                                @Override
                                public void onTokenIncorrect() {

                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (csConnectionStatusListener != null) {
                                                csConnectionStatusListener.onChanged(CSConnectionStatusListener.CSConnectionStatus.CsTokenIncorrect);
                                            }
                                        }
                                    });

                                    if (callback != null) {
                                        callback.onFail(RongIMClient.ErrorCode.RC_CONN_USER_OR_PASSWD_ERROR.getValue());
                                    }

                                }

                                @Override
                                public void onSuccess(String userId) {

                                    //开启定时器，30s发送一次心跳包
                                    if (mTimerHander != null) {
                                        // Cancels any heartbeat left from an earlier login before
                                        // a new handler replaces the old one.
                                        if (runnable != null) {
                                            mTimerHander.removeCallbacks(runnable);
                                            mTimerHander = null;
                                        }
                                    }
                                    // Handler() binds to the looper of the thread running this
                                    // connect callback, so the heartbeat runnables run on that
                                    // thread.
                                    mTimerHander = new Handler();

                                    // On the main thread, clears the unread status of served
                                    // conversations whose last message was sent before the login
                                    // time. Example: with csTimeStamp 5000, a conversation last
                                    // sent at 4000 is cleared, while one sent at 6000 keeps its
                                    // unread count.
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mReceptConversaitonList != null
                                                    && mReceptConversaitonList.size() > 0) {

                                                for (int i = 0; i <= mReceptConversaitonList.size() - 1; i++) {
                                                    if (mReceptConversaitonList.get(i).getSentTime() < mSp.getLong("csTimeStamp", 0) ) {

                                                        RongIM.getInstance()
                                                                .clearMessagesUnreadStatus(Conversation.ConversationType.CUSTOMER_SERVICE,
                                                                        mReceptConversaitonList.get(i).getTargetId(), null);

                                                    }
                                                }
                                            }
                                        }
                                    });


                                    if (callback != null) {
                                        // The current user info is set only when a callback was
                                        // supplied. Without one, the SDK's current user is left
                                        // unchanged.
                                        UserInfo mine = new UserInfo(userId, name, portraiUrl);
                                        RongIM.getInstance().setCurrentUserInfo(mine);
                                        callback.onCallback(mine);
                                    }

                                    // Stores the IM user id the SDK connected as, alongside the
                                    // HTTP login fields.
                                    SharedPreferences.Editor editor = mSp.edit();
                                    editor.putString("userId", userId);
                                    editor.apply();

                                    // The heartbeat starts only once mTimerHander exists, that is,
                                    // after a successful connect.
                                    runKeepOnlineTimer();


                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {

                                    if (callback != null) {
                                        // Connect failures pass the SDK's error code through, not
                                        // a CSLoginStatus value.
                                        callback.onFail(errorCode.getValue());
                                    }
                                }
                            });


                        } else if (result.getCode() == 404) {
                            // Server codes map onto CSLoginStatus values: 404 gives
                            // AccountNotExist (1), 400 gives PasswordError (0), and any other code
                            // gives Unknown (2).
                            callback.onFail(CSLoginStatus.CSLoginStatusAccountNotExist.getValue());
                        } else if (result.getCode() == 400) {
                            callback.onFail(CSLoginStatus.CSLoginStatusPasswordError.getValue());
                        } else {
                            callback.onFail(CSLoginStatus.CSLoginStatusUnknown.getValue());
                        }

                    } else {
                        callback.onFail(CSLoginStatus.CSLoginStatusUnknown.getValue());
                    }
                } catch (IOException e) {
                    // A failure reading the body is reported as an unknown login status.
                    if (callback != null) {
                        callback.onFail(CSLoginStatus.CSLoginStatusUnknown.getValue());
                    }
                }
            }

            @Override
            public void onError() {
                // A transport failure also reports CSLoginStatusUnknown (2).
                if (callback != null) {
                    callback.onFail(CSLoginStatus.CSLoginStatusUnknown.getValue());
                }
            }
        };
        // The only request sent through loginResponseHandle, and the only one called without a
        // token or session argument.
        action.loginResponseHandle(csUrl, body, icb);
    }

    /**
     * Each call cancels the previous runnable, builds a fresh one and posts it after
     * KEEP_ONLINE_TIMER. After each request the runnable re-posts itself, whatever the result.
     * Nothing is posted while mTimerHander is null, so the heartbeat only runs between a
     * successful connect and logout.
     */
    private void runKeepOnlineTimer() {

        RLog.d(TAG, "keepOnline mTimerHander = " + mTimerHander);
        if (mTimerHander != null) {
            // Drops the pending post of the previous runnable before the field is replaced, so the
            // old chain stops when a new one starts.
            mTimerHander.removeCallbacks(runnable);
        }

        runnable = new Runnable() {
            @Override
            public void run() {
                if (mTimerHander != null) {
                    RLog.d(TAG, "keepOnline");
                }

                // The request is asynchronous, so the self re-post below is queued before this
                // result arrives.
                sendKeepOnLineRequest(new CustomerServiceResultCallback() {
                    @Override
                    public void onSuccess() {

                        // A success restores the full failure allowance.
                        keepOnlineCount = KEEP_COUNT;
                        RLog.e("", "keep online onSuccess");
                    }

                    @Override
                    public void onError(int errorCode) {

                        // Runs on the main thread, because onFail posts through mHandler. The
                        // client retries, restarting the 30 s wait, while failures remain and the
                        // server did not answer 401. A 401 or the last allowed failure clears
                        // every pending post on the handler and reports CsDisConnected. Example:
                        // the first failure drops 2 to 1 and reschedules, and the second drops it
                        // to 0 and disconnects.
                        keepOnlineCount--;

                        RLog.e("", "keep online onError keepOnlineCount = " + keepOnlineCount);

                        if (keepOnlineCount > 0 && errorCode !=  HttpURLConnection.HTTP_UNAUTHORIZED) {
                            runKeepOnlineTimer();
                        } else {
                            if (mTimerHander != null) {
                                // removeCallbacksAndMessages(null) also removes the runnable's own
                                // re-post that was queued after the request was sent.
                                mTimerHander.removeCallbacksAndMessages(null);
                            }
                            if (csConnectionStatusListener != null) {
                                csConnectionStatusListener.onChanged(CSConnectionStatusListener.CSConnectionStatus.CsDisConnected);
                            }

                        }
                    }
                });

                if (mTimerHander != null) {
                    mTimerHander.postDelayed(this, KEEP_ONLINE_TIMER);
                }

            }
        };

        // The first tick fires one period after the call, not immediately.
        if (mTimerHander != null) {
            mTimerHander.postDelayed(runnable, KEEP_ONLINE_TIMER);
        }

    }


    /**
     * Adds the given models to receptionList with the same conversion that login uses, without
     * clearing the entries already there. Null or empty input changes nothing.
     */
    public void setReceptionList(List<ReceptConversationModel> list) {
        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                ReceptConversationModel model = list.get(i);
                Message message;
                if (model.getLastMsg() != null) {
                    MessageContent msg = model.getLastMsg().getMessageContent();
                    message = Message.obtain(model.getCustomerId(), Conversation.ConversationType.CUSTOMER_SERVICE, msg);
                    message.setReceivedTime(model.getLastMsg().getMsgTimestamp());
                    message.setMessageDirection(Message.MessageDirection.RECEIVE);
                    message.setUId(model.getLastMsg().getMsgUID());
                    message.setContent(model.getLastMsg().getMessageContent());
                } else {
                    message = null;
                }
                receptionList.put(list.get(i).getCustomerId(), message);
            }
        }
    }


    /**
     * Replaces any entry for uid. A null message marks the customer as served but with no last
     * message.
     */
    public void addToReceptList(String uid, Message message) {
        if (receptionList != null) {
            receptionList.put(uid, message);
        }
    }

    /**
     * Removing an unknown uid has no effect.
     */
    public void removeFromReceptList(String uid) {
        if (receptionList != null) {
            receptionList.remove(uid);
        }
    }

    /**
     * Returns null both for unknown ids and for customers stored without a message. Use
     * isInReceptionList to tell these two cases apart.
     */
    public Message getReceptionMessage(String uid) {
        Message message = null;
        if (receptionList != null) {
            return receptionList.get(uid);
        }
        return message;
    }


    /**
     * Checks keys rather than values, so customers stored with a null message still count as
     * served.
     */
    public boolean isInReceptionList(String uid) {
        boolean result = false;
        if (receptionList != null && receptionList.size() > 0) {
            return receptionList.containsKey(uid);
        }
        return result;
    }


    /**
     * POSTs the customer id and the time of the oldest loaded message, as a decimal string, to
     * /message/getHistoryMsg. The callback receives whatever list the response parses to; the
     * server code is not examined first.
     */
    public void getHistoryMessages(String targetId, long lastMessageTime, final CustomerServiceCallback<List<Message>> callback) {
        String csToken = mSp.getString("csToken", "");
        String csurl = getCsUrl("/message/getHistoryMsg");

        FormBody body = new FormBody.Builder()
                .add("customerId", targetId)
                .add("time", Long.toString(lastMessageTime))
                .build();

        ICustomerServiceCallback icb = new ICustomerServiceCallback() {
            @Override
            public void onSuccess(Response response) {

                try {

                    String responseStr = response.body().string();
                    GetHistoryMessagesResponse result = null;

                    if (!TextUtils.isEmpty(responseStr)) {

                        result = new GetHistoryMessagesResponse(responseStr);
                    }

                    if (result != null) {
                        List<Message> messageList = result.getMessageList();
                        if (callback != null) {
                            callback.onCallback(messageList);
                        }
                    }
                } catch (IOException e) {
                    if (callback != null) {
                        callback.onFail(ERROR_CODE_UNKOWN);
                    }
                }
            }

            @Override
            public void onError() {
                if (callback != null) {
                    callback.onFail(ERROR_CODE_UNKOWN);
                }
            }
        };
        action.getResponseStrWithCookie(csurl, csToken, body, icb);
    }

    /**
     * Fetches the seats that a customer can be transferred to. A non-200 server code is passed
     * unchanged to onError, so callers see either a server code or ERROR_CODE_UNKOWN (-1).
     */
    public void getTransferSeatList(final CustomerServiceCallback<List<SeatInfoModel>> callback) {
        String csToken = mSp.getString("csToken", "");
        String csurl = getCsUrl("/seat/getAvailableList");
        FormBody body = new FormBody.Builder()
                .build();

        ICustomerServiceCallback icb = new ICustomerServiceCallback() {
            @Override
            public void onSuccess(Response response) {

                try {

                    String responseStr = response.body().string();
                    TransferSeatListResponse result = null;

                    if (!TextUtils.isEmpty(responseStr)) {

                        result = new TransferSeatListResponse(responseStr);
                    }

                    if (result != null) {
                        if (result.getCode() == 200) {
                            List<SeatInfoModel> transferSeatList = result.getTransferSeatList();
                            if (callback != null) {
                                callback.onCallback(transferSeatList);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFail(result.getCode());
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onFail(ERROR_CODE_UNKOWN);
                        }
                    }
                } catch (IOException e) {
                    if (callback != null) {
                        callback.onFail(ERROR_CODE_UNKOWN);
                    }
                }
            }

            @Override
            public void onError() {
                if (callback != null) {
                    callback.onFail(ERROR_CODE_UNKOWN);
                }
            }
        };
        action.getResponseStrWithCookie(csurl, csToken, body, icb);
    }

    /**
     * One heartbeat request, carrying platform and device id plus the stored token. A non-200 code
     * such as 401 reaches onError unchanged, and that is how runKeepOnlineTimer recognises an
     * expired session.
     */
    private void sendKeepOnLineRequest(final CustomerServiceResultCallback callback) {

        String csurl = getCsUrl("/seat/keepOnline");
        String csToken = mSp.getString("csToken", "");
        String deviceId = DeviceUtils.getDeviceId(mContext, mAppKey);

        FormBody body = new FormBody.Builder()
                .add("platform", "Android")
                .add("device_id", deviceId)
                .build();

        ICustomerServiceCallback icb = new ICustomerServiceCallback() {
            @Override
            public void onSuccess(Response response) {

                try {

                    String responseStr = response.body().string();
                    KeepOnLineResponse result = null;
                    if (!TextUtils.isEmpty(responseStr)) {
                        result = new KeepOnLineResponse(responseStr);
                    }

                    if (result != null) {
                        if (result.getCode() == 200) {
                            if (callback != null) {
                                callback.onCallback();
                            }
                        } else {
                            if (callback != null) {
                                callback.onFail(result.getCode());
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onFail(ERROR_CODE_UNKOWN);
                        }
                    }
                } catch (IOException e) {
                    if (callback != null) {
                        callback.onCallback();
                    }
                }

            }

            @Override
            public void onError() {
                if (callback != null) {
                    callback.onFail(ERROR_CODE_UNKOWN);
                }
            }
        };

        action.getResponseStrWithCookie(csurl, csToken, body, icb);
    }


    /**
     * Sends the numeric status. CSOnlineStatus gives ONLINE as 1 and BUSY as 2. Server codes other
     * than 200 are passed to onError.
     */
    public void changeOnlineStatus(int status, final CustomerServiceResultCallback callback) {

        String csToken = mSp.getString("csToken", "");
        String csurl = getCsUrl("/seat/setStatus");

        FormBody body = new FormBody.Builder()
                .add("status", Integer.toString(status))
                .build();

        ICustomerServiceCallback icb = new ICustomerServiceCallback() {
            @Override
            public void onSuccess(Response response) {
                try {

                    String responseStr = response.body().string();
                    ChangeOnlineStatusResponse result = null;
                    if (!TextUtils.isEmpty(responseStr)) {
                        result = new ChangeOnlineStatusResponse(responseStr);
                    }

                    if (result != null) {
                        if (result.getCode() == 200) {
                            if (callback != null) {
                                callback.onCallback();
                            }
                        } else {
                            if (callback != null) {
                                callback.onFail(result.getCode());
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onFail(ERROR_CODE_UNKOWN);
                        }
                    }
                } catch (IOException e) {
                    if (callback != null) {
                        callback.onFail(ERROR_CODE_UNKOWN);
                    }
                }
            }

            @Override
            public void onError() {
                if (callback != null) {
                    callback.onFail(ERROR_CODE_UNKOWN);
                }
            }
        };

        action.getResponseStrWithCookie(csurl, csToken, body, icb);
    }


    /**
     * Convenience overload. The group id and restore seat are passed as empty strings, so both
     * fields are still sent, but with empty values.
     */
    public void transferSeat(String customerId, String toSeatId, final CustomerServiceResultCallback callback) {
        transferSeat(customerId, toSeatId, "", "", callback);
    }


    /**
     * On code 200, the customer's local messages and conversation are deleted and the customer is
     * removed from receptionList, but only when a callback was supplied. On failure, the server's
     * message is stored with setErrMsg before onFail posts, so getErrMsg already holds it inside
     * onError.
     */
    public void transferSeat(final String customerId, String toSeatId,
                             String customerServiceGroupId, String restoreSeatId, final CustomerServiceResultCallback callback) {

        String csToken = mSp.getString("csToken", "");
        String csurl = getCsUrl("/seat/transfer");

        // The form names differ from the parameter names: the group id is sent as
        // customerServiceId and restoreSeatId as seatId.
        FormBody body = new FormBody.Builder()
                .add("customerServiceId", customerServiceGroupId)
                .add("seatId", restoreSeatId)
                .add("customerId", customerId)
                .add("toSeatId", toSeatId)
                .build();

        ICustomerServiceCallback icb = new ICustomerServiceCallback() {
            @Override
            public void onSuccess(Response response) {
                try {

                    String responseStr = response.body().string();

                    RLog.e("", "YJH responseStr = " + responseStr);

                    TransferSeatResponse result = null;
                    if (!TextUtils.isEmpty(responseStr)) {
                        result = new TransferSeatResponse(responseStr);
                    }

                    if (result != null) {
                        if (result.getCode() == 200) {
                            if (callback != null) {
                                // The delete and remove calls pass null callbacks, so onSuccess is
                                // posted without waiting for them to finish.
                                RongIM.getInstance()
                                        .deleteMessages(Conversation.ConversationType.CUSTOMER_SERVICE,
                                                customerId,
                                                null);
                                RongIM.getInstance()
                                        .removeConversation(Conversation.ConversationType.CUSTOMER_SERVICE,
                                                customerId, null);

                                CustomerServiceKit.this.removeFromReceptList(customerId);
                                callback.onCallback();
                            }
                        } else {
                            if (callback != null) {
                                callback.setErrMsg(result.getMsg());
                                callback.onFail(result.getCode());
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onFail(ERROR_CODE_UNKOWN);
                        }
                    }
                } catch (IOException e) {
                    if (callback != null) {
                        callback.onFail(ERROR_CODE_UNKOWN);
                    }
                }
            }

            @Override
            public void onError() {
                if (callback != null) {
                    callback.onFail(ERROR_CODE_UNKOWN);
                }
            }
        };
        action.getResponseStrWithCookie(csurl, csToken, body, icb);
    }


    /**
     * Ends the session on the server only. receptionList and the local conversation are left
     * unchanged here.
     */
    public void endConversation(String customerId, final CustomerServiceResultCallback callback) {
        String csToken = mSp.getString("csToken", "");
        String csurl = getCsUrl("/seat/endConversation");

        FormBody body = new FormBody.Builder()
                .add("customerId", customerId)
                .build();

        ICustomerServiceCallback icb = new ICustomerServiceCallback() {
            @Override
            public void onSuccess(Response response) {
                try {

                    String responseStr = response.body().string();
                    EndSessionResponse result = null;
                    if (!TextUtils.isEmpty(responseStr)) {
                        result = new EndSessionResponse(responseStr);
                    }

                    if (result != null) {
                        if (result.getCode() == 200) {
                            if (callback != null) {
                                callback.onCallback();
                            }
                        } else {
                            if (callback != null) {
                                callback.onFail(result.getCode());
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onFail(ERROR_CODE_UNKOWN);
                        }
                    }
                } catch (IOException e) {
                    if (callback != null) {
                        callback.onFail(ERROR_CODE_UNKOWN);
                    }
                }
            }

            @Override
            public void onError() {
                if (callback != null) {
                    callback.onFail(ERROR_CODE_UNKOWN);
                }
            }
        };
        action.getResponseStrWithCookie(csurl, csToken, body, icb);
    }

    /**
     * Stops the heartbeat before sending the request. Setting mTimerHander to null also means a
     * runnable that is currently running will not re-post itself, and a failed heartbeat that
     * retries posts nothing.
     */
    public void logout(final CustomerServiceResultCallback callback) {

        if (mTimerHander != null) {
            mTimerHander.removeCallbacks(runnable);
            mTimerHander = null;
        }

        String csToken = mSp.getString("csToken", "");
        String device_id = DeviceUtils.getDeviceId(mContext, mAppKey);
        String csurl = getCsUrl("/seat/logout");
        FormBody body = new FormBody.Builder()
                .add("platform", "Android")
                .add("device_id", device_id)
                .build();

        ICustomerServiceCallback icb = new ICustomerServiceCallback() {
            @Override
            public void onSuccess(Response response) {

                Log.e("imTest", "onSuccess");

                // selfLogout is set and the IM client logged out as soon as any HTTP response
                // arrives, before its code is checked. As a result, a server "logout" reception
                // message that follows is not reported as CsSyncLogout.
                selfLogout =true;
                LogoutResponse result;

                RongIM.getInstance().logout();

                try {

                    String responseStr = response.body().string();

                    Log.e("imTest", "onSuccess responseStr:" + responseStr);
                    result = null;

                    if (!TextUtils.isEmpty(responseStr)) {
                        result = new LogoutResponse(responseStr);
                    }

                    if (result != null) {

                        if (result.getCode() == 200) {

                            if (csConnectionStatusListener != null) {
                                // CsSignUp is delivered on the HTTP callback's thread, not posted
                                // to the main thread.
                                csConnectionStatusListener.onChanged(CSConnectionStatusListener.CSConnectionStatus.CsSignUp);
                            }
                            if (callback != null) {
                                callback.onCallback();
                            }
                        } else {
                            if (callback != null) {
                                callback.onFail(result.getCode());
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onFail(ERROR_CODE_UNKOWN);
                        }
                    }

                } catch (IOException e) {
                    if (callback != null) {
                        callback.onFail(ERROR_CODE_UNKOWN);
                    }
                }
            }

            @Override
            public void onError() {
                Log.e("imTest", "onError ");
                if (callback != null) {
                    callback.onFail(ERROR_CODE_UNKOWN);
                }
            }
        };
        action.getResponseStrWithCookie(csurl, csToken, body, icb);
    }

    /**
     * The only request authenticated with the sessionId taken from the login cookie instead of
     * csToken.
     */
    public void getContactList(final CustomerServiceCallback<List<ContactGroupModel>> callback) {
        String sessionId = mSp.getString("sessionId", "");
        String csurl = getCsUrl("/seat/GetCompanionList");
        FormBody body = new FormBody.Builder()
                .build();

        ICustomerServiceCallback icb = new ICustomerServiceCallback() {
            @Override
            public void onSuccess(Response response) {

                try {

                    String responseStr = response.body().string();
                    GetContactListResponse result = null;

                    if (!TextUtils.isEmpty(responseStr)) {

                        result = new GetContactListResponse(responseStr);
                    }

                    if (result != null) {
                        if (result.getCode() == 200) {
                            if (callback != null) {
                                List<ContactGroupModel> list = result.getGroupList();
                                callback.onCallback(list);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFail(result.getCode());
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onFail(ERROR_CODE_UNKOWN);
                        }
                    }

                } catch (IOException e) {
                    if (callback != null) {
                        callback.onFail(ERROR_CODE_UNKOWN);
                    }
                }
            }

            @Override
            public void onError() {
                if (callback != null) {
                    callback.onFail(ERROR_CODE_UNKOWN);
                }
            }
        };
        action.getResponseStrWithCookieSessionId(csurl, sessionId, body, icb);
    }


    /**
     * Delivers the server's count of waiting customers. Non-200 codes are passed to onError
     * unchanged.
     */
    public void getWaitingCount(final CustomerServiceCallback<Integer> callback) {

        String csToken = mSp.getString("csToken", "");
        String csurl = getCsUrl("/seat/getWaitingCount");
        FormBody body = new FormBody.Builder()
                .build();

        ICustomerServiceCallback icb = new ICustomerServiceCallback() {
            @Override
            public void onSuccess(Response response) {
                try {

                    String responseStr = response.body().string();
                    GetWaitingCountResponse result = null;

                    if (!TextUtils.isEmpty(responseStr)) {

                        result = new GetWaitingCountResponse(responseStr);
                    }

                    if (result != null) {
                        if (result.getCode() == 200) {
                            int count = result.getCount();
                            if (callback != null) {
                                callback.onCallback(count);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFail(result.getCode());
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onFail(ERROR_CODE_UNKOWN);
                        }
                    }

                } catch (IOException e) {
                    if (callback != null) {
                        callback.onFail(ERROR_CODE_UNKOWN);
                    }
                }
            }

            @Override
            public void onError() {
                if (callback != null) {
                    callback.onFail(ERROR_CODE_UNKOWN);
                }
            }
        };

        action.getResponseStrWithCookie(csurl, csToken, body, icb);
    }

    /**
     * Removes every customer-service conversation from local storage. Both result callbacks are
     * empty, so the outcome is never reported.
     */
    private void clearAllReceiptMsgAndConversation() {
        RongIM.getInstance().clearConversations(new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        }, Conversation.ConversationType.CUSTOMER_SERVICE);
    }

    /**
     * The static setters can be called before initWithAppKey, because each field is read only when
     * an event occurs.
     */
    public static void setCSConnectionStatusListener(CSConnectionStatusListener listener) {
        csConnectionStatusListener = listener;
    }

    public static void setCsOnlineStatusListener(CSOnlineStatusListener listener) {
        csOnlineStatusListener = listener;
    }

    public static void setCSOnReceiveMessageListener(CSOnReceiveMessageListener listener) {
        csOnReceiveMessageListener = listener;
    }

    public static void setCsUnreadListener(unreadListener listener) {
        csUnreadListener = listener;

    }

    /**
     * Returns whatever setCsUnreadListener last stored, or null.
     */
    public static unreadListener getCsUnreadListener() {

        return csUnreadListener;
    }

    /**
     * Moves HTTP results to the main thread. The package-private onFail and onCallback post to
     * mHandler, and only then do the public onError and onSuccess run. errMsg is filled only by
     * transferSeat, and it is set before onFail is called.
     */
    public static abstract class CustomerServiceResultCallback {
        void onFail(final int errorCode) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    onError(errorCode);
                }
            });
        }

        void onCallback() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess();
                }
            });
        }

        public abstract void onError(int errorCode);

        public abstract void onSuccess();

        private String errMsg;

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }
    }

    public static abstract class CustomerServiceCallback<T> {

        //Prevent outside
        protected CustomerServiceCallback() {
        }

        /**
         * Posts to mHandler, so initWithAppKey must already have assigned it.
         */
        void onFail(final int errorCode) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    onError(errorCode);
                }
            });
        }

        /**
         * The value is captured when posted, and the subclass receives it on the main thread.
         */
        void onCallback(final T t) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess(t);
                }
            });
        }

        public abstract void onError(int errorCode);

        public abstract void onSuccess(T t);
    }


    /**
     * The same main-thread handoff as CustomerServiceResultCallback, except that the message
     * travels with the error code instead of being set separately.
     */
    public static abstract class CustomerServiceResultMsgCallback {
        void onFail(final int errorCode, final String msg) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    onError(errorCode, msg);
                }
            });
        }

        void onCallback() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess();
                }
            });
        }

        public abstract void onError(int errorCode, String msg);

        public abstract void onSuccess();
    }


    /**
     * Status codes run from 0 to 6 in declaration order. CsConnecting, CsConnected and CsKicked
     * come from the SDK connection listener, CsTokenIncorrect from login, CsDisConnected from the
     * heartbeat, CsSignUp from logout and CsSyncLogout from a server logout message.
     */
    public interface CSConnectionStatusListener {
        public enum CSConnectionStatus {

            CsConnecting(0, "Connecting"), CsConnected(1, "Connected"), CsSignUp(2, "SignUp"), CsDisConnected(3, "Disconnected"),
            CsTokenIncorrect(4, "Token Incorrect"), CsKicked(5, "Kicked offline by other client"), CsSyncLogout(6, "Logout on other client");

            private int code;

            private String msg;

            CSConnectionStatus(int code, String msg) {
                this.code = code;
                this.msg = msg;
            }

            public int getValue() {
                return code;
            }

            public String getMessage() {
                return msg;
            }
        }

        void onChanged(CSConnectionStatus status);
    }


    /**
     * Receives the raw status int carried by a CSOnlineStatusMessage that passed the timestamp
     * filter, and is called on the receiving thread.
     */
    public interface CSOnlineStatusListener {

        void onChanged(int status);
    }


    /**
     * Called on the main thread for each message that passed the timestamp filter, together with
     * the SDK's remaining-count value.
     */
    public interface CSOnReceiveMessageListener {
        void onCSReceived(Message message, int left);
    }

    /**
     * The codes login reports to onError for HTTP outcomes: 0 for a wrong password (400), 1 for an
     * unknown account (404) and 2 for anything else.
     */
    public enum CSLoginStatus {
        CSLoginStatusPasswordError(0), CSLoginStatusAccountNotExist(1), CSLoginStatusUnknown(2);

        CSLoginStatus(int value) {
            this.value = value;
        }

        private int value;

        public int getValue() {
            return value;
        }
    }

    /**
     * The numeric values are what changeOnlineStatus sends as the status form field.
     */
    public enum CSOnlineStatus {
        ONLINE(1), BUSY(2);

        CSOnlineStatus(int status) {
            this.value = status;
        }

        private int value;

        public int getValue() {
            return value;
        }
    }

    /**
     * Returns the live list, which convertToCovnersationList clears and refills in place.
     */
    public List<Conversation> getReceptConversaitonList() {
        return mReceptConversaitonList;
    }

    /**
     * Clears the list first, so null or empty input leaves it empty. Each model becomes a
     * customer-service conversation titled with the customer's name. The sender id, latest message
     * and sent time are filled only when the model has a last message.
     */
    public void convertToCovnersationList(List<ReceptConversationModel> items) {

        if (mReceptConversaitonList != null)
            mReceptConversaitonList.clear();

        if (items != null && items.size() > 0) {
            for (ReceptConversationModel model : items) {

                Conversation conversation = new Conversation();
                conversation.setTargetId(model.getCustomerId());
                conversation.setPortraitUrl(model.getPortraitUri());
                conversation.setSenderUserName(model.getCustomerName());

                if (model.getLastMsg() != null)
                    conversation.setSenderUserId(model.getLastMsg().getFromUserId());

                conversation.setConversationTitle(model.getCustomerName());
                conversation.setConversationType(Conversation.ConversationType.CUSTOMER_SERVICE);
                conversation.setNotificationStatus(Conversation.ConversationNotificationStatus.NOTIFY);
                // Set to the device's current time, not to any time from the server.
                conversation.setReceivedTime(System.currentTimeMillis());

                if (model.getLastMsg() != null) {
                    conversation.setLatestMessage(model.getLastMsg().getMessageContent());
                    conversation.setSentTime(model.getLastMsg().getMsgTimestamp());
                }

                mReceptConversaitonList.add(conversation);
            }
        }
    }


    /**
     * The three message handlers are created once in the constructor, and every caller shares
     * them.
     */
    public ImageMessageHandler getImageMessageHandler() {

        return mImageMessageHandler;
    }

    public VoiceMessageHandler getVoiceMessageHandler() {

        return mVoiceMessageHandler;
    }

    public LocationMessageHandler getLocationMessageHandler() {

        return mLocationMessageHandler;
    }

    /**
     * 当前app内设置期望的InputProvider与ActionBar
     */
    private void setInputProvider() {
        // replace the default extension module with CSExtensionModule
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        // Only a registered DefaultExtensionModule is replaced. If none is found, or the module
        // list is null, CSExtensionModule is not registered at all.
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new CSExtensionModule());
            }
        }
    }

    private String getUrl(String path) {
        return "http://203.0.113.10:88" + path;
    }

    /**
     * Plain concatenation of the stored csUrl and the path, so login or saveLoginMessage must have
     * stored csUrl first. A trailing slash is trimmed from csUrl only when saveLoginMessage stores
     * it.
     */
    private String getCsUrl(String path) {

        String string = mSp.getString("csUrl", "");

        return new StringBuilder(string)
                .append(path).toString();
    }
}
