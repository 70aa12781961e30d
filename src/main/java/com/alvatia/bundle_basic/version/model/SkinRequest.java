/*
 * Carries no fields of its own; the Post annotation maps it to the skin path.
 */
package com.alvatia.bundle_basic.version.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("skin")
public class SkinRequest extends ZbjTinaBasePreRequest {

}
