/*
 * Describes one attached file, with its names and sources as Strings and its size and flags as
 * ints that read 0 until set; no method checks or relates any field.
 */
package com.alvatia.client.model.taskinfo;

public class Attachment {
  /**
   * An int holds at most 2147483647, so this size cannot carry a larger value.
   */
  private int       filesize;
  private String       hugesrc;
  private int       ispic;
  private String       ofilename;
  private String       src;
  private int       type;
  
  public int getFilesize() {
    return filesize;
  }
  public String getHugesrc() {
    return hugesrc;
  }
  public int getIspic() {
    return ispic;
  }
  public String getOfilename() {
    return ofilename;
  }
  public String getSrc() {
    return src;
  }
  public int getType() {
    return type;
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
