package com.alvatia.bundle_basic.web.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * des: 请求URL安全校验配置
 */
@Post(value = "sys/getFilterDomainConfig")
class WebConfigRequest : ZbjTinaBasePreRequest() {
}
