/*
 * An answer whose msg field is a list of CmsConfigBean tips and links, read through getMsg.
 */
package com.telnoren.finance.counter.http.response;

import java.io.Serializable;
import java.util.List;

public class CmsConfigResponse extends BaseResponse {
    public List<CmsConfigBean> msg;

    public List<CmsConfigBean> getMsg() {
        return msg;
    }
}
