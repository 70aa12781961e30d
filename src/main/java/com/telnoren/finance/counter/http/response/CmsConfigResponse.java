package com.telnoren.finance.counter.http.response;

import java.io.Serializable;

public class CmsConfigResponse extends BaseResponse {
}
