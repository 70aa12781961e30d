/*
 * Loads a single, unpaged list of services similar to one source service for a multi-tab list
 * view. Every requestData call builds a request from the stored service id, SearchLogic performs
 * it, and the callback passes the unwrapped list to the listener. hasMoreData always returns
 * false, so the list offers no further pages.
 */
package com.alvatia.bundle_basic.user.logic;

import android.content.Context;

import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;
import com.telnoren.widget.multitablistview.ContentBaseLogic;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.adapter.SimilarServiceAdapter;
import com.alvatia.bundle_search.logic.SearchLogic;
import com.alvatia.bundle_search.model.SimilarServiceRequest;
import com.alvatia.bundle_search.model.SimilarServiceResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

/**
 * @Description: 相似服务
 */
public class SimilarServiceLogic extends ContentBaseLogic {

    private SimilarServiceAdapter mAdapter;

    /**
     * Package-private and not final, so it can be changed between requests; each request reads its
     * current value.
     */
    String similarServiceSourceId;
    private SearchLogic searchLogic;
    private BaseActivity host;

    public SimilarServiceLogic(Context context, BaseActivity host, String similarServiceSourceId) {
        super(context);
        this.host = host;
        this.similarServiceSourceId = similarServiceSourceId;
        searchLogic = new SearchLogic(host);
    }

    @Override
    protected ContentBaseDataAdapter getAdapter() {
        if (mAdapter == null) {
            // Built lazily with the host activity rather than the context and with no listener;
            // later calls return the same adapter.
            mAdapter = new SimilarServiceAdapter(host,null);
        }
        return mAdapter;
    }

    @Override
    public void requestData(boolean isNext) {
        // isNext does not change the request; it is only handed back to the listener with the
        // result.
        getSimilarService(isNext);
    }

    private void getSimilarService(final boolean isNext) {
        SimilarServiceRequest request = new SimilarServiceRequest();
        request.setServiceId(similarServiceSourceId);
        searchLogic.doGetSimilarService(request, new ZbjDataCallBack<SimilarServiceResponse>() {
            @Override
            public void onComplete(int status, SimilarServiceResponse similarServiceResponse, String message) {
                if (mLogicLister != null) {
                    mLogicLister.onDataComplete(status, decodeResponseData(similarServiceResponse), message, isNext);
                }
            }
        });
    }

    public List<SimilarServiceResponse.SimilarServiceData> decodeResponseData(SimilarServiceResponse result) {
        // Returns null when the response or its data is missing; the listener then gets null
        // alongside the status.
        if (result == null) {
            return null;
        }
        if (result.getData() == null) {
            return null;
        }
        return result.getData();
    }

    @Override
    public <ITEM> boolean hasMoreData(List<ITEM> list) {
        // All results arrive in one response, so the list never asks for another page.
        return false;
    }

    @Override
    public boolean isDataSuccess(int i) {
        return i == 0;
    }
}
