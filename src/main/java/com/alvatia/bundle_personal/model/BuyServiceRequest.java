/*
 * Carries one personal-service purchase as a plain request: the caller fills each field through
 * its setter before sending, and nothing here checks the values. An unset serviceNumber goes out
 * as 0, and unset specArr, taskData or files go out as null. The order's price, address and notes
 * travel inside the nested TaskData.
 */
package com.alvatia.bundle_personal.model;

import com.telnoren.platform.af.BaseRequest;
import java.util.List;

/**
 * 购买个人服务: the service, how many, the chosen specification, the order text and the attached images.
 */
public class BuyServiceRequest extends BaseRequest {
    private long serviceId;
    /**
     * The count is a plain int; no lower or upper bound is enforced here.
     */
    private int serviceNumber;
    private String specArr;//规格 key
    private TaskData taskData;
    private List<String> files;//图片

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public int getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(int serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getSpecArr() {
        return specArr;
    }

    public void setSpecArr(String specArr) {
        this.specArr = specArr;
    }

    public TaskData getTaskData() {
        return taskData;
    }

    public void setTaskData(TaskData taskData) {
        this.taskData = taskData;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }
}
