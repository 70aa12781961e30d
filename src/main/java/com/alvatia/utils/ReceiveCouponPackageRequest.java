package com.alvatia.utils;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/** Receives a coupon package offered on a service page for the signed-in user; ZuoMuNiaoRequestUtil fills it. */
@Post("coupon/receiveCouponPackage")
public class ReceiveCouponPackageRequest extends ZbjTinaBasePreRequest {
    public Long couponPackageId;
}
