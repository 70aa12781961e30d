/*
 * Carries a single follow-status object and no other fields.
 */
package com.alvatia.bundle_basic.industry.event;

import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus;

/**
 * 将详情中的关注状态同步到抽象层
 */
public class AttentionStatusEvent {
    public DynamicAttentionStatus attentionStatus;
}
