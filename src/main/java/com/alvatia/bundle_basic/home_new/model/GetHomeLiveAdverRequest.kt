package com.alvatia.bundle_basic.home_new.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 首页直播广告
 * 开播提醒-模块
 */
@Post("pager/homeMonthlyAndLiveConfig")
class GetHomeLiveAdverRequest : ZbjTinaBasePreRequest()
