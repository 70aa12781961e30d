/* Stand-in for the RongCloud IM kit (not served by any registry): a file picked in FileManagerActivity. */
package io.rong.imkit.model;

import java.io.File;
import java.io.Serializable;

public class FileInfo implements Serializable {

    private String fileName;
    private String filePath;
    private long fileSize;
    private String suffix;

    public FileInfo(File file) {
        fileName = file.getName();
        filePath = file.getAbsolutePath();
        fileSize = file.length();
        int dot = fileName.lastIndexOf('.');
        suffix = dot < 0 ? "" : fileName.substring(dot + 1);
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    /** The extension without the dot, e.g. "pdf"; empty when the name has none. */
    public String getSuffix() {
        return suffix;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FileInfo && filePath.equals(((FileInfo) o).filePath);
    }

    @Override
    public int hashCode() {
        return filePath.hashCode();
    }
}
