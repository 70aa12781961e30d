/*
 * Builds the user center's top row: a three-column UserCenterGridView of 66 dp cells, backed by a
 * UserCenterTopViewAdapter seeded with three counters at "0". updateData fetches the counts
 * through the supplied UserCenterMainController and writes favorites, follows and footprints into
 * items 0, 1 and 2, formatted by transferNum. updateLogoutUI resets all three to "0". Both redraw
 * the grid with updateView(0) after changing the adapter.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.content.Context;
import android.view.View;

import com.telnoren.platform.af.BaseRequest;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.bundle_basic.home.fragment.UserCenter.widget.UserCenterGridView;
import com.alvatia.bundle_basic.user.controller.UserCenterMainController;
import com.alvatia.bundle_basic.user.model.AddInfoResponse;
import com.alvatia.client.R;
import com.alvatia.net.ZbjDataCallBack;

import java.util.ArrayList;

public class UserCenterTopViewMgr {
    private static final byte LINE_BUTTON_COUNT    = 3;
    private static final byte DEFAULT_BUTTON_COUNT = 3;
    UserCenterMainController userMainController;
    UserCenterGridView mMainView;
    UserCenterTopViewAdapter mAdapter;
    public UserCenterTopViewMgr(Context pContext, UserCenterNewFragment pFragment
    , UserCenterMainController userMainController){
        this.userMainController=userMainController;
        mMainView = UserCenterGridView.getObject(
                pContext
                , LINE_BUTTON_COUNT
                , R.layout.view_user_center_top_view_item
                , DensityUtils.dp2px(pContext, 66)
        );
        // Item order fixes the indexes used by updateData and updateLogoutUI: 0 service favorites,
        // 1 shop follows, 2 footprints.
        ArrayList<UserCenterTopViewObj> templist = new ArrayList(DEFAULT_BUTTON_COUNT);
        templist.add(new UserCenterTopViewObj("0", "服务收藏"));
        templist.add(new UserCenterTopViewObj("0", "店铺关注"));
        templist.add(new UserCenterTopViewObj("0", "足迹"));
        mAdapter = new UserCenterTopViewAdapter(templist, pFragment);
        mMainView.setAdapter(mAdapter);
    }

    public View getTopView() {
        return mMainView;
    }

    public void updateData(){
        userMainController.getAddInfo(new BaseRequest(),new ZbjDataCallBack<AddInfoResponse>(){
            @Override
            public void onComplete(int i, AddInfoResponse addInfoResponse, String s) {
                // Any failure or missing data leaves the previous counts on screen.
                if (i == 0 && addInfoResponse != null&&addInfoResponse.getData()!=null) {
                    mAdapter.updateSingleItem(0
                            , transferNum(addInfoResponse.getData().getFavoriteCount()));
                    mAdapter.updateSingleItem(1
                            , transferNum(addInfoResponse.getData().getFollowCount()));
                    mAdapter.updateSingleItem(2
                            , transferNum(addInfoResponse.getData().getFootCount()));
                    mMainView.updateView(0);
                }
            }
        });
    }

    public void updateLogoutUI(){
        mAdapter.updateSingleItem(0, "0");
        mAdapter.updateSingleItem(1, "0");
        mAdapter.updateSingleItem(2, "0");
        mMainView.updateView(0);
    }

    /**
     * Formats a count for display: 1 to 9999 as digits, anything above as "9999...", and zero or
     * negative as "0"; e.g. 12345 gives "9999..." and -3 gives "0".
     */
    private String transferNum(long pLong){
        String tempResult = "0";
        if( pLong > 0 && pLong <= 9999 ){
            tempResult = "" + pLong;
        }else if( pLong > 9999 ) {
            tempResult = "9999...";
        }
        return tempResult;
    }
}
