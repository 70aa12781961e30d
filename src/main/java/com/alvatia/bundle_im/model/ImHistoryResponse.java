/*
 * Response whose data wraps the history list in a nested History object, matching a JSON payload
 * shaped as data.messageList.
 */
package com.alvatia.bundle_im.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_im.data.ImHistory;

import java.util.ArrayList;

/**
 * 获取历史消息列表 Response
 */
public class ImHistoryResponse extends JavaBaseResponse {

    public static class History {
        public ArrayList<ImHistory> messageList;
    }

    public History data;
}
