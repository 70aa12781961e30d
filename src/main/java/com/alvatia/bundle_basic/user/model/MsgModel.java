/*
 * Serializable message record whose fields are public and set directly, with no accessors. Every
 * field is a String, including count and createTime, except imageLinks, which is a list.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;
import java.util.List;

public class MsgModel implements Serializable {

    private static final long serialVersionUID = 2096372701953580539L;
    //	用户id
    public String userId;

    //	发送消息id
    public String messageId;

    //	用户等级
    public String count;

    //	用户名称
    public String userName;

    //	消息内容
    public String content;

    //	发送时间
    public String createTime;

    //	消息类型
    public String messageType;

    //	相关话题
    public String gambitId;
    public String gambitTitle;

    //上传图片url集合
    public List<String> imageLinks;

    //	用户头像
    public String face;

}
