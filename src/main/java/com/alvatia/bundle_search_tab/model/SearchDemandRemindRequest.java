package com.alvatia.bundle_search_tab.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * @description 获取需求按钮的配置
 */
@Post("searchv1/getTaskButtonConfig")
public class SearchDemandRemindRequest extends ZbjTinaBasePreRequest {
}
