package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class ConfigureGlobalResponse extends ZbjTinaBaseResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

    }

    public static class TopTabItemVO implements Serializable {

    }

}
