/*
 * Callback that receives a fetched page with its error code, message and load-more flag.
 */
package com.alvatia.widget.ZBJMultiTabView;

import java.util.List;

public interface ContentLogicListener {

    public <ITEM>void onDataComplete(int errorCode, List<ITEM> resultList, String message, boolean isLoadMore);
}
