/*
 * Event carrying a type code and a FilterLabel; the constructor leaves the label null for the
 * sender to set.
 */
package com.alvatia.event;

import com.alvatia.bundle_search_tab.model.FilterLabel;

public class ComprehensiveFilterEvent {
  public int type;
  public FilterLabel label;

  /**
   * @param type //1 完成，//other 重置
   */
  public ComprehensiveFilterEvent(int type) {
    this.type = type;
  }
}
