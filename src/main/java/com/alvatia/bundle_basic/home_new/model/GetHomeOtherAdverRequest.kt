package com.alvatia.bundle_basic.home_new.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

    /**
     * 首页广告
     * 广告运营接口--榜单/积分/会员/签到/订单/领券等入口
     * 排行榜-模块  接口
     */
    @Post("pager/leaderBoardIndexEntrance")
    class GetHomeOtherAdverRequest : ZbjTinaBasePreRequest()
