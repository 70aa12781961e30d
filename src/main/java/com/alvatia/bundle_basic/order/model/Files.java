package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

/**
 * The serialVersionUID is fixed, so changing it makes instances serialized earlier fail to
 * deserialize.
 */
public class Files extends com.alvatia.bundle_order.model.bean.Files implements Serializable {
    private static final long serialVersionUID = 7592891702828820385L;
    /**
     * All three fields default to null until set.
     */
    private String ext;
    private String ofilename;
    private String url;

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getOfilename() {
        return ofilename;
    }

    public void setOfilename(String ofilename) {
        this.ofilename = ofilename;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
