/*
 * Posts to the categoryBehavior endpoint and adds no fields of its own to those of its base
 * request.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("categoryBehavior")
public class CategoryBehaviorRequest extends ZbjTinaBasePreRequest {

}
