package com.alvatia.client.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/** The answer to SelectCityPublishRequest: data.wsUrl is the page opened after publishing. */
public class SelectCityPublishResponse extends ZbjTinaBaseResponse {

    public Data data;

    public static class Data {
        public String wsUrl;
    }
}
