/*
 * Adds getters and setters for fileExt, fileId, fileName and ofileName, fields declared in the
 * parent GetTaskFileVo bean of the same simple name.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class GetTaskFileVo extends com.alvatia.bundle_order.model.bean.GetTaskFileVo implements Serializable {

    /**
     * Direct field access here compiles only while the parent keeps these fields visible to this
     * subclass.
     */
    public String getFileExt() {
        return fileExt;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getOfileName() {
        return ofileName;
    }

    public void setOfileName(String ofileName) {
        this.ofileName = ofileName;
    }

}
