package com.alvatia.bundle_FAQ.mode;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.alvatia.bundle_FAQ.config.ServiceConstants;

import java.util.List;

/**
 * Asks for the storage key and upload token of each named file, before the file goes to Qiniu.
 */
@Post(params = ServiceConstants.UPLOAD_GET_KEY)
public class QiniuKeyRequest extends ZbjTinaBasePreRequest {

    /** 原文件名.后缀 */
    private List<String> name;
    /** 1 for a face picture */
    private int status;
    private String belongToDomain;
    private String belongToSystem;

    public List<String> getName() {
        return name;
    }

    public void setName(List<String> name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBelongToDomain() {
        return belongToDomain;
    }

    public void setBelongToDomain(String belongToDomain) {
        this.belongToDomain = belongToDomain;
    }

    public String getBelongToSystem() {
        return belongToSystem;
    }

    public void setBelongToSystem(String belongToSystem) {
        this.belongToSystem = belongToSystem;
    }
}
