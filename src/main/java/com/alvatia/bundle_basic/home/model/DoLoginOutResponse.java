package com.alvatia.bundle_basic.home.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * 
 * 退出登录
 * 
 *
 */
@AutoMode
public class DoLoginOutResponse extends ZbjTinaBaseResponse {
	
}
