/*
 * Holds the reply to a server purchase: a task_id at the top level, read through getTask_id, and a
 * nested data object carrying its own taskId.
 */
package com.alvatia.bundle_server.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class BuyServerResponse extends JavaBaseResponse {
    public String task_id;
    public Data data;

    public String getTask_id() {
        return task_id;
    }

    public static class Data implements Serializable {
        public String taskId;
    }
}
