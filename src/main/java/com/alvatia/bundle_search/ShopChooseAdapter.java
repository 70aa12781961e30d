/*
 * Supplies a fixed list of choices whose labels come from the string array shop_service_choose,
 * each drawn with the background drawable at the same position. getView reuses rows through a
 * ShopChooseHolder kept as the view's tag.
 */
package com.alvatia.bundle_search;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.client.R;

public class ShopChooseAdapter extends BaseAdapter {
    private Context mContext;
    private String mChooseStr[];
    private Resources mResources;
    /**
     * Indexed by the same position as the labels, so the string array may hold at most two entries
     * or getView throws for a third row.
     */
    private Integer[] mChooseImage = {
            R.drawable.service_choose_background,
            R.drawable.shop_choose_background
    };

    public ShopChooseAdapter(Context context) {
        this.mContext = context;
        this.mResources = context.getResources();
        mChooseStr = mResources.getStringArray(R.array.shop_service_choose);
    }

    @Override
    public int getCount() {
        // The row count is the label count, fixed when the adapter is built.
        return mChooseStr.length;
    }

    @Override
    public Object getItem(int position) {
        return mChooseStr[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopChooseHolder mShopChooseHolder = null;
        // A new row is inflated and its views cached in a holder only when no recycled view is
        // offered.
        if (convertView == null) {
            mShopChooseHolder = new ShopChooseHolder();
            convertView = View.inflate(mContext, R.layout.shop_choose_item, null);
            mShopChooseHolder.mShopChooseText = (TextView) convertView
                    .findViewById(R.id.shop_choose_item_text);
            mShopChooseHolder.mShopChooseImage = (ImageView) convertView
                    .findViewById(R.id.shop_choose_item_image);
            convertView.setTag(mShopChooseHolder);
        } else {
            mShopChooseHolder = (ShopChooseHolder) convertView.getTag();
        }

        mShopChooseHolder.mShopChooseText.setText(mChooseStr[position]);
        mShopChooseHolder.mShopChooseImage.setBackgroundResource(mChooseImage[position]);
        return convertView;
    }
}
