/*
 * A ZbjTinaBasePreRequest for configureGlobalV4 that declares no fields of its own.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("configureGlobalV4")
public class ConfigureGlobalV4Request extends ZbjTinaBasePreRequest {

}
