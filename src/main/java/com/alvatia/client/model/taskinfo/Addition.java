/*
 * Holds one addition entry as a plain container: a content string, a datestr string and a list of
 * Attachment items, with no checks on any value.
 */
package com.alvatia.client.model.taskinfo;

import java.util.List;

public class Addition {
  private String       content;
  private String       datestr;
  private List<Attachment> file;
  
  
  public String getContent() {
    return content;
  }
  public String getDatestr() {
    return datestr;
  }
  
  public List<Attachment> getFile() {
    return file;
  }
  public void setContent(String content) {
    this.content = content;
  }
  public void setDatestr(String datestr) {
    this.datestr = datestr;
  }

  /**
   * Stores the caller's list reference itself, so later changes to that list show through getFile;
   * null is kept as given.
   */
  public void setFile(List<Attachment> file) {
    this.file = file;
  }

}
