/*
 * Request posted to "bench/operationPosition"; its int location is 0 unless the caller sets it.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 运营版位请求
 */
@Post("bench/operationPosition")
public class BenchOperationRequest extends ZbjTinaBasePreRequest {

    public int location;
}
