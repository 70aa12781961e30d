package com.alvatia.event;

/**
 * A message pushed while the app is open, shown by the main screen as a banner: a chat message
 * (TYPE_QQ, from openId), a system notice (TYPE_NOTICE) or a web page (TYPE_WEB, at url).
 */
public class PushMessageEvent {
    public static final int TYPE_QQ = 1;
    public static final int TYPE_NOTICE = 2;
    public static final int TYPE_WEB = 3;

    public int type;
    public String nickName;
    public String content;
    public String avatarUrl;
    public String openId;
    public String url;
}
