package com.telnoren.widget.multitablistview;

import android.content.Context;

import java.util.List;

/**
 * The data side of a list: it loads pages (requestData) and reports them to mLogicLister; its
 * adapter holds the rows.
 */
public abstract class ContentBaseLogic {

    protected Context mContext;

    protected ContentLogicListener mLogicLister;

    public ContentBaseLogic(Context context) {
        mContext = context;
    }

    public void setLogicLister(ContentLogicListener lister) {
        mLogicLister = lister;
    }

    protected abstract ContentBaseDataAdapter getAdapter();

    /** Loads the first page (false) or the next one (true). */
    public abstract void requestData(boolean isLoadMore);

    /** Whether another page follows this one. */
    public abstract <ITEM> boolean hasMoreData(List<ITEM> data);

    public abstract boolean isDataSuccess(int code);

    ContentBaseDataAdapter adapter() {
        return getAdapter();
    }
}
