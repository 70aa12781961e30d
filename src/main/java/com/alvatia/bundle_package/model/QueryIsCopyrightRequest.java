/*
 * Request annotated @Post("package/queryIsCopyright") that carries a single int goodId; the
 * no-argument constructor leaves goodId at 0 until it is assigned directly.
 */
package com.alvatia.bundle_package.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("package/queryIsCopyright")
public class QueryIsCopyrightRequest extends ZbjTinaBasePreRequest {
    /** The work (manuscript) whose copyright registration is asked about. */
    public int goodId;

    public QueryIsCopyrightRequest() {
    }

    public QueryIsCopyrightRequest(int goodId) {
        this.goodId = goodId;
    }
}
