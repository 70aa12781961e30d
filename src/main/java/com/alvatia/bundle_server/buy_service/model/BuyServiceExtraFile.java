/*
 * One file attached to a purchase: size as a long, with filext, filename and ofilename as text.
 * Only filename has a getter; the other fields are read straight from the public fields.
 */
package com.alvatia.bundle_server.buy_service.model;

import java.io.Serializable;

public class BuyServiceExtraFile implements Serializable {
    public long filesize;
    public String filext;
    public String filename;
    public String ofilename;

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }

    public void setFilext(String filext) {
        this.filext = filext;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setOfilename(String ofilename) {
        this.ofilename = ofilename;
    }
}
