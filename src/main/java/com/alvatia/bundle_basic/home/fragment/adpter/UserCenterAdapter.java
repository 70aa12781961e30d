/*
 * Feeds a list view with rows built from UserCenterItemInfo entries, each showing an icon, a
 * title, an optional key text and one of two separators. addAllData swaps in new data and asks the
 * list to redraw. getCount reports zero until data first arrives. getView then fills each
 * requested row, reusing recycled rows through a Holder stored in the view's tag.
 */
package com.alvatia.bundle_basic.home.fragment.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.fragment.model.UserCenterItemInfo;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

public class UserCenterAdapter extends BaseAdapter {

    Context mContext;
    /**
     * Null until the first addAllData call, which is why getCount checks for null.
     */
    List<UserCenterItemInfo> mUserCenterItemInfos;

    public UserCenterAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces rather than appends: old entries are cleared, then the given ones are copied into
     * this adapter's own list, so the argument must not be null.
     */
    public void addAllData(List<UserCenterItemInfo> userCenterItemInfos) {
        if (mUserCenterItemInfos == null) {
            mUserCenterItemInfos = new ArrayList<>();
        } else {
            mUserCenterItemInfos.clear();
        }
        mUserCenterItemInfos.addAll(userCenterItemInfos);
        // Makes the attached list ask again for the count and rows, so the new data is shown.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mUserCenterItemInfos != null ? mUserCenterItemInfos.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;
        // No recycled row is available, so a fresh one is inflated and its child views are looked
        // up once.
        if (convertView == null){
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_user_center_item, null);
            holder.userCenterItemIcoImageView = (ImageView) convertView.
                    findViewById(R.id.user_center_item_ico_image_view);
            holder.userCenterItemNameTextView = (TextView) convertView.
                    findViewById(R.id.user_center_item_name_text_view);
            holder.userCenterKeyTextView= (TextView) convertView
                    .findViewById(R.id.user_center_key_text_view);
            holder.userCenterDividerImageView = (ImageView) convertView
                    .findViewById(R.id.user_center_divider_image_view);
            holder.userCenterDividerLineImageView = (ImageView) convertView
                    .findViewById(R.id.user_center_divider_line_image_view);
            // Keeps the holder on the row, so a reused row skips the findViewById lookups above.
            convertView.setTag(holder);
        }else {
            holder = (Holder) convertView.getTag();
        }

        UserCenterItemInfo userCenterItemInfo = mUserCenterItemInfos.get(position);
        int ico = userCenterItemInfo.getIcoRid();
        String title = userCenterItemInfo.getTitle();
        String key = userCenterItemInfo.getKey();
        Boolean isDivider = userCenterItemInfo.isDivider();
        holder.userCenterItemIcoImageView.setImageResource(ico);
        holder.userCenterItemNameTextView.setText(title);
        // The key text is shown only when it is non-empty. Otherwise it is set to GONE, and every
        // branch sets visibility explicitly because a recycled row may still carry the previous
        // row's state.
        if (key != null && !"".equals(key)){
            holder.userCenterKeyTextView.setVisibility(View.VISIBLE);
            holder.userCenterKeyTextView.setText(key);
        }else {
            holder.userCenterKeyTextView.setVisibility(View.GONE);
        }
        // The last row shows no separator. With 5 items, position 4 hides both images. Every other
        // row shows exactly one: the divider image when isDivider is true, the divider line when
        // it is false.
        if (mUserCenterItemInfos.size() - 1 == position){
            holder.userCenterDividerImageView.setVisibility(View.GONE);
            holder.userCenterDividerLineImageView.setVisibility(View.GONE);
        }else {
            if (isDivider){
                holder.userCenterDividerImageView.setVisibility(View.VISIBLE);
                holder.userCenterDividerLineImageView.setVisibility(View.GONE);
            }else {
                holder.userCenterDividerImageView.setVisibility(View.GONE);
                holder.userCenterDividerLineImageView.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Caches the five child views of one inflated row.
     */
    class Holder {
        ImageView userCenterItemIcoImageView;
        TextView userCenterItemNameTextView;
        TextView userCenterKeyTextView;
        ImageView userCenterDividerImageView;
        ImageView userCenterDividerLineImageView;
    }
}
