/*
 * Holds a user id as a long and three balances as doubles, each 0 until set, with bare getters and
 * setters; nothing here keeps the total equal to available plus unavailable.
 */
package com.alvatia.client.model.user;

/**
 * 用户赏金
 * 
 */
public class UserBalance {
  private long userId;
  private double totalBalance;
  private double availableBalance;
  private double unavailableBalance;

  public double getAvailableBalance() {
    return availableBalance;
  }

  public double getTotalBalance() {
    return totalBalance;
  }

  public double getUnavailableBalance() {
    return unavailableBalance;
  }

  public long getUserId() {
    return userId;
  }

  /**
   * The setters use the spelling Bablance while the getters use Balance, so name-based binding
   * treats them as separate properties and callers must use these exact names.
   */
  public void setAvailableBablance(double availableBalance) {
    this.availableBalance = availableBalance;
  }

  public void setTotalBablance(double totalBalance) {
    this.totalBalance = totalBalance;
  }

  public void setUnavailableBablance(double unavailableBalance) {
    this.unavailableBalance = unavailableBalance;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }
}
