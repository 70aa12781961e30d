/*
 * Holds one file's extension, URL, mode, description and size in public fields.
 */
package com.alvatia.bundle_shop.model;

import java.io.Serializable;

public class CaseAudioFile implements Serializable{
    public String ext;
    public String file_url;
    public String mode;
    public String pic_desc;
    public int size;
}
