/*
 * Decodes the task detail reply into BaseTaskInfo; the edit presenter stores it and reads its
 * task's service id, task id and title.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_order.model.bean.BaseTaskInfo;

@AutoMode
public class TaskInfoResponse extends ZbjTinaBaseResponse {

    //使用基本的TaskInfo即可
    private BaseTaskInfo data;

    public BaseTaskInfo getData() {
        return data;
    }

    public void setData(BaseTaskInfo data) {
        this.data = data;
    }

}
