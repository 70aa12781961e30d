/*
 * A response whose data is a list of entries, each holding one comment text; the list stays null
 * unless it is set.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class RecomEvaluateResponse extends ZbjTinaBaseResponse {
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        public String comment;

        public String getComment() {
            return comment;
        }
    }
}
