/*
 * A response whose data field is an ImpressionDataVo; the nested Data class, which holds only a
 * nullable manual flag, is not the type of that field.
 */
package com.alvatia.bundle_server_new.model;

import com.alvatia.bundle_server_new.model.internal.ImpressionDataVo;
import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class ImpressionResponse extends JavaBaseResponse {
    public ImpressionDataVo data;

    public ImpressionDataVo getData() {
        return data;
    }

    public static class Data implements Serializable {
        public Integer manual;

        public Integer getManual() {
            return manual;
        }
    }
}
