package com.alvatia.bundle_package.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("package/queryIsCopyright")
public class QueryIsCopyrightRequest extends ZbjTinaBasePreRequest {
}
