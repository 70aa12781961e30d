/*
 * Event whose type code picks the search map action. The constructor sets only the type; the map
 * object and the service and shop requests stay null until the sender fills them in.
 */
package com.alvatia.event;

import com.alvatia.bundle_search.model.SearchMapObject;
import com.alvatia.bundle_search.model.SearchMapServiceRequest;
import com.alvatia.bundle_search.model.SearchMapShopRequest;

public class SearchMapEvent {
  public int type;//0 搜索 1:服务地图 2：店铺搜索地图
  public SearchMapObject searchMapObject;
  public SearchMapServiceRequest mSearchMapServiceRequest;
  public SearchMapShopRequest mSearchMapShopRequest;
  public SearchMapEvent(int type) {
    this.type = type;
  }
}
