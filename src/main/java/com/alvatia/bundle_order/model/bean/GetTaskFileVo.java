/*
 * Serializable description of one file: its extension, fileName, ofileName and a file id, all kept
 * as text. The fields are public with getters only.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class GetTaskFileVo implements Serializable {
    public String fileExt;
    public String fileName;
    public String ofileName;
    public String fileId;

    public String getFileExt() {
        return fileExt;
    }

    public String getFileName() {
        return fileName;
    }

    public String getOfileName() {
        return ofileName;
    }

    public String getFileId() {
        return fileId;
    }
}
