package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 小秘书模板列表请求参数
 */
@Post("shop/pigSecretsReminder")
public class LittleSecretRequest extends ZbjTinaBasePreRequest {

}
