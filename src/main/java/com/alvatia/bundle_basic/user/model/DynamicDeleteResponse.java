package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 *删除动态的返回对象
 */
public class DynamicDeleteResponse extends ZbjTinaBaseResponse{
    /**
     * 1:删除短动态，2：删除长动态
     */
    public int data;
}
