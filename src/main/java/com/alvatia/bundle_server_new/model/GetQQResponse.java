/*
 * Response model whose single data field holds a string result.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class GetQQResponse extends ZbjTinaBaseResponse {
    public String data;
}
