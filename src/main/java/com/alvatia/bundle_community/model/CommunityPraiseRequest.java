/*
 * Praise toggle request naming the target id and a praise type code string.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

//点赞、取消点赞
public class CommunityPraiseRequest extends BaseRequest {
    public String relevanceID;//点赞被点赞的对象
    public String praiseType;//点赞标识:1教育2移民3动画4圈子|8孵化5王茶话6摄影约拍
}
