/*
 * Supplies the personal tab's list, whose requests need the device position. Construction starts a
 * location fix. A requestData call that arrives before the fix is parked in mRequestTask. When the
 * listener gets a location, it stores the coordinates, stops locating, sets mHasLocated and
 * replays the parked request. A failed fix still unblocks requests, which then send zero for
 * latitude and longitude.
 */
package com.alvatia.bundle_basic.user;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.telnoren.platform.utils.MapLocationUtil;
import com.alvatia.bundle_basic.user.adapter.MyFavoritePersonalListAdapter;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_user.modle.FavoritePersonalServiceItem;
import com.alvatia.bundle_user.modle.FavoritePersonalServiceResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;
import com.alvatia.widget.ZBJMultiTabView.ContentBaseLogic;

import java.util.List;

/**
 * 我的收藏(个人模块)的逻辑处理层
 */
public class MyFavoritePersonalLogic extends ContentBaseLogic<FavoritePersonalServiceResponse, FavoritePersonalServiceItem> {

    protected UserLogic userLogic;

    private MapLocationUtil mapLocationUtil;
    private double mLatitude;
    private double mLongitude;
    /**
     * Stays false until the first location callback and is never reset, so every later request
     * uses the coordinates stored then.
     */
    private boolean mHasLocated;
    private Context mContext;

    /**
     * Holds only the latest request made before the fix; a second early call overwrites the first,
     * so just one request is replayed.
     */
    private RequestTask mRequestTask;

    public MyFavoritePersonalLogic(Context context) {
        super(context);
        mContext = context;
        userLogic = new UserLogic((MyFavoriteActivity) context);
        localInit();
    }

    @Override
    public ContentBaseDataAdapter<FavoritePersonalServiceItem> getInitAdapter(Context context) {
        return new MyFavoritePersonalListAdapter(context, null);
    }

    // 加载数据
    @Override
    public void requestData(final boolean isNext) {
        if (!mHasLocated) {
            // No network call is made yet; the request waits for the location callback to call
            // doTask.
            mRequestTask = new RequestTask(isNext);
        } else {
            userLogic.doFavoritePersonalService(isNext, mLatitude, mLongitude,
                    new ZbjDataCallBack<FavoritePersonalServiceResponse>() {
                        @Override
                        public void onComplete(int state, FavoritePersonalServiceResponse o,
                                               String msg) {
                            if (mLogicLister != null) {
                                mLogicLister.onDataComplete(state, decodeResponseData(o), msg, isNext);
                            }
                        }
                    }, false);
        }

    }

    @Override
    public boolean hasMoreData(List<FavoritePersonalServiceItem> list) {
        return list != null && list.size() >= 10;
    }

    @Override
    public List<FavoritePersonalServiceItem> decodeResponseData(FavoritePersonalServiceResponse response) {
        if (response == null || response.getData() == null) {
            return null;
        }
        return response.getData().getList();
    }

    private void localInit() { // 获取位置信息
        // mBDLocationListener is a field initializer, and Java runs those before the constructor
        // body, so the listener is already non-null when this runs from the constructor.
        mapLocationUtil = new MapLocationUtil.Builder(mContext).setCoorType(MapLocationUtil.CoorType.CoorType_bd09ll)
                .setLocationMode(MapLocationUtil.LocationMode.Mode_Mix).setListener(mBDLocationListener).setScanSpan(1).create();
        mapLocationUtil.startLocation();
    }

    private BDLocationListener mBDLocationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Any code listed in the cases below zeroes both coordinates; any other code takes the
            // latitude and longitude from the fix.
            switch (location.getLocType()) {
                // 定位失败的类型, 坐标置零
                case 0:
                case 62:
                case 63:
                case 67:
                case 68:
                case 162:
                case 167:
                case 505: {
                    mLatitude = 0;
                    mLongitude = 0;
                    break;
                }
                default:
                    mLatitude = location.getLatitude();
                    mLongitude = location.getLongitude();
                    break;
            }
            // Locating stops after the first callback whatever its outcome, so the position is
            // read only once per logic instance.
            mapLocationUtil.stopLocation();
            mHasLocated = true;
            doTask();
        }
    };

    private void doTask() {
        // mHasLocated is already true, so the replayed requestData goes straight to the network
        // instead of parking again; the task is then cleared so it runs only once.
        if (mRequestTask != null) {
            requestData(mRequestTask.mIsNext);
            mRequestTask = null;
        }
    }

    private static class RequestTask {

        boolean mIsNext;

        public RequestTask(boolean isNext) {
            mIsNext = isNext;
        }
    }
}
