/*
 * Request carrying a list of attention keys, bound by its Post annotation to the bench/statistics
 * path.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("bench/statistics")
public class AttentionDataRequest extends ZbjTinaBasePreRequest {
    public List<String> attentionKey;
}
