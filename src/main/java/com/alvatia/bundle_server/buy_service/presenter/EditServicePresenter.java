/*
 * Defines what the edit-order screen asks of its presenter: load a task by id or accept one
 * already held, read it back, and submit the edited memo, reward, spec and file changes.
 */
package com.alvatia.bundle_server.buy_service.presenter;

import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.alvatia.bundle_server.buy_service.model.BuyServiceExtraFile;

import java.util.List;

public interface EditServicePresenter {
    public void p_getTaskInfo(String taskId);

    public void p_submitEditService(String memo, String reward, int type, String skuProp, List<BuyServiceExtraFile> fileList, List<String> attacheFileNames);

    public BaseTaskInfo getTaskInfo();

    public void setTaskInfo(BaseTaskInfo taskInfo);
}
