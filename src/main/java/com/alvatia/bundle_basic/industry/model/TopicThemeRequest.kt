/*
 * Posted to post/getTheme; themeId, which defaults to 0, selects the topic.
 */
package com.alvatia.bundle_basic.industry.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 话题详情
 */
@Post("post/getTheme")
class TopicThemeRequest: ZbjTinaBasePreRequest() {
    var themeId: Long = 0
}
