/*
 * Grid adapter for the user center's top counters: it keeps a list of UserCenterTopViewObj, lets
 * callers change one item's count text by index, and binds each item's count and title into the
 * cell views that CustomerGridAdapter supplies, attaching a click listener from
 * UserCenterListenerMgr.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.fragment.UserCenter.widget.CustomerGridAdapter;
import com.alvatia.client.R;

import java.util.ArrayList;

public class UserCenterTopViewAdapter extends CustomerGridAdapter{
    ArrayList<UserCenterTopViewObj> mItems;
    private UserCenterListenerMgr mChannelListenerMgr;
    /**
     * A null list becomes an empty one; otherwise the caller's list is stored, not copied, so both
     * share the same items.
     */
    public UserCenterTopViewAdapter(ArrayList<UserCenterTopViewObj> pItems, UserCenterNewFragment pFragment){
        mChannelListenerMgr = new UserCenterListenerMgr(pFragment);
        if( null == pItems ) {
            mItems = new ArrayList(0);
        } else {
            mItems = pItems;
        }
    }

    /**
     * Changes the count text in place and returns false, changing nothing, for an index outside
     * 0..size-1; nothing is redrawn here, so callers follow up with the grid's updateView.
     */
    public boolean updateSingleItem(int pIndex, String pText) {
        boolean tempResult = false;
        if( pIndex >= 0 && pIndex < mItems.size() ){
            UserCenterTopViewObj tempObject = mItems.get(pIndex);
            tempObject.setFlagText(pText);
            mItems.set(pIndex, tempObject);
            tempResult = true;
        }
        return tempResult;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public void updateItem(View pConvertView, int pPosition) {
        UserCenterTopViewObj tempObject = null;
        // Position -1 binds the last item, e.g. index 2 when there are three items.
        if( -1 == pPosition ) {
            tempObject = mItems.get(getCount() - 1);
        }else{
            tempObject = mItems.get(pPosition);
        }
        TextView tempFlagText = (TextView) pConvertView.findViewById(R.id.item_count);
        TextView tempTitleText = (TextView) pConvertView.findViewById(R.id.item_txt);
        // An empty count shows "0" and an empty title shows "...".
        if ( !TextUtils.isEmpty(tempObject.getFlagText()) ) {
            tempFlagText.setText(tempObject.getFlagText());
        } else {
            tempFlagText.setText("0");
        }
        if( !TextUtils.isEmpty(tempObject.getTitleText()) ) {
            tempTitleText.setText(tempObject.getTitleText());
        } else {
            tempTitleText.setText("...");
        }
        pConvertView.setVisibility(View.VISIBLE);
        pConvertView.setOnClickListener(mChannelListenerMgr.getTopListener(tempObject));
    }
}
