/*
 * Backs a city popup grid or list with its own list of UserCityData entries and highlights the
 * entry at the selected index in orange. setData replaces the entries and the selected index and
 * then refreshes the view, and getView binds each row from that list. Rows are recycled through a
 * holder kept in the view's tag, and long city names are shortened before display.
 */
package com.alvatia.bundle_category.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnoren.platform.utils.UserCity;
import com.alvatia.client.R;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市弹窗列表，高亮当前选中项
 */
public class CityPopupAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Refilled by setData through clear and addAll, so the adapter keeps its own list rather than
     * the caller's.
     */
    private List<UserCity.UserCityData> mCityList;
    /**
     * Position that getView colors orange; a null list passed to setData leaves it unchanged.
     */
    private int mCurrentPosition;

    public CityPopupAdapter(Context mContext) {
        this.mContext = mContext;
        mCityList = new ArrayList<UserCity.UserCityData>(0);
    }

    /**
     * Clearing comes first so that a null list still leaves the adapter empty and refreshed, not
     * showing stale cities.
     */
    public void setData(List<UserCity.UserCityData> list,int position) {
        mCityList.clear();
        if (null == list) {
            notifyDataSetChanged();
            return;
        }
        mCityList.addAll(list);
        mCurrentPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCityList.size();
    }

    @Override
    public Object getItem(int position) {
        // Hands back the position index, not the UserCityData entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopupChooseHolder holder = null;

        // A new row is inflated and its TextView cached in the tag; a recycled row just reads the
        // cached holder back.
        if (null == convertView) {
            holder = new PopupChooseHolder();
            convertView = View.inflate(mContext, R.layout.view_city_popup_item, null);
            holder.mChooseText = (TextView) convertView.findViewById(R.id.city_grid_item_tv);
            convertView.setTag(holder);
        } else {
            holder = (PopupChooseHolder) convertView.getTag();
        }
        if (null == mCityList.get(position)) return null;

        // The city name is passed through cutStringByLength with a limit of 5 before display.
        holder.mChooseText.setText(ZbjCommonUtils.cutStringByLength(mCityList.get(position).getCityName(), 5));
        // Both branches set a color so that a reused row does not keep the highlight of the
        // position it last showed.
        if(position == mCurrentPosition){
            holder.mChooseText.setTextColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
        }else{
            holder.mChooseText.setTextColor(mContext.getResources().getColor(R.color.shop_choose_text_nomal));
        }

        return convertView;
    }

    static class PopupChooseHolder {
        public TextView mChooseText; // 选项文字
    }
}
