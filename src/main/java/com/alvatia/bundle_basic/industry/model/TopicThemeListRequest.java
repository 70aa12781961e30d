package com.alvatia.bundle_basic.industry.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("topicThemeList")
public class TopicThemeListRequest extends ZbjTinaBasePreRequest {

}
