package com.telnoren.sdk.login.core.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * The plain answer of a login SDK request: its error code and message.
 */
public class BaseResponse extends ZbjTinaBaseResponse {
}
