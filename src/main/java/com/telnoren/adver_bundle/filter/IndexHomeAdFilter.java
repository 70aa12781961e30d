/*
 * Turns the raw response bytes of a Tina request into an IndexHomeAdProfResponse using
 * IndexHomeAdResponseUtil. A null parse result becomes a FAIL result with a fixed code and
 * message.
 */
package com.telnoren.adver_bundle.filter;

import com.tianpeng.client.tina.TinaFilter;
import com.tianpeng.client.tina.TinaFilterResult;
import com.tianpeng.client.tina.enu.FilterCode;
import com.tianpeng.client.tina.model.TinaBaseRequest;
import com.telnoren.adver_bundle.model.IndexHomeAdProfResponse;

/**
 * 首页广告过滤器
 */
public class IndexHomeAdFilter implements TinaFilter {

    public IndexHomeAdFilter() {
    }

    @Override
    public TinaFilterResult filter(TinaBaseRequest req, byte[] bytes,
                                   Class clazz) {
        // Decodes the bytes with the platform's default charset.
        String data = new String(bytes);
        IndexHomeAdProfResponse response = IndexHomeAdResponseUtil.parseResponse(data);
        // A null result happens only when the top-level JSON cannot be mapped; a response with no
        // supported modules still succeeds with an empty list.
        if (response == null) {
            return new TinaFilterResult(FilterCode.FAIL, 1323534634, "数据异常,请稍后再试", null);
        }
        return new TinaFilterResult(FilterCode.SUCCESS, response);
    }

}
