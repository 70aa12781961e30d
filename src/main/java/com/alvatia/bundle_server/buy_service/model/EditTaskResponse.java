/*
 * Decodes the reply to a task edit; the edit presenter reads data.taskId from it to start the
 * payment step.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class EditTaskResponse extends ZbjTinaBaseResponse {

    public EditTask data;

    public static class EditTask {

        public String orderId;
        public String taskId;

    }

}
