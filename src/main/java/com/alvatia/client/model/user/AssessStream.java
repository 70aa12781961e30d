/*
 * Holds one evaluation entry as eleven String fields plus a list of ImpressionStream items, each
 * reached through a bare getter and setter that neither check nor convert values.
 */
package com.alvatia.client.model.user;

import java.util.List;

/**
 * 评价详情
 * 
 */
public class AssessStream {
  private String amount;
  private String brandname;
  private String comment;
  private String dateymd;
  private String pbrandname;
  private String pface;
  private String puser_id;
  /**
   * Kept as text, not a number; nothing here parses it, so callers handle null or non-numeric
   * values.
   */
  private String score;
  private String task_id;
  private String title;
  private String user_id;

  private List<ImpressionStream> yx;

  public String getAmount() {
    return amount;
  }

  public String getBrandname() {
    return brandname;
  }

  public String getComment() {
    return comment;
  }

  /**
   * Kept as a String with no parsing or format check.
   */
  public String getDateymd() {
    return dateymd;
  }

  public String getPbrandname() {
    return pbrandname;
  }

  public String getPface() {
    return pface;
  }

  public String getPuser_id() {
    return puser_id;
  }

  public String getScore() {
    return score;
  }

  public String getTask_id() {
    return task_id;
  }

  public String getTitle() {
    return title;
  }

  public String getUser_id() {
    return user_id;
  }

  /**
   * Returns the stored list itself, so changes through it show in this object; it is null when
   * never set.
   */
  public List<ImpressionStream> getYx() {
    return yx;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setBrandname(String brandname) {
    this.brandname = brandname;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setDateymd(String dateymd) {
    this.dateymd = dateymd;
  }

  public void setPbrandname(String pbrandname) {
    this.pbrandname = pbrandname;
  }

  public void setPface(String pface) {
    this.pface = pface;
  }

  public void setPuser_id(String puser_id) {
    this.puser_id = puser_id;
  }

  public void setScore(String score) {
    this.score = score;
  }

  public void setTask_id(String task_id) {
    this.task_id = task_id;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }

  /**
   * Stores the caller's list by reference without copying; null is accepted.
   */
  public void setYx(List<ImpressionStream> impressionStreams) {
    this.yx = impressionStreams;
  }


}
