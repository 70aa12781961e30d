/*
 * Reply that can carry a time string in two places: a top-level time field and a time field inside
 * the nested Data. The two are separate fields and nothing here copies one into the other, so a
 * reader must check the one the reply fills.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class SystemTimeResponse extends JavaBaseResponse {
    private Data data;
    private String time;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public static class Data implements Serializable {
        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

    }

}
