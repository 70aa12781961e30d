/*
 * Wraps a server response whose data object carries a list of Eval items under serviceVoList; both
 * data and the list stay null unless filled in.
 */
package com.alvatia.bundle_server.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class EvalListResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public List<Eval> serviceVoList;

        public List<Eval> getServiceVoList() {
            return serviceVoList;
        }
    }
}
