/*
 * Supplies a paged list of followed shops to a multi-tab list view and handles unfollowing.
 * requestData sets the page number, getConcernShop fetches ten shops for that page through
 * UserLogic, and the callback hands the unwrapped list to the listener. hasMoreData offers another
 * page only when a full page of ten came back. cancelShopCare writes a click log, asks for the
 * unfollow, and on success removes the matching row from the adapter, showing the empty view when
 * it was the last one. The context must be a MyFavoriteShopActivity and the listener a
 * MyFavoriteShopLogicListener, since both are cast.
 */
package com.alvatia.bundle_basic.user.logic;

import android.content.Context;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.widget.multitablistview.ContentBaseLogic;
import com.alvatia.bundle_basic.user.MyFavoriteShopActivity;
import com.alvatia.bundle_basic.user.adapter.PersonalConcernAdapter;
import com.alvatia.bundle_basic.user.proxy.MyFavoriteShopLogicListener;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_user.modle.ConcernLifeShopResponse;
import com.alvatia.bundle_user.modle.LifeShopModel;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

public class MyFavoriteShopPersonalLogic extends ContentBaseLogic {

    private PersonalConcernAdapter mAdapter;
    /**
     * One-based page index shared by requestData and the request callback; it is advanced before
     * the request goes out and rolled back if a next-page load fails.
     */
    private int currentPageNum = 1;

    protected UserLogic userLogic;

    public MyFavoriteShopPersonalLogic(Context context) {
        super(context);
        userLogic = new UserLogic((MyFavoriteShopActivity) context);
    }

    @Override
    public PersonalConcernAdapter getAdapter() {
        if (mAdapter == null) {
            // Created on the first call and reused afterwards, so cancelShopCare works on the same
            // rows the list shows.
            mAdapter = new PersonalConcernAdapter(mContext, (MyFavoriteShopLogicListener) mLogicLister);
        }
        return mAdapter;
    }

    @Override
    public void requestData(boolean isNext) {
        if (isNext) {
            // Advancing first means the request asks for the new page; a refresh resets to page 1,
            // e.g. after pages 1 to 3 a refresh asks for page 1 again.
            currentPageNum++;
        } else {
            currentPageNum = 1;
        }
        getConcernShop(isNext);
    }

    @Override
    public <ITEM> boolean hasMoreData(List<ITEM> datas) {
        // The threshold of 10 matches the page size sent in getConcernShop; a page of 9, an empty
        // list or null ends paging, while exactly 10 allows one more request that may come back
        // empty.
        return !(datas == null || datas.size() < 10);
    }

    private void getConcernShop(final boolean isNext) {
        userLogic.doGetConcernLifeShopList(currentPageNum, 10, new ZbjDataCallBack<ConcernLifeShopResponse>() {
            @Override
            public void onComplete(int status, ConcernLifeShopResponse concernLifeShopResponse, String message) {
                // Only a failed next-page load is undone, so a retry asks for the same page; e.g.
                // page 3 fails and the counter goes back to 2, while a failed refresh leaves it at
                // 1.
                if (status != 0 && isNext && currentPageNum > 1) {
                    currentPageNum--;
                }
                if (mLogicLister != null) {
                    // A failed call or a response missing any part reaches the listener as a null
                    // list along with the status.
                    mLogicLister.onDataComplete(status, decodeResponseData(concernLifeShopResponse), message, isNext);
                }
            }
        }, false);
    }


    /**
     * Unwraps data.list, returning null if the response, its data or its list is missing.
     */
    public List<LifeShopModel> decodeResponseData(ConcernLifeShopResponse result) {
        if (result == null) {
            return null;
        }
        if (result.getData() == null) {
            return null;
        }
        if (result.getData().getList() == null) {
            return null;
        }
        return result.getData().getList();
    }

    public void cancelShopCare(final long shopid) {
        // The click log is written before the request, so it is recorded whether or not the
        // unfollow succeeds.
        ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("unfollow", null));
        userLogic.doGetCancelCareShop(shopid, new ZbjDataCallBack<JavaBaseResponse>() {
            @Override
            public void onComplete(int status, JavaBaseResponse basebaseResponse, String message) {
                if (status == 0) {
                    for (int i = 0; i < mAdapter.getCount(); i++) {
                        LifeShopModel item = (LifeShopModel) mAdapter.getItem(i);
                        // Adapter shop ids are strings, so the numeric id is compared as its
                        // decimal text; the loop stops at the first match, so only one row is
                        // removed.
                        if (String.valueOf(shopid).equals(item.getShopId())) {
                            mAdapter.deleteItem(i);
                            if (mAdapter.getCount() == 0) {
                                mLogicLister.showEmptyView(true);
                            }
                            break;
                        }
                    }
                }
                ((MyFavoriteShopLogicListener)mLogicLister).onCancelShopCareComplete(status == 0);
            }
        }, true);
    }

    @Override
    public boolean isDataSuccess(int statusCode) {
        return statusCode == 0;
    }
}
