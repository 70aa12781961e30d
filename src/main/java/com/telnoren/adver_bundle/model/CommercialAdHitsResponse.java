/*
 * Response model whose single boolean data field reports whether the server call succeeded.
 */
package com.telnoren.adver_bundle.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class CommercialAdHitsResponse extends JavaBaseResponse {

    /**
     * 数据
     * true:成功
     * false:失败
     */
    public boolean data;
}
