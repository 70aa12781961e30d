/*
 * POST request to bbs/post/getTradeWallList that sends a list of category id strings in
 * categoryIds.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post(value = "bbs/post/getTradeWallList")
public class DynamicNewsRequest extends ZbjTinaBasePreRequest {

    public List<String> categoryIds;

}
