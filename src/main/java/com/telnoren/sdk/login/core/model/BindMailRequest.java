package com.telnoren.sdk.login.core.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/** Binds the mail address to the user with the verify code sent to it. */
@Post("bindMail")
public class BindMailRequest extends ZbjTinaBasePreRequest {
    public String email;
    public String captcha;
}
