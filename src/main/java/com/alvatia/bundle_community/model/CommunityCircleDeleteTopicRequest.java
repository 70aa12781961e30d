/*
 * Request naming the topic to delete by its string gambitId.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * 删除话题
 */
public class CommunityCircleDeleteTopicRequest extends BaseRequest {
    public String gambitId;
}
