/*
 * Binds a list of JavaShop records to list rows, caching each row's views in a ViewHolder and
 * refilling them through updateItemData on every bind. A row click opens the shop detail bundle
 * with the shop passed in a Bundle. It then passes the click to the two ad managers for the shop's
 * ad object and records click logs. Platform 2 shops show the TianPeng badge; other shops show a
 * member icon chosen by gold status and an ability label. The list given to the constructor or to
 * setItemData is held by reference, not copied.
 */
package com.alvatia.bundle_server;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.adver_bundle.add_value.AddValueMgr;
import com.telnoren.adver_bundle.add_value.AddValueMgr.ExtObject;
import com.telnoren.adver_bundle.click_cache.AdClickCacheMgr;
import com.telnoren.adver_bundle.model.ValueAddedAdv;
import com.alvatia.container.ZbjContainer;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity;
import com.alvatia.bundle_shop.model.JavaShop;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.List;

public class ServerUserListAdapter extends BaseAdapter {

    /**
     * May be null when the constructor is given null. getCount treats null as zero rows; getItem,
     * removeAllData and addMoreItemData need a non-null list.
     */
    private List<JavaShop> mDataList = null;

    Context mContext = null;

    LayoutInflater mInflater = null;

    private AddValueMgr addValueMgr;
    private AdClickCacheMgr adClickCacheMgr;

    public ServerUserListAdapter(Context context, List<JavaShop> mData) {
        mDataList = mData;
        this.mContext = context;
        mInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Both managers take a BaseActivity. If the cast fails, the catch builds them with null
        // instead.
        try {
            addValueMgr = new AddValueMgr((BaseActivity) context);
            adClickCacheMgr = new AdClickCacheMgr((BaseActivity) context);
        } catch (Exception e) {
            addValueMgr = new AddValueMgr(null);
            adClickCacheMgr = new AdClickCacheMgr(null);
        }
    }

    /**
     * Clears the list in place, which may be the caller's list. The view is not notified here, so
     * rows already drawn stay until the adapter is next refreshed.
     */
    public void removeAllData() {
        mDataList.clear();
    }

    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    public Object getItem(int position) {
        return mDataList.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Views are looked up once per inflated row and cached in its tag. Every bind refills all
     * fields, because recycled rows keep the previous shop's state.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.activity_search_shop, null);
            holder.mImage = (ImageView) convertView.findViewById(R.id.baseinfo_face);
            holder.mTitleShop = (TextView) convertView.findViewById(R.id.shop_name);
            holder.mLevelImage = (ImageView) convertView.findViewById(R.id.serviceshop_level_image);
            holder.mTianPeng = (TextView) convertView.findViewById(R.id.serviceshop_tianpeng);
            holder.mShopSpecialty = (TextView) convertView.findViewById(R.id.shop_specialty);
            holder.mCityLayout = (LinearLayout) convertView.findViewById(R.id.shop_all_service_order_layout);
            holder.mCityName = (TextView) convertView.findViewById(R.id.shop_city_name);
            holder.mTagSame = (TextView) convertView.findViewById(R.id.shop_tag_text_view);
            holder.mTagAdv = (TextView) convertView.findViewById(R.id.tv_shop_adv_tag);
            holder.mTag88 = (ImageView) convertView.findViewById(R.id.shop_tag_8_view);
            holder.mCityLine = convertView.findViewById(R.id.city_line);
            holder.mThreeNumber = (TextView) convertView.findViewById(R.id.order_number);
            holder.mShopLevel = (TextView) convertView.findViewById(R.id.serviceshop_level);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        updateItemData(holder, mDataList.get(position));

        // The listener reads the shop at click time. Order: open the detail, run the ad listeners,
        // then write the "shop_list" log. The search-tab event fires only when the topmost
        // activity is the search tab screen.
        convertView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                JavaShop shop = mDataList.get(position);
                goShopActivity(shop);

                ExtObject<String> extObject = addValueMgr.getExtObject(null, shop.getAdVO());
                if (extObject.getListener() != null) {
                    extObject.getListener().onClick(view);
                }

                AdClickCacheMgr.AdClickExtObject adClickExtObject = adClickCacheMgr.getExtObject(mContext, shop.getAdVO());
                if (adClickExtObject.getListener() != null) {
                    adClickExtObject.getListener().onClick(view);
                }
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_list", shop.userId));

                //********************统计分析 每点击进入到T点的某个店铺的个数********************
                Activity activity = ZbjContainer.getInstance().getTopActivity();
                if (activity instanceof SearchTabV2Activity) {
                    TCAgent.onEvent(mContext, Settings.resources.getString(R.string.search_list_page_point_of_a_shop));
                }
            }
        });

        return convertView;
    }

    /**
     * Writes a "shop" log, then opens the "shop_detail" bundle with the whole shop under
     * "shopInfo" and its userId under "user_id". putSerializable compiles only because JavaShop is
     * Serializable.
     */
    protected void goShopActivity(JavaShop shopInfo) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop", shopInfo.userId));
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopInfo", shopInfo);
        bundle.putString("user_id", shopInfo.userId);
        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle);
    }

    private void updateItemData(ViewHolder holder, JavaShop data) {
        String url = data.face;
        ZbjImageCache.getInstance().downloadImage(holder.mImage, url, R.drawable.discover_server_header);
        holder.mTitleShop.setText(data.brandname);

        // Platform 2 shows only the TianPeng badge and hides both level views. Any other platform
        // shows the member icon by gold status and the ability label when one is set.
        int platform = data.getPlatform();

        if (platform == 2) {
            holder.mTianPeng.setVisibility(View.VISIBLE);
            holder.mLevelImage.setVisibility(View.GONE);
            holder.mShopLevel.setVisibility(View.GONE);
        } else {
            holder.mTianPeng.setVisibility(View.GONE);
            holder.mLevelImage.setVisibility(View.VISIBLE);

            // Status 0 hides the icon; 1 to 4 and 6 pick one. Any other value also hides the
            // icon.
            int goldstatus = ZbjStringUtils.parseInt(data.goldstatus);
            switch (goldstatus) {
                case 0:
                    holder.mLevelImage.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.mLevelImage.setImageResource(R.drawable.ico_member_2);
                    break;
                case 2:
                    holder.mLevelImage.setImageResource(R.drawable.ico_member_3);
                    break;
                case 3:
                    holder.mLevelImage.setImageResource(R.drawable.ico_member_4);
                    break;
                case 4:
                    holder.mLevelImage.setImageResource(R.drawable.ico_member_5);
                    break;
                case 6:
                    holder.mLevelImage.setImageResource(R.drawable.ico_member_6);
                    break;
                default:
                    holder.mLevelImage.setVisibility(View.GONE);
                    break;
            }

            // 显示等级
            if (!TextUtils.isEmpty(data.ability)) {
                holder.mShopLevel.setText(data.ability);
                // The label's background drawable is chosen from abilityColor by
                // ZbjLevelDrawableTool.
                holder.mShopLevel.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(data.abilityColor));
                holder.mShopLevel.setVisibility(View.VISIBLE);
            } else {
                holder.mShopLevel.setVisibility(View.GONE);
            }
        }

        List<String> tags = data.recommend;
        ValueAddedAdv adVO = data.getAdVO();
        // Only the first recommend tag is shown. The ad tag appears only when there are no
        // recommend tags and the shop has an ad object.
        if (tags != null && tags.size() > 0) {

            // 只显示第一个
            String sameTag = tags.get(0);
            holder.mTagSame.setVisibility(View.VISIBLE);
            holder.mTagSame.setText(sameTag);
            holder.mTagAdv.setVisibility(View.GONE);
        } else {
            holder.mTagSame.setVisibility(View.GONE);
            holder.mTagAdv.setVisibility(adVO != null ? View.VISIBLE : View.GONE);
        }

        if (!TextUtils.isEmpty(data.getActivityTag())) {
            holder.mTag88.setVisibility(View.VISIBLE);
        } else {
            holder.mTag88.setVisibility(View.GONE);
        }

        // 如果, 没有标签, 则直接左边对齐
        if (holder.mTagSame.getVisibility() == View.VISIBLE) {
            // Only the recommend tag decides right alignment here; a visible ad tag alone still
            // leaves the layout left-aligned.
            holder.mCityLayout.setGravity(Gravity.RIGHT);
        } else {
            holder.mCityLayout.setGravity(Gravity.LEFT);
        }

        String cityString = null;
        // The city name takes priority over the province name. The divider line shows or hides
        // together with the city label.
        if (!TextUtils.isEmpty(data.cityName)) {
            cityString = data.cityName;
        } else if (!TextUtils.isEmpty(data.provName)) {
            cityString = data.provName;
        }
        if (cityString != null) {
            holder.mCityName.setVisibility(View.VISIBLE);
            holder.mCityName.setText(cityString);

            holder.mCityLine.setVisibility(View.VISIBLE);
        } else {
            holder.mCityName.setVisibility(View.GONE);

            holder.mCityLine.setVisibility(View.GONE);
        }

        // Shows the 90-day count between the deal and pen strings, for example deal + 12 + pen.
        holder.mThreeNumber.setText(Settings.resources.getString(R.string.deal) + data.latest_90_day_num + Settings.resources.getString(R.string.pen));

        List<String> serviceArea = data.serviceArea;
        // Joined with "/": ["a","b","c"] gives "a/b/c". With no areas, the text is cleared.
        holder.mShopSpecialty.setText("");
        // The list check and the length check differ: an area list of [""] builds an empty string,
        // so the label stays cleared.
        if (serviceArea != null && serviceArea.size() > 0) {
            StringBuilder tagBuilder = new StringBuilder();
            for (int i = 0; i < serviceArea.size(); i++) {
                tagBuilder.append(serviceArea.get(i));
                if (i < serviceArea.size() - 1) {
                    tagBuilder.append("/");
                }
            }
            String tagsStr = tagBuilder.toString();
            if (tagsStr.length() > 0) {
                holder.mShopSpecialty.setText(Settings.resources.getString(R.string.be_good_at) + tagsStr);
            }
        }
    }

    /**
     * Replaces the row list by reference, then refreshes the view. Null is ignored and keeps the
     * old rows.
     */
    public void setItemData(List<JavaShop> mData) {
        if (mData == null) {
            return;
        }
        mDataList = mData;
        notifyDataSetChanged();
    }

    /**
     * Appends in place to the current list, which may be the caller's list. That list must be
     * non-null, so the constructor or setItemData has to have supplied one.
     */
    public void addMoreItemData(List<JavaShop> mData) {
        if (mData == null) {
            return;
        }
        mDataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Per-row view cache, stored as the row view's tag and read back when the row is recycled.
     */
    static class ViewHolder {
        ImageView mImage;
        TextView mTitleShop;
        ImageView mLevelImage;
        TextView mTianPeng;
        TextView mShopSpecialty;
        LinearLayout mCityLayout;
        TextView mCityName;
        TextView mTagSame;
        TextView mTagAdv;
        ImageView mTag88;
        View mCityLine;
        TextView mThreeNumber;
        TextView mShopLevel;
    }
}
