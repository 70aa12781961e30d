/*
 * A JavaBaseResponse holding a vid string and a data object; its nested Data type declares no
 * fields, so data carries nothing readable.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class CaptchaResponse extends JavaBaseResponse {
    private Data data;
    private String vid;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public static class Data implements Serializable {

    }

}
