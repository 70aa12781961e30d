package com.alvatia.bundle_server.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class BuyServiceV2Response extends JavaBaseResponse {

    /** A gift given with the service, shown by its tag name. */
    public static class GiveTags implements Serializable {
        public String tagName;
    }
}
