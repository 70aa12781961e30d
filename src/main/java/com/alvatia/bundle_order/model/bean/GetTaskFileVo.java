package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class GetTaskFileVo implements Serializable {
    public String fileName;
    public String ofileName;
    public boolean fileExt;
    public String fileId;

    public String getFileName() {
        return fileName;
    }

    public String getOfileName() {
        return ofileName;
    }

    public boolean getFileExt() {
        return fileExt;
    }

    public String getFileId() {
        return fileId;
    }
}
