/*
 * Holds a user's profile, account figures and tokens as private fields, mostly Strings plus three
 * ints. It extends BaseResponse and implements Serializable, so it can come back from a call and
 * also go through Java serialization. The accessors only copy values in and out; none validates,
 * formats or derives anything, and the fields are declared after the methods.
 */
package com.alvatia.client.model.user;

import com.alvatia.model.base.BaseResponse;

import java.io.Serializable;

public class UserInfo extends BaseResponse implements Serializable{
  
  /**
   * A fixed serialVersionUID lets serialized copies load as long as the class stays compatible;
   * changing the number makes older serialized instances fail with InvalidClassException.
   */
  private static final long serialVersionUID = -3421254720748665670L;
  /**
   * Unlike the fields after it, user_id has no note; it is a plain String that starts null.
   */
  private String user_id;    
  /**
   * usermobile and mobile are separate fields; setting one leaves the other unchanged, so callers
   * must choose which one to read.
   */
  private String usermobile;             //true  String  用户手机号
  private String ability;                //true  String  用户能力
  private String username;               //true  String  真实姓名
  private String face;                   //true  String  头像图片url
  private String address;                //true  String  地址
  /**
   * token and webtoken are two distinct Strings with their own accessors; updating one does not
   * touch the other.
   */
  private String token;
  public String getAbility() {
    return ability;
  }
  /**
   * Getters for fields declared further down still work, because Java resolves fields across the
   * whole class body regardless of order.
   */
  public String getAbility_diff() {
    return ability_diff;
  }
  public String getAbility_num() {
    return ability_num;
  }
  public String getAbility_score() {
    return ability_score;
  }
  public String getAddress() {
    return address;
  }
  /**
   * The three int fields read 0 when unset, so a zero cannot be told from a missing value; the
   * String fields read null instead.
   */
  public int getAll_snatchnum() {
    return all_snatchnum;
  }
  public String getBalance() {
    return balance;
  }
  public String getBrandname() {
    return brandname;
  }
 
  public String getFace() {
    return face;
  }
  public int getIsgold() {
    return isgold;
  }
  public String getLastestIncome() {
    return lastestIncome;
  }
  /**
   * Returns mobile, not usermobile.
   */
  public String getMobile() {
    return mobile;
  }
  public String getMonth_amount_all() {
    return month_amount_all;
  }
  public String getMonth_amount_employ() {
    return month_amount_employ;
  }
  public String getMonth_amount_pai() {
    return month_amount_pai;
  }
  public String getMonth_amount_sub() {
    return month_amount_sub;
  }
  public String getMonth_bid_num() {
    return month_bid_num;
  }
  public String getMonth_sub_num() {
    return month_sub_num;
  }
  public String getNickname() {
    return nickname;
  }
  public String getPassword() {
    return password;
  }
  public String getQq() {
    return qq;
  }
  public int getSnatchnum() {
    return snatchnum;
  }
  public String getThreeamountrank() {
    return threeamountrank;
  }
  public String getToken() {
    return token;
  }
  
 
  public String getUser_id() {
    return user_id;
  }
  public String getUsermobile() {
    return usermobile;
  }
  public String getUsername() {
    return username;
  }
  public String getWebtoken() {
    return webtoken;
  }
  public void setAbility(String ability) {
    this.ability = ability;
  }
  public void setAbility_diff(String ability_diff) {
    this.ability_diff = ability_diff;
  }
  public void setAbility_num(String ability_num) {
    this.ability_num = ability_num;
  }
  public void setAbility_score(String ability_score) {
    this.ability_score = ability_score;
  }
  public void setAddress(String address) {
    this.address = address;
  }
  public void setAll_snatchnum(int all_snatchnum) {
    this.all_snatchnum = all_snatchnum;
  }
  public void setBalance(String balance) {
    this.balance = balance;
  }
  public void setBrandname(String brandname) {
    this.brandname = brandname;
  }
 
  public void setFace(String face) {
    this.face = face;
  }
  public void setIsgold(int isgold) {
    this.isgold = isgold;
  }
  public void setLastestIncome(String lastestIncome) {
    this.lastestIncome = lastestIncome;
  }
  public void setMobile(String mobile) {
    this.mobile = mobile;
  }
  public void setMonth_amount_all(String month_amount_all) {
    this.month_amount_all = month_amount_all;
  }
  public void setMonth_amount_employ(String month_amount_employ) {
    this.month_amount_employ = month_amount_employ;
  }
  public void setMonth_amount_pai(String month_amount_pai) {
    this.month_amount_pai = month_amount_pai;
  }
  public void setMonth_amount_sub(String month_amount_sub) {
    this.month_amount_sub = month_amount_sub;
  }
  public void setMonth_bid_num(String month_bid_num) {
    this.month_bid_num = month_bid_num;
  }
  public void setMonth_sub_num(String month_sub_num) {
    this.month_sub_num = month_sub_num;
  }
  public void setNickname(String nickname) {
    this.nickname = nickname;
  }
  
  public void setPassword(String password) {
    this.password = password;
  }
  public void setQq(String qq) {
    this.qq = qq;
  }
  public void setSnatchnum(int snatchnum) {
    this.snatchnum = snatchnum;
  }
  public void setThreeamountrank(String threeamountrank) {
    this.threeamountrank = threeamountrank;
  }
  public void setToken(String token) {
    this.token = token;
  }
  
  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }
  public void setUsermobile(String usermobile) {
    this.usermobile = usermobile;
  }
  public void setUsername(String username) {
    this.username = username;
  }
  public void setWebtoken(String webtoken) {
    this.webtoken = webtoken;
  }
  private String nickname;               //true  String  展示名
  private String brandname;              //true  String  工作室名称
  private String ability_diff;           //true  String  用户能力变化
  /**
   * This is a String here, while NearbyUser keeps ability_num as an int.
   */
  private String ability_num;            //true  String  能力数子排名编号
  private String threeamountrank;        //true  String  最近三个总文件排名
  private String balance;                //true  String  用户余额               
  /**
   * The month_* and balance figures are Strings, so any sum needs parsing first; concatenating "5"
   * and "3" gives "53", not 8.
   */
  private String month_amount_all;       //true  String  本月合作费总额              
  private String month_amount_sub;       //true  String  本月雇佣费用                
  private String month_amount_employ;    //true  String  本月被雇佣费用              
  private String month_amount_pai;       //true  String  本月赚取金额
  private String month_bid_num;          //true  String  本月中标数                  
  private String month_sub_num;          //true  String  本月提交作品数              
  private String qq;                     //true  String  qq                          
  private String lastestIncome;               //true  String  截至日期的收入
  private String mobile;                 //true  String  手机                        
  private String password;               //true  String  密码
  private String ability_score;          //true  String  能力分数
  /**
   * Any int is accepted, so callers should not assume the value is limited to 0 and 1.
   */
  private int isgold;                    //true  int     是否vip用户
  /**
   * snatchnum and all_snatchnum are independent; nothing here keeps snatchnum at or below
   * all_snatchnum.
   */
  private int snatchnum;                 //true  int     抢单数量
  private int all_snatchnum;             //true  int     总抢单数量
  private String webtoken;               //true  String  webtoken 与带有token参数的URL相关联
}
