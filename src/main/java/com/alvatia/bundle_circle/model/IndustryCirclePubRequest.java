/*
 * Body of the publish call, posted to community/publishGambit through @Post;
 * IndustryCirclePubProxy sets every field but shopId, which keeps 0.
 */
package com.alvatia.bundle_circle.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

/**
 * 行业圈发布请求
 */
@Post("community/publishGambit")
public class IndustryCirclePubRequest extends ZbjTinaBasePreRequest {
    public List<IndustryCircleContentModel> content; // 文章内容
    public String province;            // 所在省
    public int provincecode;           // 省份编码
    public String city;                // 所在城市
    public int code;                   // 城市编码
    public int source;                 // 来源
    public long serviceId;             // 服务id
    public int gambitType;             // 话题类型
    public List<PublishGambitTagItem> tagIds; // 标签数组
    public int identityType;           // 身份类型
    public int identityId;             // 身份id
    public long shopId;

    /**
     * One entry of tagIds, carrying the tag's id and name, both as strings.
     */
    public static class PublishGambitTagItem {
        public String itagId;
        public String tagName;
    }
}
