package com.telnoren.sdk.login.core.model;

/**
 * The answer of ModifyNameRequest: its error code and message.
 */
public class ModifyNameResponse extends BaseResponse {
}
