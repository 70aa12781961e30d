package com.alvatia.bundle_im;

import android.content.Context;
import android.text.TextUtils;

import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_im.logic.ImLogic;
import com.alvatia.bundle_im.model.GetRongCloudIdResponse;
import com.alvatia.bundle_im.utils.ZBJImEvent;
import com.alvatia.net.ZbjDataCallBack;

import java.util.Map;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * The app's chat entry points: connect after sign-in, disconnect at sign-out, refresh the unread
 * count, and open a private conversation.
 */
public class ZbjImUtils {

    /** Key of a conversation title in the extras of {@link #startConversation(Context, String, Map)}. */
    public static final String KEY_NAME = "name";

    private ZbjImUtils() {
    }

    /**
     * Connects the signed-in user to the chat service; nothing happens when nobody is signed in.
     * The callback, if any, is run once the connection was asked for.
     */
    public static void imConnect(Runnable afterConnect) {
        if (UserCache.getInstance().getUser() == null) {
            return;
        }
        new ImLogic(null).doImConnect();
        if (afterConnect != null) {
            afterConnect.run();
        }
    }

    /** After a sign-in: start the buyer IM (it connects) and read the unread count. */
    public static void login() {
        IMConfig.initBuyerRongYun(com.alvatia.af.BaseApplication.getInstance(), "", false);
        refreshMsgNum();
    }

    /** At sign-out: leave the chat service. */
    public static void logout() {
        RongIM im = RongIM.getInstance();
        if (im != null) {
            im.logout();
        }
    }

    /** Reads the unread count again; the tabs get it as an event. */
    public static void refreshMsgNum() {
        ZBJImEvent.getInstance().updateUnreadMsg();
    }

    public static void startConversation(Context context, String targetId, String title) {
        RongIM im = RongIM.getInstance();
        if (im == null || context == null || TextUtils.isEmpty(targetId)) {
            return;
        }
        im.startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    /**
     * Opens the conversation with a user by the user id: the server answers the user's IM id, which
     * the conversation is held under; nothing opens when it answers none.
     */
    public static void consult(final Context context, String userId, final Map<String, String> extras) {
        new ImLogic(null).doGetRongImId(userId, null, new ZbjDataCallBack<GetRongCloudIdResponse>() {
            @Override
            public void onComplete(int status, GetRongCloudIdResponse response, String message) {
                if (status == 0 && response != null && response.data != null) {
                    startConversation(context, response.data.rongCloudId, extras);
                }
            }
        }, false);
    }

    /** Opens a conversation whose title is the extras' {@link #KEY_NAME}. */
    public static void startConversation(Context context, String targetId, Map<String, String> extras) {
        String title = extras == null ? null : extras.get(KEY_NAME);
        startConversation(context, targetId, title);
    }
}
