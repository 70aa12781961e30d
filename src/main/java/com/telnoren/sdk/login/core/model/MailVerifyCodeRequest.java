package com.telnoren.sdk.login.core.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/** Sends a verify code to the mail address the user is binding. */
@Post("mailVerifyCode")
public class MailVerifyCodeRequest extends ZbjTinaBasePreRequest {
    public String email;
}
