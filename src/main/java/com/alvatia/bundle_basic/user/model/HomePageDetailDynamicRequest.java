/*
 * Request posted to "bbs/post/getUserIdentity" that names the visited user by a String id, which
 * is null unless set.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("bbs/post/getUserIdentity")
public class HomePageDetailDynamicRequest extends ZbjTinaBasePreRequest {

    public String visitUserId;

}
