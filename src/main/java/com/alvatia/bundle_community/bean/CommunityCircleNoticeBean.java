/*
 * Serializable circle notice whose fields, ids and creation time included, are all Strings.
 * Callers must parse them before any numeric comparison or date handling.
 */
package com.alvatia.bundle_community.bean;

import java.io.Serializable;

/**
 * 圈子公告
 *
 */
public class CommunityCircleNoticeBean implements Serializable {

    private static final long serialVersionUID = -1747627664409934194L;

    public String       identityId;   //公告所属者身份ID
    public String       createTime;  //创建时间
    public String       content;  //公告内容
    public String       gambitId;    //圈子ID
    public String       gamUserId;  //发布者的ID
    public String       announcementId; //公告ID
    public String       identityName; //身份名称

}
