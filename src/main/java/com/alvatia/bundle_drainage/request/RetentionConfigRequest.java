package com.alvatia.bundle_drainage.request;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/**
 * Asks for the settings of the retention dialog (what the home page offers a buyer who is about
 * to leave).
 */
@Post(value = "drainage/getRetentionConfig")
public class RetentionConfigRequest extends ZbjTinaBasePreRequest {
}
