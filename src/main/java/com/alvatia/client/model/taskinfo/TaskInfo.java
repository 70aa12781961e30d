/*
 * Gathers a task's details as a response object: text fields, money and state Strings, int flags,
 * and lists of Addition, Attachment and Allotinfo entries. It extends BaseResponse, so it also
 * carries whatever that base class holds. Each accessor only reads or writes one field; none
 * converts, validates or derives a value.
 */
package com.alvatia.client.model.taskinfo;

import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class TaskInfo extends BaseResponse {
  /**
   * Fields with no modifier are package-private, so other classes in this package can read and
   * write them directly without the setters, while the private fields are reachable only through
   * accessors.
   */
  String task_id;
  String datestr;
  String title;
  String taskdesc;
  String subdesc;
  
  /**
   * The three lists start as null and stay null until set, so callers must check before iterating.
   */
  private List<Addition> additional;
  private List<Attachment> files;
  /**
   * The is_allot_* ints read 0 when never set; nothing here keeps them mutually exclusive, so
   * several may be nonzero at once.
   */
  private int is_allot_one;
  private int is_allot_job;
  private List<Allotinfo> allotinfo;
  private int is_allot_many;

  
  public int getIs_allot_many() {
    return is_allot_many;
  }
  public void setIs_allot_many(int is_allot_many) {
    this.is_allot_many = is_allot_many;
  }
  /**
   * open_state and v_categoryid are private Strings declared between methods, unlike the
   * package-private fields around them.
   */
  private String open_state;
  private String v_categoryid;
  String user_id;
  String nickname;
  String face;
  /**
   * Amounts are Strings, so sums or comparisons need parsing first; compared as text, "10" sorts
   * before "9".
   */
  String amount;
  String amount_num;
  String isprepaid;
  String hosted_amount;
  String content_br;
  String orderdesc;


  String allot;
  
  String state;
  
  public String getOpen_state() {
    return open_state;
  }
  public void setOpen_state(String open_state) {
    this.open_state = open_state;
  }
  public String getV_categoryid() {
    return v_categoryid;
  }
  public void setV_categoryid(String v_categoryid) {
    this.v_categoryid = v_categoryid;
  }
  public String getContent_br() {
    return content_br;
  }
  public void setContent_br(String content_br) {
    this.content_br = content_br;
  }
  public String getOrderdesc() {
    return orderdesc;
  }
  public void setOrderdesc(String orderdesc) {
    this.orderdesc = orderdesc;
  }
  public String getState() {
    return state;
  }
  public void setState(String state) {
    this.state = state;
  }
  public String getIsprepaid() {
    return isprepaid;
  }
  public void setIsprepaid(String isprepaid) {
    this.isprepaid = isprepaid;
  }
  public String getHosted_amount() {
    return hosted_amount;
  }
  public void setHosted_amount(String hosted_amount) {
    this.hosted_amount = hosted_amount;
  }
  public int getIs_allot_job() {
    return is_allot_job;
  }
  public void setIs_allot_job(int is_allot_job) {
    this.is_allot_job = is_allot_job;
  }
  public int getIs_allot_one() {
    return is_allot_one;
  }
  public void setIs_allot_one(int is_allot_one) {
    this.is_allot_one = is_allot_one;
  }
  public List<Addition> getAdditional() {
    return additional;
  }
  public void setAdditional(List<Addition> additional) {
    this.additional = additional;
  }
  public List<Attachment> getFiles() {
    return files;
  }
  /**
   * The list setters keep the given reference, so the caller and this object share one list.
   */
  public void setFiles(List<Attachment> files) {
    this.files = files;
  }
  public List<Allotinfo> getAllotinfo() {
    return allotinfo;
  }
  public void setAllotinfo(List<Allotinfo> allotinfo) {
    this.allotinfo = allotinfo;
  }
  public String getDatestr() {
    return datestr;
  }
  public String getTitle() {
    return title;
  }
  public String getTaskdesc() {
    return taskdesc;
  }
  public String getSubdesc() {
    return subdesc;
  }
  public String getTask_id() {
    return task_id;
  }
  public void setDatestr(String datestr) {
    this.datestr = datestr;
  }
  public void setTitle(String title) {
    this.title = title;
  }
  public void setTaskdesc(String taskdesc) {
    this.taskdesc = taskdesc;
  }
  public void setSubdesc(String subdesc) {
    this.subdesc = subdesc;
  }
  public void setTask_id(String task_id) {
    this.task_id = task_id;
  }
  public String getUser_id() {
    return user_id;
  }
  public String getNickname() {
    return nickname;
  }
  public String getFace() {
    return face;
  }
  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }
  public void setNickname(String nickname) {
    this.nickname = nickname;
  }
  public void setFace(String face) {
    this.face = face;
  }
  public String getAmount() {
    return amount;
  }
  public String getAmount_num() {
    return amount_num;
  }
  public void setAmount(String amount) {
    this.amount = amount;
  }
  public void setAmount_num(String amount_num) {
    this.amount_num = amount_num;
  }
  public String getAllot() {
    return allot;
  }
  public void setAllot(String allot) {
    this.allot = allot;
  }
}
