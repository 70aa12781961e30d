package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Desc：首页搜索热词
 */
@Post("classification/hotWords")
public class IndexHotWordRequest extends ZbjTinaBasePreRequest{


}
