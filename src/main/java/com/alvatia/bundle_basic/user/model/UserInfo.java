/*
 * Holds one user's profile as a serializable bean. It covers avatar links, phone numbers, names,
 * status flags, balance, ability counts, a token and the sign-in level. Each setter stores its
 * argument as given and each getter returns it unchanged, so nothing here checks, parses or
 * normalises a value. Every field except identityId and signlevel is a string, so callers that
 * need numbers or flags must parse them themselves.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.model.user.SignLevel;

import java.io.Serializable;

/**
 * Some fields keep underscores (user_id, ability_num) and others are camelCase; each accessor pair
 * follows its field's spelling, e.g. getUser_id and getAbility_num, so renaming a field means
 * renaming its pair too.
 */
public class UserInfo implements Serializable {

  /**
   * 用户在ZBJ中的用户ID，全局唯一ID
   */
  private String user_id;
  /**
   * 用户主头像url
   */
  private String bigface;
  /**
   * "face": 小头像,
   */
  private String face;
  /**
   * "2444489",工作台阶
   */
  private String level;
  /**
   * "jpCode": 获奖code,
   */
  private String jpCode;
  /**
   * "usermobile": 用户手机号码,
   */
  private String usermobile;
  /**
   * "mobile": 手机号码,
   */
  private String mobile;
  /**
   * 用户名称
   */
  private String nickname;
  /**
   * 鼓励金
   */
  private String goldstatus;
  /**
   * 实名认证
   */
  private String realstatus;
  /**
   * 能力标签
   */
  private String ability;
  /**
   * 猪宝币-余额
   */
  private String balance;

  /**
   * "lastest_income": 缓存中最近一次入账后余额,
   */
  private String lastestIncome;

  /**
   * "ability_score": 能力标签数目,
   */
  private String ability_score;

  /**
   * "ability_num": 是否有能力标签,
   */
  private String ability_num;

  /**
   * "ability_diff": 能力标签剩余未解锁数目,
   */
  private String ability_diff;

  /**
   * "brandname": 品牌,
   */
  private String brandname;

  /**
   * Stored and returned as an opaque string; nothing in this class reads or inspects its content.
   */
  private String token;

  /*签到等级信息*/
  private SignLevel signlevel;

  /** 能力信息说明 **/
  private String abilitydesc;

  /**
   * Kept as a string rather than a boolean, so whatever flag it carries is interpreted by the
   * caller.
   */
  private String is_mall;

  public String getAbilitydesc() {
    return abilitydesc;
  }

  public void setAbilitydesc(String abilitydesc) {
    this.abilitydesc = abilitydesc;
  }

  /**
   * A plain string kept apart from the structured signlevel field; setting one does not change the
   * other.
   */
  private String signlevelUserVo;

  public String getVerification() {
    return verification;
  }

  public void setVerification(String verification) {
    this.verification = verification;
  }

  /**
   * Like the other string fields, this reads null until its setter is called.
   */
  private String verification;

  public long getIdentityId() {
    return identityId;
  }

  public void setIdentityId(long identityId) {
    this.identityId = identityId;
  }

  /**
   * The only primitive field: it reads 0 until setIdentityId is called, while the string fields
   * read null. It is stored separately from identityName, and neither setter updates the other.
   */
  private long identityId;

  /**
   * 身份ID 身份名称1：雇主 服务商2：雇主 服务商
   */

  private String identityName;

  public String getIdentityName() {
    return identityName;
  }

  public void setIdentityName(String identityName) {
    this.identityName = identityName;
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public String getAbility() {
    return ability;
  }

  public void setAbility(String ability) {
    this.ability = ability;
  }

  public String getAbility_diff() {
    return ability_diff;
  }

  public void setAbility_diff(String ability_diff) {
    this.ability_diff = ability_diff;
  }

  public String getAbility_num() {
    return ability_num;
  }

  public void setAbility_num(String ability_num) {
    this.ability_num = ability_num;
  }

  public String getAbility_score() {
    return ability_score;
  }

  public void setAbility_score(String ability_score) {
    this.ability_score = ability_score;
  }

  public String getBalance() {
    return balance;
  }

  public void setBalance(String balance) {
    this.balance = balance;
  }

  public String getBigface() {
    return bigface;
  }

  public void setBigface(String bigface) {
    this.bigface = bigface;
  }

  public String getBrandname() {
    return brandname;
  }

  public void setBrandname(String brandname) {
    this.brandname = brandname;
  }

  public String getFace() {
    return face;
  }

  public void setFace(String face) {
    this.face = face;
  }

  public String getGoldstatus() {
    return goldstatus;
  }

  public void setGoldstatus(String goldstatus) {
    this.goldstatus = goldstatus;
  }

  public String getIs_mall() {
    return is_mall;
  }

  public void setIs_mall(String is_mall) {
    this.is_mall = is_mall;
  }

  public String getJpCode() {
    return jpCode;
  }

  public void setJpCode(String jpCode) {
    this.jpCode = jpCode;
  }

  public String getLastestIncome() {
    return lastestIncome;
  }

  public void setLastestIncome(String lastestIncome) {
    this.lastestIncome = lastestIncome;
  }

  public String getLevel() {
    return level;
  }

  public void setLevel(String level) {
    this.level = level;
  }

  /**
   * mobile and usermobile are two independent fields; neither setter fills in the other.
   */
  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public String getRealstatus() {
    return realstatus;
  }

  public void setRealstatus(String realstatus) {
    this.realstatus = realstatus;
  }

  /**
   * Returns the stored SignLevel reference itself, so changes made through it are seen by this
   * object.
   */
  public SignLevel getSignlevel() {
    return signlevel;
  }

  public void setSignlevel(SignLevel signlevel) {
    this.signlevel = signlevel;
  }

  public String getSignlevelUserVo() {
    return signlevelUserVo;
  }

  public void setSignlevelUserVo(String signlevelUserVo) {
    this.signlevelUserVo = signlevelUserVo;
  }

  public String getUser_id() {
    return user_id;
  }

  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }

  public String getUsermobile() {
    return usermobile;
  }

  public void setUsermobile(String usermobile) {
    this.usermobile = usermobile;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  /**
   * Separate from nickname; each has its own accessor pair and neither is derived from the other.
   */
  private String username;
}
