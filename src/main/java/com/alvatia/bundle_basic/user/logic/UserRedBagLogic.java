/*
 * Pages red-packet lists for a multi-tab list view, keyed by a usage type and a validity type. The
 * two types pick one of four lazily built adapters in getAdapter, which also clears the other
 * three so only the shown list keeps rows; changeCurPageType switches the types and asks the
 * listener to swap adapters. requestData sends both types with a zero-based page number through
 * UserLogic and rolls the page back when a next-page load fails. The context must be a
 * BaseActivity, since the constructor casts it.
 */
package com.alvatia.bundle_basic.user.logic;

import android.content.Context;

import com.telnoren.widget.multitablistview.ContentBaseDataAdapter;
import com.telnoren.widget.multitablistview.ContentBaseLogic;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.user.adapter.RedBagNoUseAdapter;
import com.alvatia.bundle_basic.user.adapter.RedBagUseAdapter;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_user.modle.UserCenterRedBagResponse;
import com.alvatia.net.ZbjDataCallBack;

import java.util.List;

/**
 * @Description: 用户优惠券红包
 * <p>
 * int   page    第一页0  以此递增
 */
public class UserRedBagLogic extends ContentBaseLogic {
    private static final int START_PAGE_NO = 0;
    /**
     * Zero-based, starting at START_PAGE_NO; changeCurPageType does not reset it, only a refresh
     * does.
     */
    private int curPageNo;

    private UserLogic userLogic;

    private byte mCurUsageType;
    private byte mCurValidType;

    /**
     * One adapter per combination of validity and usage type, kept so switching back reuses the
     * object, though its rows are cleared whenever another list is shown.
     */
    protected RedBagUseAdapter mUseAdapterShop;
    protected RedBagUseAdapter mUseAdapterTrade;
    protected RedBagNoUseAdapter mNoUseAdapterShop;
    protected RedBagNoUseAdapter mNoUseAdapterTrade;

    public UserRedBagLogic(Context context, byte useageType, byte validType) {
        super(context);
        mCurUsageType = useageType;
        mCurValidType = validType;
        userLogic = new UserLogic((BaseActivity) context);
    }

    /**
     * Only the stored types change; no request is sent here and the page counter keeps its value.
     */
    public void changeCurPageType(byte useageType, byte validType) {
        this.mCurUsageType = useageType;
        this.mCurValidType = validType;
        mLogicLister.changeAdapter();
        mLogicLister.showEmptyView(false);
    }


    @Override
    public <ITEM> boolean hasMoreData(List<ITEM> datas) {
        // Ten items count as a full page; fewer, or null, ends paging.
        if (datas == null || datas.size() < 10) {
            return false;
        } else {
            return true;
        }
    }

    public List<UserCenterRedBagResponse.UserCenterRedBagData> decodeResponseData(UserCenterRedBagResponse result) {
        if (result == null) {
            return null;
        }
        return result.getData();
    }

    @Override
    public void requestData(final boolean isNext) {
        if (isNext) {
            curPageNo += 1;
        } else {
            curPageNo = START_PAGE_NO;
        }

        // Both types are passed by value when the request is made, so switching types afterwards
        // does not alter a request already sent.
        userLogic.doGetRedBag(mCurUsageType, mCurValidType, curPageNo, new ZbjDataCallBack<UserCenterRedBagResponse>() {
            @Override
            public void onComplete(int status, UserCenterRedBagResponse result, String message) {
                // Only a failed next-page load steps back, never below START_PAGE_NO; e.g. page 2
                // fails and the counter returns to 1.
                if (status != 0 && isNext && curPageNo > START_PAGE_NO) {
                    curPageNo -= 1;
                }
                if (mLogicLister != null) {
                    mLogicLister.onDataComplete(status, decodeResponseData(result), message, isNext);
                }
            }
        });

    }

    @Override
    protected ContentBaseDataAdapter getAdapter() {
        // Validity type 0 selects the usable adapters and any other value the unusable ones;
        // inside each, usage type 2 selects the shop adapter and any other value the trade
        // adapter.
        if (mCurValidType == 0) {  //可用
            if (mCurUsageType == 2) {   //鲸鱼平台使用红包
                // Bits 1, 2 and 3 give mask 14, clearing every adapter except the usable shop one
                // at bit 0.
                clearAdapter(0x1 << 1 | 0x1 << 2 | 0x1 << 3); //清掉其他列表的数据

                if (mUseAdapterShop == null) {
                    mUseAdapterShop = new RedBagUseAdapter(mContext, null);
                }
                return mUseAdapterShop;
            } else {  //交易平台使用红包
                // Mask 1 | 4 | 8 = 13 keeps only the usable trade adapter's rows.
                clearAdapter(0x1 << 0 | 0x1 << 2 | 0x1 << 3); //清掉其他列表的数据

                if (mUseAdapterTrade == null) {
                    mUseAdapterTrade = new RedBagUseAdapter(mContext, null);
                }
                return mUseAdapterTrade;
            }
        } else { //不可用
            if (mCurUsageType == 2) {   //鲸鱼平台使用红包
                // Mask 1 | 2 | 8 = 11 keeps only the unusable shop adapter's rows.
                clearAdapter(0x1 << 0 | 0x1 << 1 | 0x1 << 3); //清掉其他列表的数据
                if (mNoUseAdapterShop == null) {
                    mNoUseAdapterShop = new RedBagNoUseAdapter(mContext, null);
                }
                return mNoUseAdapterShop;
            } else {  //交易
                clearAdapter(0x1 << 0 | 0x1 << 1 | 0x1 << 2);   //清掉其他列表的数据
                if (mNoUseAdapterTrade == null) {
                    mNoUseAdapterTrade = new RedBagNoUseAdapter(mContext, null);
                }
                return mNoUseAdapterTrade;
            }
        }
    }

    /**
     * Each mask bit names one adapter: bit 0 usable shop, bit 1 usable trade, bit 2 unusable shop,
     * bit 3 unusable trade; adapters not yet created are skipped.
     */
    private void clearAdapter(int delAdapterPos) {
        if ((delAdapterPos & (0x1 << 0)) != 0) {
            if (mUseAdapterShop != null)
                mUseAdapterShop.clearAllItemData();
        }
        if ((delAdapterPos & (0x1 << 1)) != 0) {
            if (mUseAdapterTrade != null)
                mUseAdapterTrade.clearAllItemData();
        }
        if ((delAdapterPos & (0x1 << 2)) != 0) {
            if (mNoUseAdapterShop != null)
                mNoUseAdapterShop.clearAllItemData();
        }
        if ((delAdapterPos & (0x1 << 3)) != 0) {
            if (mNoUseAdapterTrade != null)
                mNoUseAdapterTrade.clearAllItemData();
        }
    }

    @Override
    public boolean isDataSuccess(int statusCode) {
        return statusCode == 0;
    }
}
