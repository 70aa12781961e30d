package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/**
 * Requests the cards of the buyer's user centre (the seller's are SellerCenterConfigRequest);
 * the answer is a UserCenterConfigReponse.
 */
@Post("configure/userCenter2026")
public class UserCenterConfigRequest extends ZbjTinaBasePreRequest {

}
