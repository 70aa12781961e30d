/*
 * Pairs two String counts, have_num and num; nothing here parses or compares them, so callers must
 * convert them before doing arithmetic.
 */
package com.alvatia.client.model.taskinfo;

public class Allotinfo {
  String have_num;
  String num;
  public String getHave_num() {
    return have_num;
  }
  public String getNum() {
    return num;
  }
  public void setHave_num(String have_num) {
    this.have_num = have_num;
  }
  public void setNum(String num) {
    this.num = num;
  }
  
}
