package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class RecomEvaluateResponse extends ZbjTinaBaseResponse {
    public String data;

    public static class Data implements Serializable {
        public String comment;

        public String getComment() {
            return comment;
        }
    }
}
