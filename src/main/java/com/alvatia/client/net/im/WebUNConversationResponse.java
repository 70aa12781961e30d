/*
 * Receives a list of WebUnStream entries for the web unconnected-conversation response. data has
 * package access, so same-package code can also read it directly.
 */
package com.alvatia.client.net.im;

import com.alvatia.client.model.im.WebUnStream;
import com.alvatia.model.base.BaseResponse;

import java.util.List;

/**
 * web未连接会话获取 Response
 * 
 * 
 */
public class WebUNConversationResponse extends BaseResponse {
    List<WebUnStream> data;

    public List<WebUnStream> getData() {
        return data;
    }

    public void setData(List<WebUnStream> data) {
        this.data = data;
    }
}
