/*
 * Request posted to push/info/set/ with a push key, a push type and a logout flag, held as public
 * fields.
 */
package com.alvatia.bundle_basic.home.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("push/info/set/")
public class PushInfoSetLauncherRequest extends ZbjTinaBasePreRequest {
    public String pushKey;
    public int pushType;
    /**
     * A primitive boolean, so it is false unless set.
     */
    public boolean isLogout;
}
