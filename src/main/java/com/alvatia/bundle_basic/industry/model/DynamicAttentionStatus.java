/*
 * Mutable follow-state record passed around by value objects and events. The two-argument
 * constructor fills only objectId and attentionStatus.
 */
package com.alvatia.bundle_basic.industry.model;

/**
 * 用于存储动态的状态，在抽象层和详情中流转
 */
public class DynamicAttentionStatus {

    public String followId;

    //动态id
    public String objectId;

    //attentionStatus1 表示当前关注，-1 表示当前未关注
    public Integer attentionStatus;

    public String oper;

    public DynamicAttentionStatus(String objectId, Integer attentionStatus) {
        this.objectId = objectId;
        this.attentionStatus = attentionStatus;
    }

    public DynamicAttentionStatus() {

    }

    /**
     * Static counter shared by all instances, starting at 0; nothing in this class changes it.
     */
    public static int localAttentionOperCount=0;
}
