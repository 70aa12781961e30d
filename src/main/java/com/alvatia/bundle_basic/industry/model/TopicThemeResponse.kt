/*
 * Wraps the topic detail in data, which is null until set.
 */
package com.alvatia.bundle_basic.industry.model

import com.tianpeng.client.tina.annotation.AutoMode
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * 话题详情
 */
@AutoMode
class TopicThemeResponse: ZbjTinaBaseResponse() {
    var data: TopicThemeVO? = null
}
