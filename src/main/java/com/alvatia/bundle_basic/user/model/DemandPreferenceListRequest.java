/*
 * Request posted to "user/getPreferenceList" that declares no fields of its own.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("user/getPreferenceList")
public class DemandPreferenceListRequest extends ZbjTinaBasePreRequest {
}
