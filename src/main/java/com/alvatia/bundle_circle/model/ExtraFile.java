package com.alvatia.bundle_circle.model;

/**
 * A file picked for upload: its size, extension, the name it is uploaded under and its original path.
 */
public class ExtraFile {

    private long filesize;
    private String filext;
    private String filename;
    private String ofilename;

    public long getFilesize() {
        return filesize;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }

    public String getFilext() {
        return filext;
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

    public String getOfilename() {
        return ofilename;
    }

    public void setOfilename(String ofilename) {
        this.ofilename = ofilename;
    }
}
