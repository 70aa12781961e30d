package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Desc：首页标签导航
 */
@Post("mnode/index/tabs")
public class IndexTabsRequest extends ZbjTinaBasePreRequest {

    // 是否需要查询直播标签（0：否；1：是；默认为1）,不传或者传1则查询直播标签
    public int isLive = 1;
}
