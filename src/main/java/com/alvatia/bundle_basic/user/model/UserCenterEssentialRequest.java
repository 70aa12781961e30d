/*
 * Request posted to "configCenter/getPersonalRecommend" that declares no fields of its own.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("configCenter/getPersonalRecommend")
public class UserCenterEssentialRequest extends ZbjTinaBasePreRequest {

}
