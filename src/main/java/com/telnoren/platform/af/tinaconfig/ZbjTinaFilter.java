package com.telnoren.platform.af.tinaconfig;

import com.tianpeng.client.tina.TinaFilter;
import com.tianpeng.client.tina.TinaFilterResult;
import com.tianpeng.client.tina.enu.FilterCode;
import com.tianpeng.client.tina.model.TinaBaseRequest;
import com.tianpeng.client.tina.utils.JSONHelper;

import java.nio.charset.Charset;

/**
 * Default filter of the platform requests: the body is read into the response class; errCode 0
 * succeeds, any other code fails with the server's errMsg. Bodies that are no ZbjTinaBaseResponse
 * are handed on as read.
 */
public class ZbjTinaFilter implements TinaFilter {

    public static final int PARSE_ERROR = 1323534634;

    @Override
    public TinaFilterResult filter(TinaBaseRequest request, byte[] data, Class type) {
        Object response = JSONHelper.jsonToObject(new String(data, Charset.forName("UTF-8")), type);
        if (response == null) {
            return new TinaFilterResult(FilterCode.FAIL, PARSE_ERROR, "网络请求异常,请稍后再试", null);
        }
        if (response instanceof ZbjTinaBaseResponse) {
            ZbjTinaBaseResponse base = (ZbjTinaBaseResponse) response;
            if (base.getErrCode() != 0) {
                return new TinaFilterResult(FilterCode.FAIL, base.getErrCode(), base.getErrMsg(), response);
            }
        }
        return new TinaFilterResult(FilterCode.SUCCESS, response);
    }
}
