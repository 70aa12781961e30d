/*
 * Response model carrying three notice counters as strings, built on the shared base response
 * type.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.net.ZbjResponse;

public class UserNotice extends ZbjResponse {
  private String huhuNum;
  private String noticeNum;
  private String isHaveNotice;

  public String getHuhuNum() {
    return huhuNum;
  }

  public void setHuhuNum(String huhuNum) {
    this.huhuNum = huhuNum;
  }

  public String getNoticeNum() {
    return noticeNum;
  }

  public void setNoticeNum(String noticeNum) {
    this.noticeNum = noticeNum;
  }

  public String getIsHaveNotice() {
    return isHaveNotice;
  }

  public void setIsHaveNotice(String isHaveNotice) {
    this.isHaveNotice = isHaveNotice;
  }

  /**
   * Always reports no data error, so every parsed instance is treated as valid whatever its
   * counters hold.
   */
  @Override
  public boolean isDataError() {
    return false;
  }

  /**
   * No error message is ever supplied; this always returns null.
   */
  @Override
  public String getZbjErrMsg() {
    return null;
  }
}
