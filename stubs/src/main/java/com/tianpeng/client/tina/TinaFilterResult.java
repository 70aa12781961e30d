/* Stand-in for the Tina request library (com.tianpeng.client.tina, not served by any registry): a filter's verdict: SUCCESS hands data to onSuccess, FAIL gives onFail a TinaException with code and errorMsg. */
package com.tianpeng.client.tina;

import com.tianpeng.client.tina.enu.FilterCode;

public class TinaFilterResult {

    public FilterCode filterCode;
    public int code;
    public String errorMsg;
    public Object data;

    public TinaFilterResult(FilterCode filterCode, Object data) {
        this.filterCode = filterCode;
        this.data = data;
    }

    public TinaFilterResult(FilterCode filterCode, int code, String errorMsg, Object data) {
        this.filterCode = filterCode;
        this.code = code;
        this.errorMsg = errorMsg;
        this.data = data;
    }
}
