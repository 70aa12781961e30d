package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class SearchServicesNewBResponse extends JavaBaseResponse {
    public String data;

    public static class InnerDataBean implements Serializable {
    }
}
