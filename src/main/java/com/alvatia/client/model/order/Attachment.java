/*
 * Describes one attached file: size, two path strings, a display name and type flags, held for
 * serialization with plain accessors and no checks.
 */
package com.alvatia.client.model.order;

import java.io.Serializable;

public class Attachment implements Serializable {
    private static final long serialVersionUID = 1L;
	private int filesize;
    private String hugesrc;
    /**
     * ispic and type are independent ints; no code keeps ispic consistent with the 1/2 codes on
     * type, and every unset numeric field reads 0, which is neither code.
     */
    private int ispic;
    /**
     * 名称
     */
    private String ofilename;
    /**
     * 附件路径，小图
     */
    private String src;
    /**
     * 图片：1，else：2
     */
    private int type;

    public int getFilesize() {
	return this.filesize;
    }

    public String getHugesrc() {
	return this.hugesrc;
    }

    public int getIspic() {
	return this.ispic;
    }

    public String getOfilename() {
	return this.ofilename;
    }

    public String getSrc() {
	return this.src;
    }

    public int getType() {
	return this.type;
    }

    public void setFilesize(int filesize) {
	this.filesize = filesize;
    }

    public void setHugesrc(String hugesrc) {
	this.hugesrc = hugesrc;
    }

    public void setIspic(int ispic) {
	this.ispic = ispic;
    }

    public void setOfilename(String ofilename) {
	this.ofilename = ofilename;
    }

    public void setSrc(String src) {
	this.src = src;
    }

    public void setType(int type) {
	this.type = type;
    }
}
