/*
 * Request body for the app-pay call, annotated for a POST to "payorder/apppay". It carries a
 * string-keyed map of channel data, an app type, an opaque data string and a device id that
 * fastjson writes under a custom key.
 */
package com.telnoren.finance.counter.http.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.tianpeng.client.tina.annotation.Post;

import java.util.Map;

@Post("payorder/apppay")
public class AppPayRequest extends BaseRequest {
    /**
     * Stays null until the caller sets a map, since no default map is created.
     */
    private Map<String, ChannelData> channelData = null;
    /**
     * Defaults to "ANDROID", so a request built without calling setAppType still sends a value.
     */
    private String appType = "ANDROID";
    private String data = null;

    /**
     * Serialized under the JSON key "DORRARIO_DEVICEID" rather than the Java field name.
     */
    @JSONField(name = "DORRARIO_DEVICEID")
    public String mDorrarioDeviceId;

    public Map<String, ChannelData> getChannelData() {
        return channelData;
    }

    public void setChannelData(Map<String, ChannelData> channelData) {
        this.channelData = channelData;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDorrarioDeviceId() {
        return this.mDorrarioDeviceId;
    }

    public void setDorrarioDeviceId(String dorrarioDeviceId) {
        this.mDorrarioDeviceId = dorrarioDeviceId;
    }

}
