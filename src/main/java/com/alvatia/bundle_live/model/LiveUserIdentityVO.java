/*
 * Serializable identity record combining user fields, the audit and live states, and today's
 * statistics. Integer constants for role, audit state and live state are declared alongside the
 * fields.
 */
package com.alvatia.bundle_live.model;

import java.io.Serializable;

/**
 * 直播用户身份信息包含:用户id，用户名，用户头像，主播id，当前直播状态，审核状态，直播时长
 */
public class LiveUserIdentityVO implements Serializable {
    // 基本信息
    public String userId;
    public String userName;
    public String userHeadImg;
    /**
     * Starts as ROLE_NORMAL_USER, which is 1; the constant is a compile-time value, so declaring
     * it further down is fine.
     */
    public Integer userType = ROLE_NORMAL_USER;

    // 审核状态：0审核中，1审核通过，2审核不通过
    public Integer auditState;

    public Long anchorId;
    public Integer isScreencap;

    public Integer liveDuration;

    public Integer liveState;



    /**
     * Reuses the same statistics shape as LiveAnchorStatisticResponse's data.
     */
    public QueryAnchorStatisticsResDTO todayStatis;

    public static final int ROLE_NORMAL_USER = 1;
    public static final int ROLE_ANCHOR = 2;
    public static final int ROLE_ASSISTANT = 3;


    public static final int AUDIT_STATE_WAIT = 0;
    public static final int AUDIT_STATE_PASS = 1;
    public static final int AUDIT_STATE_NOT_PASS = 2;


    public static final int LIVE_STATE_PLAYING = 2;
    public static final int LIVE_STATE_FORBID = 3;
}
