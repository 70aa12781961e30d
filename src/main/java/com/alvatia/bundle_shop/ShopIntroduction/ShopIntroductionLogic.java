/*
 * Loads the five data sets of a shop introduction page and hands each one to a listener as it
 * arrives. getShopIntroductionInfo sends base info, team info and video requests through the
 * server logic and a guarantee request through Tina, then starts a location fix whose callback
 * sends the location request. Callbacks record outcomes in the shared mResultFlag array, indexed
 * by the DATA_TYPE constants. Each failure runs onDataFailed, which calls onAllDataFailed once
 * every slot holds the failed value. The context must be a BaseActivity.
 */
package com.alvatia.bundle_shop.ShopIntroduction;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.provider.usercache.UserCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_server.logic.ServerLogic;
import com.alvatia.bundle_shop.model.ShopIntroductionGuaranteeResponse;
import com.alvatia.bundle_shop.model.request.ShopIntruductionGuaranteeRequest;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceBaseInfoResponse;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceLocationRequest;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceLocationResponse;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceRequest;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceTeamInfoResponse;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceVideoResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.MapLocationUtil;
import com.alvatia.utils.common.ZbjCommonUtils;

public class ShopIntroductionLogic {
    // 0 未知 1 成功 -1 错误
    private static final byte FLAG_TYPE_UNKNOWN = 0;
    private static final byte FLAG_TYPE_SUCCESS = 1;
    private static final byte FLAG_TYPE_FAILED = -1;

    /**
     * Indexes into mResultFlag, one per request; DATA_TYPE_COUNT sizes the array and must stay one
     * past the last index.
     */
    private static final byte DATA_TYPE_BASE = 0;
    private static final byte DATA_TYPE_TEAM = 1;
    private static final byte DATA_TYPE_VIDEO = 2;
    private static final byte DATA_TYPE_LOCATION = 3;
    private static final byte DATA_TYPE_GUARANTEE = 4;
    private static final byte DATA_TYPE_COUNT = 5;

    private Context mContext;

    private ServerLogic mServerLogic;

    private MapLocationUtil mMapLocationUtil;

    /**
     * Outcome per request, written only by the callbacks; Java zero-fills the array, so every slot
     * starts as FLAG_TYPE_UNKNOWN until its request answers.
     */
    private byte[] mResultFlag = new byte[DATA_TYPE_COUNT];

    /**
     * Kept for the guarantee request and for the location request, which is built later in the fix
     * callback.
     */
    private long mShopId;

    private LogicListener mListener;

    public interface LogicListener {
        void onBaseInfoComplete(ShopIntroduceBaseInfoResponse baseInfoResponse);

        void onTeamInfoComplete(ShopIntroduceTeamInfoResponse teamInfoResponse);

        void onVideoComplete(ShopIntroduceVideoResponse videoResponse);

        void onLocationComplete(ShopIntroduceLocationResponse locationResponse);

        void shopGuaranteeLoaded(ShopIntroductionGuaranteeResponse response);

        void onAllDataFailed();
    }

    /**
     * The context is cast to BaseActivity for the server logic, so any other Context type throws
     * ClassCastException here.
     */
    public ShopIntroductionLogic(Context context, LogicListener listener) {
        mContext = context;
        mListener = listener;
        mServerLogic = new ServerLogic((BaseActivity) mContext);
    }

    /**
     * An id that does not parse, e.g. "abc" or null, becomes 0, and every request still goes out
     * with 0.
     */
    public void getShopIntroductionInfo(String shopId) {
        long shopID = 0;
        try {
            shopID = Long.parseLong(shopId);
        } catch (Exception e) {
        }
        mShopId = shopID;
        ShopIntroduceRequest baseInfoRequest = new ShopIntroduceRequest();
        baseInfoRequest.setShopUserId(shopID);

        ShopIntroduceRequest teamInfoRequest = new ShopIntroduceRequest();
        teamInfoRequest.setShopUserId(shopID);

        ShopIntroduceRequest videoRequest = new ShopIntroduceRequest();
        videoRequest.setShopUserId(shopID);

        mServerLogic.doGetShopIntroduceBaseInfo(baseInfoRequest, new ZbjDataCallBack<ShopIntroduceBaseInfoResponse>() {
            @Override
            public void onComplete(int statusCode, ShopIntroduceBaseInfoResponse response, String msg) {
                // Status 0 with a non-null body counts as success; anything else marks the slot
                // failed and checks whether every request has now failed. The team and video
                // callbacks below follow the same pattern.
                if (statusCode == 0 && response != null) {
                    if (DATA_TYPE_BASE < mResultFlag.length) {
                        mResultFlag[DATA_TYPE_BASE] = FLAG_TYPE_SUCCESS;
                    }
                    mListener.onBaseInfoComplete(response);
                } else {
                    if (DATA_TYPE_BASE < mResultFlag.length) {
                        mResultFlag[DATA_TYPE_BASE] = FLAG_TYPE_FAILED;
                    }
                    onDataFailed();
                }
            }
        });

        mServerLogic.doGetShopIntroduceTeamInfo(teamInfoRequest, new ZbjDataCallBack<ShopIntroduceTeamInfoResponse>() {
            @Override
            public void onComplete(int statusCode, ShopIntroduceTeamInfoResponse response, String msg) {
                if (statusCode == 0 && response != null) {
                    if (DATA_TYPE_TEAM < mResultFlag.length) {
                        mResultFlag[DATA_TYPE_TEAM] = FLAG_TYPE_SUCCESS;
                    }
                    mListener.onTeamInfoComplete(response);
                } else {
                    if (DATA_TYPE_TEAM < mResultFlag.length) {
                        mResultFlag[DATA_TYPE_TEAM] = FLAG_TYPE_FAILED;
                    }
                    onDataFailed();
                }
            }
        });

        mServerLogic.doGetShopIntroduceVideo(videoRequest, new ZbjDataCallBack<ShopIntroduceVideoResponse>() {
            @Override
            public void onComplete(int statusCode, ShopIntroduceVideoResponse response, String msg) {
                if (statusCode == 0 && response != null) {
                    if (DATA_TYPE_VIDEO < mResultFlag.length) {
                        mResultFlag[DATA_TYPE_VIDEO] = FLAG_TYPE_SUCCESS;
                    }
                    mListener.onVideoComplete(response);
                } else {
                    if (DATA_TYPE_VIDEO < mResultFlag.length) {
                        mResultFlag[DATA_TYPE_VIDEO] = FLAG_TYPE_FAILED;
                    }
                    onDataFailed();
                }
            }
        });

        ShopIntruductionGuaranteeRequest request = new ShopIntruductionGuaranteeRequest(mShopId);
        Tina.build(10009)
                .call(request)
                .callBack(new TinaSingleCallBack<ShopIntroductionGuaranteeResponse>() {
                    @Override
                    public void onSuccess(ShopIntroductionGuaranteeResponse response) {
                        mListener.shopGuaranteeLoaded(response);
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        if (DATA_TYPE_GUARANTEE < mResultFlag.length) {
                            mResultFlag[DATA_TYPE_GUARANTEE] = FLAG_TYPE_FAILED;
                        }
                        onDataFailed();
                    }
                })
                .request();
        // Location starts after the four requests are queued; the location request is sent only
        // from the fix callback.
        localInit();
    }

    private BDLocationListener mBDLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bd) {
            final ShopIntroduceLocationRequest request = new ShopIntroduceLocationRequest();
            ZbjCommonUtils.getLatiAndLongti(mContext.getApplicationContext());
            request.setShopUserId(mShopId);

            int errorCode = bd.getLocType();
            switch (errorCode) {
                // location failed: send the request without a position
                case 0:
                case BDLocation.TypeNetWorkException:
                case BDLocation.TypeCriteriaException:
                case BDLocation.TypeOffLineLocationFail:
                case BDLocation.TypeOffLineLocationNetworkFail:
                case 162:
                case BDLocation.TypeServerError:
                case 505:
                    request.setLat(0.0);
                    request.setLon(0.0);
                    break;
                // Any other location type counts as a usable fix: its coordinates go into the
                // request and are cached in the user cache as strings, e.g. 30.5 becomes "30.5".
                default:
                    request.setLat(bd.getLatitude());
                    request.setLon(bd.getLongitude());
                    UserCache.getInstance().setLatitude(bd.getLatitude() + "");
                    UserCache.getInstance().setLongitude(bd.getLongitude() + "");
                    break;
            }
            // Periodic location updates are stopped once a fix has been handled, before the
            // request is sent.
            mMapLocationUtil.stopLocation();
            mServerLogic.doGetShopIntroduceLocation(request, new ZbjDataCallBack<ShopIntroduceLocationResponse>() {
                @Override
                public void onComplete(int statusCode, ShopIntroduceLocationResponse response, String msg) {
                    if (statusCode == 0 && response != null) {
                        if (DATA_TYPE_LOCATION < mResultFlag.length) {
                            mResultFlag[DATA_TYPE_LOCATION] = FLAG_TYPE_SUCCESS;
                        }
                        mListener.onLocationComplete(response);
                    } else {
                        if (DATA_TYPE_LOCATION < mResultFlag.length) {
                            mResultFlag[DATA_TYPE_LOCATION] = FLAG_TYPE_FAILED;
                        }
                        onDataFailed();
                    }
                }
            });
        }
    };

    /**
     * Runs after each failure and reports all-failed only when every slot holds FLAG_TYPE_FAILED;
     * a slot that is still unknown or that succeeded blocks it. E.g. base, team, video and
     * guarantee fail while location is pending, so nothing fires; when location then fails, this
     * check finds five failed slots and calls onAllDataFailed.
     */
    private void onDataFailed() {
        boolean isAllItemFailed = true;
        for (int i = 0; i < DATA_TYPE_COUNT; i++) {
            if (i < mResultFlag.length && mResultFlag[i] != FLAG_TYPE_FAILED) {
                isAllItemFailed = false;
                break;
            }
        }
        if (isAllItemFailed) {
            mListener.onAllDataFailed();
        }
    }

    private void localInit() {
        // The field is assigned before startLocation, so the fix callback can call stopLocation on
        // it; fixes use bd09ll coordinates in mixed mode.
        mMapLocationUtil = new MapLocationUtil.Builder(mContext)
                .setCoorType(MapLocationUtil.CoorType.CoorType_bd09ll)
                .setLocationMode(MapLocationUtil.LocationMode.Mode_Mix)
                .setListener(mBDLocationListener)
                .setScanSpan(1)
                .create();
        mMapLocationUtil.startLocation();
    }

}
