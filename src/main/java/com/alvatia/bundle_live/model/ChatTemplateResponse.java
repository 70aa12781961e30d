/*
 * Response type whose data field is a list of strings rather than a single string.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class ChatTemplateResponse extends ZbjTinaBaseResponse {
    public List<String> data;
}
