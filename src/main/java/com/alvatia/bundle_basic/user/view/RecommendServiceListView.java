/*
 * List view that routes recommendation results between the list logic and its view listener. Its
 * logic listener forwards each event to a protected handler. Empty-view events under
 * MyFavoriteShopCompanyLogic trigger a recommendation fetch, and the fetch result then decides,
 * through the view listener, whether the empty view appears. mViewListener must be a
 * RecommendServiceListViewListener, or the recommend handlers throw ClassCastException.
 */
package com.alvatia.bundle_basic.user.view;

import com.alvatia.bundle_basic.user.proxy.RecommendServiceListViewListener;

import android.content.Context;

import com.telnoren.widget.multitablistview.ContentBaseLogic;
import com.telnoren.widget.multitablistview.ContentLogicListener;
import com.telnoren.widget.multitablistview.ContentViewListener;
import com.telnoren.widget.multitablistview.GoHeadListView;
import com.alvatia.bundle_basic.user.logic.MyFavoriteShopCompanyLogic;
import com.alvatia.bundle_basic.user.proxy.RecommendServiceListLogicListener;
import com.alvatia.bundle_basic.user.proxy.RecommendServiceListViewListener;
import com.alvatia.bundle_search.model.ServiceRecommendItem;

import java.util.List;

public class RecommendServiceListView extends GoHeadListView{
    public RecommendServiceListView(Context context, ContentBaseLogic mLogic, ContentViewListener mViewListener) {
        super(context, mLogic, mViewListener);

    }

    @Override
    protected ContentLogicListener getLogicListener() {
        return new RecommendServiceListLogicListener() {

            @Override
            public void changeAdapter() {
                RecommendServiceListView.this.logicListener_changeAdapter();
            }

            @Override
            public void showEmptyView(boolean flag) {
                RecommendServiceListView.this.logicListener_showEmptyView(flag);
            }

            @Override
            public <ITEM> void onDataComplete(int dataCode, List<ITEM> item, String text, boolean flag) {
                RecommendServiceListView.this.logicListener_onDataComplete(dataCode, item, text, flag);
            }

            @Override
            public void onRecommendComplete(boolean isSuccess, boolean flag, List<ServiceRecommendItem> data) {
                RecommendServiceListView.this.logicListener_onRecommendComplete(isSuccess,flag,data);
                
            }

            @Override
            public void onRecommendHide() {
                RecommendServiceListView.this.logicListener_onRecommendHide();
            }
        };
    }

    @Override
    protected void logicListener_showEmptyView(boolean flag) {
        if(flag){
            // With flag true and company logic, the empty view is deferred and recommendations are
            // requested; other logics, or flag false, go straight to the base handling.
            if(mLogic instanceof MyFavoriteShopCompanyLogic){
                ((MyFavoriteShopCompanyLogic)mLogic).getRecommendData(true);
            }else {
                super.logicListener_showEmptyView(true);
            }
        } else {
            super.logicListener_showEmptyView(false);
        }

    }



    protected void logicListener_onRecommendComplete(boolean isSuccess,boolean flag,List<ServiceRecommendItem> data) {
        // These calls use the base showEmptyView directly rather than the override above, so a
        // recommend result never starts another recommendation fetch.
        if(!isSuccess){
            ((RecommendServiceListViewListener)mViewListener).onRecommendComplete(isSuccess, flag, data);
            super.logicListener_showEmptyView(false);
        }else{
            // On success the view listener's return value picks the flag: true passes true to the
            // base empty view and false passes false. On failure its return is ignored and false
            // is passed.
            if(((RecommendServiceListViewListener) mViewListener).onRecommendComplete(isSuccess, flag, data)) {
                super.logicListener_showEmptyView(true);
            }else{
                super.logicListener_showEmptyView(false);
            }
        }

    }

    /**
     * Only notifies the view listener; the empty-view state is left unchanged.
     */
    protected void logicListener_onRecommendHide() {
            ((RecommendServiceListViewListener)mViewListener).onRecommendHide();

    }

}
