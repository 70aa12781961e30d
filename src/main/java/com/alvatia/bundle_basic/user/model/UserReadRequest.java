/*
 * Request naming letters by a raw List of ids, with a state to apply to them and an event type id.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

import java.util.List;

public class UserReadRequest extends BaseRequest {
  /**
   * HAVEREADED and HAVEDELETED match states 1 and 2 in the field comment. State 0 is the default
   * when setState is never called.
   */
  public static final int HAVEREADED = 1;
  public static final int HAVEDELETED = 2;
  private String eventTypeId;
  private List letterIds;
  private int state;// 0未被读，1被读过 2删除

  public String getEventTypeId() {
    return eventTypeId;
  }

  public List getLetterIds() {
    return letterIds;
  }

  public int getState() {
    return state;
  }

  public void setEventTypeId(String eventTypeId) {
    this.eventTypeId = eventTypeId;
  }

  public void setLetterIds(List letterIds) {
    this.letterIds = letterIds;
  }

  public void setState(int state) {
    this.state = state;
  }
}
