/*
 * Decides how the Tina client treats an order-submission response. The raw bytes are parsed into
 * the given response class. Error code 0 and the codes 703, 704 and 705 pass as SUCCESS with the
 * parsed body. Any other code fails with the server's code and message, and an unparseable body
 * fails with a parse-error code and a generic network message.
 */
package com.alvatia.bundle_server.buy_service.presenter;

import com.tianpeng.client.tina.TinaFilter;
import com.tianpeng.client.tina.TinaFilterResult;
import com.tianpeng.client.tina.enu.FilterCode;
import com.tianpeng.client.tina.model.TinaBaseRequest;
import com.tianpeng.client.tina.utils.JSONHelper;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.telnoren.platform.af.tinaconfig.ZbjTinaFilter;

/**
 * 下单接口特殊过滤器
 */

public class BuyServiceTinaFilter implements TinaFilter {
    @Override
    public TinaFilterResult filter(TinaBaseRequest request, byte[] response, Class responseClass) {
        // The bytes are decoded with the platform default charset. The cast requires responseClass
        // to extend ZbjTinaBaseResponse, or it throws ClassCastException.
        ZbjTinaBaseResponse parsedResponse = (ZbjTinaBaseResponse) JSONHelper.jsonToObject
                (new String(response), responseClass);
        if (parsedResponse == null) {
            return new TinaFilterResult(FilterCode.FAIL, ZbjTinaFilter.PARSE_ERROR,
                    "网络请求异常,请稍后再试", null);
        }
        else if(parsedResponse.getErrCode() == 0){//成功

            return new TinaFilterResult(FilterCode.SUCCESS, parsedResponse);
        } else if(parsedResponse.getErrCode() == 703){
            // 703 to 705 take the success path, so the caller receives the full parsed response
            // instead of the generic failure result.
            return new TinaFilterResult(FilterCode.SUCCESS, parsedResponse);
        }else if(parsedResponse.getErrCode() == 704){
            return new TinaFilterResult(FilterCode.SUCCESS, parsedResponse);
        }else if(parsedResponse.getErrCode() == 705){
            return new TinaFilterResult(FilterCode.SUCCESS, parsedResponse);
        }else {

            // For example, errCode 500 yields FAIL carrying 500, the server's errMsg and the
            // parsed object.
            return new TinaFilterResult(FilterCode.FAIL, parsedResponse.getErrCode(), parsedResponse.getErrMsg(), parsedResponse);
        }
    }
}
