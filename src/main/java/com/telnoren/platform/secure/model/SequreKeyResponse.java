/*
 * Response wrapper whose getKey returns the nested data key, or null when data is absent.
 */
package com.telnoren.platform.secure.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class SequreKeyResponse extends JavaBaseResponse {
    public Data data;
    public String getKey() {
        return data == null ? null : data.key;
    }

    public static class Data{
        public String key;
    }
}
