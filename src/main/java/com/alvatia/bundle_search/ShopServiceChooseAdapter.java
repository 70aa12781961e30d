/*
 * Lists strings with one highlighted row for a ServiceAndShopListActivity, which also supplies the
 * context for inflating rows and reading colours. setData replaces the values and the highlighted
 * position together and then redraws the list.
 */
package com.alvatia.bundle_search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvatia.client.R;

import java.util.ArrayList;

public class ShopServiceChooseAdapter extends BaseAdapter {
    private ArrayList<String> mListValues;
    private ServiceAndShopListActivity mContext;
    /**
     * Index drawn highlighted; it stays 0 until setData sets it.
     */
    private int mCurrentPosition;

    public ShopServiceChooseAdapter(ServiceAndShopListActivity context) {
        mContext = context;
        mListValues = new ArrayList<String>(0);
    }

    public void setData(ArrayList<String> listValues, int oldPosition, int currentPosition) {
        // The values are copied into the adapter's own list, so later changes to the caller's list
        // show only after the next setData.
        mListValues.clear();
        mListValues.addAll(listValues);
        mCurrentPosition = currentPosition;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mListValues.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the string at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ShopServiceChooseHolder mShopChooseHolder = null;
        if (convertView == null) {
            mShopChooseHolder = new ShopServiceChooseHolder();
            convertView = View.inflate(mContext, R.layout.shop_service_item, null);

            mShopChooseHolder.mShopChooseText = (TextView) convertView
                    .findViewById(R.id.shop_service_text);
            convertView.setTag(mShopChooseHolder);
        } else {
            mShopChooseHolder = (ShopServiceChooseHolder) convertView.getTag();
        }
        // A null entry is shown as empty text.
        if (mListValues.get(position) == null) {
            mShopChooseHolder.mShopChooseText.setText("");
        } else {
            mShopChooseHolder.mShopChooseText.setText(mListValues.get(position));
        }
        // Both branches set text and background colours, since a recycled row may still carry the
        // other style: the chosen row gets orange text on gray, every other row the normal text
        // colour on white.
        if (position == mCurrentPosition) {
            mShopChooseHolder.mShopChooseText.setTextColor(mContext.getResources().getColor(
                    R.color.orange));
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
        } else {
            mShopChooseHolder.mShopChooseText.setTextColor(mContext.getResources().getColor(
                    R.color.shop_choose_text_nomal));
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        }

        return convertView;
    }

    static class ShopServiceChooseHolder {
        public TextView mShopChooseText;
    }
}
