package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 请求个人中心服务工具的按钮请求
 */

@Post("configCenter/getServiceConfig")
public class UserServiceToolsRequest extends ZbjTinaBasePreRequest {

    /**
     * 0：全部 ,1:老板端,2:工头端
     */
    public int type;

}
