/*
 * Supplies the company tab's adapter, paged loading and end-of-list rule to the shared multi-tab
 * list. requestData fetches a page through UserLogic, and decodeResponseData unwraps the item
 * list. The result is then reported, together with the isNext flag, to the listener held by the
 * base class.
 */
package com.alvatia.bundle_basic.user;

import android.content.Context;

import com.alvatia.bundle_basic.user.adapter.MyFavoriteCompanyListAdapter;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_user.modle.FavoriteCompanyServiceItem;
import com.alvatia.bundle_user.modle.FavoriteCompanyServiceResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;
import com.alvatia.widget.ZBJMultiTabView.ContentBaseLogic;

import java.util.List;

/**
 * 我的收藏(公司模块)的逻辑处理层
 */
public class MyFavoriteCompanyLogic extends ContentBaseLogic<FavoriteCompanyServiceResponse, FavoriteCompanyServiceItem> {

    protected UserLogic userLogic;

    public MyFavoriteCompanyLogic(Context context) {
        super(context);
        // The cast needs the context to be a MyFavoriteActivity; any other Context throws
        // ClassCastException here.
        userLogic = new UserLogic((MyFavoriteActivity) context);
    }

    @Override
    public ContentBaseDataAdapter<FavoriteCompanyServiceItem> getInitAdapter(Context context) {
        return new MyFavoriteCompanyListAdapter(context, null);
    }

    // 加载数据
    @Override
    public void requestData(final boolean isNext) {
        userLogic.doFavoriteCompanyService(isNext,
                new ZbjDataCallBack<FavoriteCompanyServiceResponse>() {
                    @Override
                    public void onComplete(int state, FavoriteCompanyServiceResponse o,
                                           String msg) {
                        if (mLogicLister != null) {
                            // isNext is passed back so the listener can tell a next-page result
                            // from a first-page reload.
                            mLogicLister.onDataComplete(state, decodeResponseData(o), msg, isNext);
                        }
                    }
                }, false);
    }

    @Override
    public boolean hasMoreData(List<FavoriteCompanyServiceItem> list) {
        // A page of 10 or more items means another page may exist. For example, 7 items ends
        // paging, and a null list also counts as no more data.
        return list != null && list.size() >= 10;
    }

    @Override
    public List<FavoriteCompanyServiceItem> decodeResponseData(FavoriteCompanyServiceResponse response) {
        // A missing response or a missing data body yields null rather than an empty list.
        if (response == null || response.getData() == null) {
            return null;
        }
        return response.getData().getList();
    }
}
