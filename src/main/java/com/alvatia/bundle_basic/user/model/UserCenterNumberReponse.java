/*
 * Response whose data holds four int counters. Because the counters are primitives, one missing
 * from the reply reads as 0 rather than null.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class UserCenterNumberReponse extends ZbjTinaBaseResponse {

    public  UserCenterNumber data;

    public static class UserCenterNumber {

        public int couponDisplayNums;//优惠券展示数量
        public int favoriteNums;//收藏关注数量
        public int followShopNums;//订阅店铺
        public int footprintNums;//足迹数量

    }
}
