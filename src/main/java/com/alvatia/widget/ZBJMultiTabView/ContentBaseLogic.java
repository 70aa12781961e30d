/*
 * Base class for a tab's data source. A subclass builds the list adapter once, in the constructor.
 * It fetches pages in requestData and reports the results through the listener that the owning
 * list view sets before any request.
 */
package com.alvatia.widget.ZBJMultiTabView;

import android.content.Context;

import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;

import java.util.List;

public abstract class ContentBaseLogic <DATA, ITEM> {

    /**
     * getInitAdapter creates this during superclass construction, so the subclass's own field
     * initialisers have not run yet at that point.
     */
    private ContentBaseDataAdapter<ITEM> mAdapter;

    protected ContentLogicListener mLogicLister;

    public ContentBaseLogic(Context context) {
        mAdapter = getInitAdapter(context);
    }

    public ContentBaseDataAdapter<ITEM> getAdapter() {
        return mAdapter;
    }

    public void setLogicLister(ContentLogicListener lister) {
        mLogicLister = lister;
    }

    protected abstract ContentBaseDataAdapter<ITEM> getInitAdapter(Context context);

    public abstract void requestData(final boolean isLoadMore);

    public abstract List<ITEM> decodeResponseData(DATA data);

    public abstract boolean hasMoreData(List<ITEM> data);

}
