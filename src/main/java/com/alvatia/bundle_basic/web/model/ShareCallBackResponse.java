package com.alvatia.bundle_basic.web.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class ShareCallBackResponse extends JavaBaseResponse {

}
