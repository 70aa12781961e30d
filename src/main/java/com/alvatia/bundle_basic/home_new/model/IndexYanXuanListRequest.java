package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Desc：首页严选标签
 */
@Post("yx/home/top")
public class IndexYanXuanListRequest extends ZbjTinaBasePreRequest {
}
