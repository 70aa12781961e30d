/*
 * Holds four count fields as Strings, each with a bare getter and setter; none is parsed here, so
 * callers convert them and handle null.
 */
package com.alvatia.client.model.user;

/**
 * 评论数目信息
 * 
 */
public class NumStream {
  /**
   * Stored on its own; nothing here checks that it equals good_num plus middle_num plus bad_num.
   */
  private String all_num;
  private String bad_num;
  private String good_num;
  private String middle_num;


  public String getAll_num() {
    return all_num;
  }

  public String getBad_num() {
    return bad_num;
  }

  public String getGood_num() {
    return good_num;
  }

  public String getMiddle_num() {
    return middle_num;
  }

  public void setAll_num(String all_num) {
    this.all_num = all_num;
  }

  public void setBad_num(String bad_num) {
    this.bad_num = bad_num;
  }

  public void setGood_num(String good_num) {
    this.good_num = good_num;
  }

  public void setMiddle_num(String middle_num) {
    this.middle_num = middle_num;
  }
}
