/*
 * Turns a raw response body into a Tina filter result with one of four outcomes. A body that does
 * not parse gives FAIL with code -259. A success flag gives SUCCESS carrying the parsed object. A
 * reply with request info gives SUCCESS, code -1 and no body. Any other server error gives SUCCESS
 * with the server's code and description. Every outcome except success is reported through
 * submitError4Java, unless the "url" header contains "error/submit", "mobile" or
 * "im/checkIsConsultant". That exclusion keeps a failing error-submit request from reporting
 * itself again.
 */
package com.lanvevio.bobowitkey.tinaConfig;

import android.text.TextUtils;

import com.tianpeng.client.tina.TinaFilter;
import com.tianpeng.client.tina.TinaFilterResult;
import com.tianpeng.client.tina.enu.FilterCode;
import com.tianpeng.client.tina.model.TinaBaseRequest;
import com.tianpeng.client.tina.utils.JSONHelper;
import com.alvatia.bundle.im.ZBJImEvent;
import com.alvatia.bundle.im.model.ZBJIMBaseResponse;

/**
 * 通用Tina请求过滤
 */
public class BaseTinaFilter implements TinaFilter {

    @Override
    public TinaFilterResult filter(TinaBaseRequest tinaBaseRequest, byte[] data, Class type) {
        // Decodes with the platform default charset.
        String result = new String(data);
        // type must be ZBJIMBaseResponse or a subclass of it, or this cast throws.
        ZBJIMBaseResponse object = (ZBJIMBaseResponse) JSONHelper.jsonToObject(result, type);
        // Empty default lets the contains() checks below run when the request has no "url" header.
        String url = "";
        if(!TextUtils.isEmpty(tinaBaseRequest.headers.get("url"))) {
            url = tinaBaseRequest.headers.get("url");
        }
        if(object == null) {
            TinaFilterResult result4Java ;
            //如果数据为空
            if(url.contains("error/submit")
                    ||url.contains("mobile")
                    ||url.contains("im/checkIsConsultant")){
            }else{
                ZBJImEvent.getInstance().submitError4Java(url, JSONHelper.objToJson(tinaBaseRequest), "", "");
            }
            // An unparsable or empty body always yields FAIL with code -259 and the text "data is
            // empty".
            result4Java = new TinaFilterResult(FilterCode.FAIL, -259, "数据为空", null);
            return result4Java;
        }
        TinaFilterResult resultError ;

        if(object.getSuccess()) {
            //如果服务器返回成功
            return new TinaFilterResult(FilterCode.SUCCESS, object);
        }else {
            if (object.get_hasReqInfo()) {
                //如果服务器返回带有请求信息的包
                if(url.contains("error/submit")
                        ||url.contains("mobile")
                        ||url.contains("im/checkIsConsultant")){
                }else{
                    ZBJImEvent.getInstance().submitError4Java(url, JSONHelper.objToJson(tinaBaseRequest), JSONHelper.objToJson(object), "");
                }
                // Reported as SUCCESS, but with code -1 and a null body, so callers must check the
                // code.
                return new TinaFilterResult(FilterCode.SUCCESS, -1, "_hasReqInfo", null);
            } else {
                //如果服务器返回给你错误信息
                if(url.contains("error/submit")
                        ||url.contains("mobile")
                        ||url.contains("im/checkIsConsultant")){
                }else{
                    ZBJImEvent.getInstance().submitError4Java(url, JSONHelper.objToJson(tinaBaseRequest), JSONHelper.objToJson(object), "");
                }
                // The filter code is still SUCCESS; the server's own code and description carry
                // the error to the caller.
                resultError = new TinaFilterResult(FilterCode.SUCCESS, object.getCode(), object.getDescription(), null);
            }
        }
        return resultError;
    }

}
