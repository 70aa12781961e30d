package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 判断个财是否开通开店资格接口
 */

@Post("v2shop/getShopGuidePopUp")
public class OpenShopStatusRequest  extends ZbjTinaBasePreRequest {

}
