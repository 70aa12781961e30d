/*
 * Adapter that feeds a list of order-type button objects to the custom grid: getCount reports the
 * list size, and updateItem fills one cell's badge, icon and title from the object at a position
 * and attaches a click listener from the listener manager. updateSingleItem changes only the
 * stored badge text, so the caller must then ask the grid to redraw that cell before the change
 * shows.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.fragment.UserCenter.widget.CustomerGridAdapter;
import com.alvatia.client.R;

import java.util.ArrayList;

public class UserCenterOrderTypeViewAdapter extends CustomerGridAdapter{
    // 显示的对象
    ArrayList<UserCenterOrderTypeViewObj> mItems;
    // 事件处理
    private UserCenterListenerMgr mChannelListenerMgr;

    public UserCenterOrderTypeViewAdapter(ArrayList<UserCenterOrderTypeViewObj> items, UserCenterNewFragment target) {
        mChannelListenerMgr = new UserCenterListenerMgr(target);
        // A null list becomes an empty one, so getCount and get never see null; otherwise the
        // caller's list itself is kept, and later changes to it show up here.
        if(null == items) {
            mItems = new ArrayList<UserCenterOrderTypeViewObj>(0);
        } else {
            mItems = items;
        }
    }

    /**
     * 更新单个对象
     * 
     * @param position
     *            对象位置
     * @param flagStr
     *            要显示的标记
     * @return
     */
    public boolean updateSingleItem(int position, String flagStr) {
        boolean bResult = false;
        // Out-of-range positions, negatives included, change nothing and return false; for
        // example, position 5 fails on the five default items.
        if (0 <= position && position < mItems.size()) {
            // 得到原始对象
            UserCenterOrderTypeViewObj obj = mItems.get(position);
            obj.setFlagText(flagStr);
            mItems.set(position, obj);

            bResult = true;
        }

        return bResult;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public void updateItem(View view, int position) {
        // Position -1 selects the last item, for example index 4 of five, and every other value
        // indexes the list directly; the listener set at the end receives the same position, -1
        // included.
        UserCenterOrderTypeViewObj obj = null;
        // 更新数据
        if (-1 == position) {
            obj = mItems.get(getCount() - 1);
        } else {
            obj = mItems.get(position);
        }

        // 更新标题等
        TextView flagTV = (TextView) view.findViewById(R.id.item_flag);
        ImageView iconIV = (ImageView) view.findViewById(R.id.item_img);
        TextView titleTV = (TextView) view.findViewById(R.id.item_txt);

        // An empty badge is made INVISIBLE so the cell keeps its space, while an empty title
        // further down is GONE; icon id 0 means no icon.
        if (!TextUtils.isEmpty(obj.getFlagText())) {
            flagTV.setText(obj.getFlagText());
            flagTV.setVisibility(View.VISIBLE);
        } else {
            flagTV.setVisibility(View.INVISIBLE);
        }

        int iconRid = obj.getIcoRid();
        if (iconRid != 0) {
            iconIV.setVisibility(View.VISIBLE);
            iconIV.setImageResource(iconRid);
        } else {
            iconIV.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(obj.getTitleText())) {
            titleTV.setText(obj.getTitleText());
            titleTV.setVisibility(View.VISIBLE);
        } else {
            titleTV.setVisibility(View.GONE);
        }

        // 修改为可见
        view.setVisibility(View.VISIBLE);

        // 设置事件监听
        view.setOnClickListener(mChannelListenerMgr.getOrderTypeListener(obj, position));
    }
}
