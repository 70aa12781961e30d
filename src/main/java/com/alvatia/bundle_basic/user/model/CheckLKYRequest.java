/*
 * A ZbjTinaBasePreRequest for checkLKY that declares no fields beyond those it inherits.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("checkLKY")
public class CheckLKYRequest extends ZbjTinaBasePreRequest {

}
