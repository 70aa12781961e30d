package com.telnoren.widget.multitablistview;

import java.util.List;

/**
 * What a ContentBaseLogic tells its list view.
 */
public interface ContentLogicListener {

    /** A page came (errorCode as the logic's isDataSuccess reads it); isLoadMore for a next page. */
    <ITEM> void onDataComplete(int errorCode, List<ITEM> resultList, String message, boolean isLoadMore);

    /** The logic's getAdapter() now gives another adapter. */
    void changeAdapter();

    void showEmptyView(boolean isEmpty);
}
