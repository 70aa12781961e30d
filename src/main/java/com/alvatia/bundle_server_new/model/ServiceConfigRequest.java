/*
 * Request posted to service/getServiceHomeConfig; it adds no parameters of its own.
 */
package com.alvatia.bundle_server_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("service/getServiceHomeConfig")
public class ServiceConfigRequest extends ZbjTinaBasePreRequest {
}
