/*
 * Holds work status values: status, canDuty, count times, hardOffReason and hourOrMinute.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

public class WorkStatus {
  public Boolean status=false;//true 在岗
  public boolean canDuty;
  public String countTime;
  public String hardOffReason;
  public String countTimeDay;
  public int hourOrMinute;//2小时 或者 30分钟
}
