/*
 * Single callback reporting a chosen category as three ids, two names and the matching
 * TrademarkData list.
 */
package com.alvatia.bundle_basic.order.listener;

import com.alvatia.bundle_search.model.TrademarkData;

import java.util.List;

public interface IServerCategorySelectListener {
    void serverCategoryselected(int pid, int fid, int tid, String pname, String sname, List<TrademarkData> tmdataList);
}
