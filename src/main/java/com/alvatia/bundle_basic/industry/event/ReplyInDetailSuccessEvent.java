/*
 * Carries the saved reply plus its type and position as nullable boxed Integers.
 */
package com.alvatia.bundle_basic.industry.event;

import com.alvatia.bundle_basic.industry.model.BbsReplyVO;

/**
 * 回复成功事件
 */
public class ReplyInDetailSuccessEvent {
    public BbsReplyVO data;

    //回复类型 1，动态回复，2，评论回复
    public Integer type;

    //回复位置
    public Integer position;
}
