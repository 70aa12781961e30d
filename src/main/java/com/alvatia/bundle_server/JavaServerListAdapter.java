/*
 * Binds a list of JavaServer records to list rows. Each inflated row keeps its views in a
 * ViewHolder stored as the row's tag, so recycled rows skip the lookups. getView builds or reuses
 * a row and fills it through updateItemData. It also attaches a click handler that opens the
 * service detail, passes the click to the two ad managers for the item's ad object, and records
 * click logs. The price text is built from amount, app amount and unit, and getRmb sizes its first
 * character. The row list is held by reference: setItemData swaps it, addMoreItemData appends to
 * it, and each then refreshes the view.
 */
package com.alvatia.bundle_server;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import com.telnoren.platform.widget.TianPengTextView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity;
import com.alvatia.bundle_server.model.JavaServer;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class JavaServerListAdapter extends BaseAdapter {

    /**
     * Rows shown by the adapter. The constructor replaces this empty list with the caller's list
     * object, so later in-place changes here also change the caller's list.
     */
    private List<JavaServer> mDataList = new ArrayList<JavaServer>();

    /**
     * Set on each row's play icon when the row is first inflated. updateItemData stores the row's
     * JavaServer as the icon's tag, so the listener can tell which item was tapped.
     */
    private OnClickListener mClick = null;

    Context mContext = null;

    LayoutInflater mInflater = null;

    /**
     * Both managers are asked for a click listener for the item's ad object each time a row is
     * clicked.
     */
    private AddValueMgr addValueMgr;
    private AdClickCacheMgr adClickCacheMgr;

    public JavaServerListAdapter(Context context, List<JavaServer> mData, OnClickListener click) {
        mDataList = mData;
        mClick = click;
        this.mContext = context;
        mInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Both managers take a BaseActivity. When the context is not one, the cast throws
        // ClassCastException and the catch builds them with null instead.
        try {
            addValueMgr = new AddValueMgr((BaseActivity) context);
            adClickCacheMgr = new AdClickCacheMgr((BaseActivity) context);
        } catch (Exception e) {
            addValueMgr = new AddValueMgr(null);
            adClickCacheMgr = new AdClickCacheMgr(null);
        }
    }

    /**
     * Clears the shared list in place, so the caller's list is emptied too, then refreshes the
     * view.
     */
    public void removeAllData() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    public int getCount() {
        return mDataList.size();
    }

    public Object getItem(int position) {
        return mDataList.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Views are looked up once per inflated row and cached in the holder through setTag, and
     * recycled rows read the holder back. The play icon listener is set only at inflation because
     * it is the same for every row.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.layout_shop_all_service, null);
            holder.mVideoImage = (ImageView) convertView.findViewById(R.id.server_video);
            holder.mPlayImage = (ImageView) convertView.findViewById(R.id.server_video_url);
            holder.mTitleText = (TianPengTextView) convertView.findViewById(R.id.server_title);
            holder.mPriceText = (TextView) convertView.findViewById(R.id.server_price);
            holder.mTagSame = (TextView) convertView.findViewById(R.id.service_tag_text_view);
            holder.mTagAdv = (TextView) convertView.findViewById(R.id.tv_adv_tag);
            holder.mTag88 = (ImageView) convertView.findViewById(R.id.shop_tag_8_view);
            holder.mSpecialPriceForPhoneText = (TextView) convertView.findViewById(R.id.server_special_price_for_phone);
            holder.mCityLayout = (LinearLayout) convertView.findViewById(R.id.shop_all_service_order_layout);
            holder.mCityName = (TextView) convertView.findViewById(R.id.shop_city_name);
            holder.mThreeNumber = (TextView) convertView.findViewById(R.id.shop_all_service_order_number_text_view);
            holder.ic_hty = (TextView) convertView.findViewById(R.id.ic_hty);
            holder.tv_hty_price = (TextView) convertView.findViewById(R.id.tv_hty_price);
            holder.mPlayImage.setOnClickListener(mClick);

            holder.ic_sst = (TextView) convertView.findViewById(R.id.ic_sst);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is set again on each bind, because a recycled row still shows the previous
        // item's state.
        updateItemData(holder, mDataList.get(position));

        // A new listener is made on each bind and captures this position. It reads the list at
        // click time rather than at bind time.
        convertView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                JavaServer server = mDataList.get(position);
                if (server != null) {
                    goServerActivity(server);
                    // Detail navigation happens first. Each ad manager's listener then runs only
                    // if that manager returns one for this ad object.
                    ExtObject<String> extObject = addValueMgr.getExtObject(null, server.getAdVO());
                    if (extObject.getListener() != null) {
                        extObject.getListener().onClick(view);
                    }

                    AdClickCacheMgr.AdClickExtObject adClickExtObject = adClickCacheMgr.getExtObject(mContext, server.getAdVO());
                    if (adClickExtObject.getListener() != null) {
                        adClickExtObject.getListener().onClick(view);
                    }

                    // The "service_list" log here is in addition to the "service" log that
                    // gogoServerActivity writes, so one click records both.
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_list", server.getServiceId()));
                }

                //********************统计分析 每点击进入到T点的某个服务的个数********************
                Activity activity = ZbjContainer.getInstance().getTopActivity();
                // The search-page event is sent only when the topmost activity is the search tab
                // screen, and it is sent even when the item is null.
                if (activity instanceof SearchTabV2Activity) {
                    TCAgent.onEvent(mContext, Settings.resources.getString(R.string.search_list_page_for_a_service));
                }
            }
        });

        return convertView;
    }

    /**
     * Sets the click manager's page value to the catalog id joined to the catalog name, then logs
     * and opens the detail screen through the host activity's proxy. mContext must be a
     * BaseActivity here, or the cast throws.
     */
    protected void goServerActivity(JavaServer server) {
        // ********************统计分析********************
        ZbjClickManager.getInstance().setPageValue(server.getvCatalogId() + server.getvCatalogName());
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service", server.getServiceId()));

        ((BaseActivity) mContext).mCommonProxy.goServerInfo(server.getServiceId());
    }

    private void updateItemData(ViewHolder holder, JavaServer data) {
        // The play icon's tag holds this row's item, which mClick reads to find what was tapped.
        holder.mPlayImage.setTag(data);
        String url = data.getImg();
        ZbjImageCache.getInstance().downloadImage(holder.mVideoImage, url, R.drawable.default_ico);

        // The play icon shows only when the item has a video url.
        if (ZbjStringUtils.isEmpty(data.getVideourl())) {
            holder.mPlayImage.setVisibility(View.GONE);
        } else {
            holder.mPlayImage.setVisibility(View.VISIBLE);
        }

        // Platform 2 gets the TianPeng title style; every other platform value gets normal text.
        if (data.getPlatform() == 2) {
            holder.mTitleText.setTianPengText(data.getSubject());
        } else {
            holder.mTitleText.setNormalText(data.getSubject());
        }

        holder.mThreeNumber.setText(Settings.resources.getString(R.string.deal) + data.getSales() + Settings.resources.getString(R.string.pen));

        // 价格显示
        boolean hasAppAmount = false;
        // The app amount counts only when its leading number parses and is non-zero. Text before
        // any "/" is the number: "80/x" counts, while "0/x" and "abc" do not. The catch handles
        // NumberFormatException, and an empty value leaves the flag false.
        String appAmount = data.getAppAmount();

        if (!ZbjStringUtils.isEmpty(data.getAppAmount())) {
            if (appAmount.contains("/")) {
                try {
                    double count = Double.parseDouble(appAmount.split("/")[0]);
                    if (count != 0) {
                        hasAppAmount = true;
                    } else {
                        hasAppAmount = false;
                    }
                } catch (Exception e) {
                    hasAppAmount = false;
                }
            } else {
                try {
                    double count = Double.parseDouble(appAmount);
                    if (count != 0) {
                        hasAppAmount = true;
                    } else {
                        hasAppAmount = false;
                    }
                } catch (Exception e) {
                    hasAppAmount = false;
                }
            }
        }

        // The saving is amount minus the leading app-amount number. For example, amount "100" with
        // app amount "80/x" gives 20, shown after the province string; a saving of zero hides that
        // text. The main price uses getAppAmountWithoutDesc plus the unit.
        if (hasAppAmount) {
            Double amount = ZbjStringUtils.parseDouble(data.getAmount());
            Double appAmountReal = ZbjStringUtils.parseDouble(appAmount.split("/")[0]);
            double specialPriceForPhone = amount - appAmountReal;
            holder.mPriceText.setText(getRmb("¥" + collspanPriceAndUnit(data.getAppAmountWithoutDesc() + "", data.getUnit())));

            if (specialPriceForPhone != 0) {
                holder.mSpecialPriceForPhoneText.setVisibility(View.VISIBLE);
                holder.mSpecialPriceForPhoneText.setText(Settings.resources.getString(R.string.province) + ZbjCommonUtils.getDecimalFormat(String.valueOf(specialPriceForPhone)));
            } else {
                holder.mSpecialPriceForPhoneText.setVisibility(View.GONE);
            }
        } else {
            // Without an app amount, the list price is amount plus unit: "50" with unit "hour"
            // shows "¥50/hour".
            holder.mPriceText.setText(getRmb("¥" + collspanPriceAndUnit(data.getAmount(), data.getUnit())));
            holder.mSpecialPriceForPhoneText.setVisibility(View.GONE);
            holder.mPriceText.setBackgroundColor(Color.TRANSPARENT);
        }

        List<String> tags = data.getRecommend();
        ValueAddedAdv adVO = data.getAdVO();
        // Only the first recommend tag is shown. The ad tag appears only when there is no
        // recommend tag and the item has an ad object.
        if (tags != null && tags.size() > 0) {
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

        // 如果, 既没有标签, 也没有广告标签, 则直接左边对齐
        if (holder.mTagSame.getVisibility() == View.VISIBLE || holder.mTagAdv.getVisibility() == View.VISIBLE) {
            holder.mCityLayout.setGravity(Gravity.RIGHT);
        } else {
            holder.mCityLayout.setGravity(Gravity.LEFT);
        }

        String cityString = null;
        // The city name takes priority over the province name; with neither, the label is hidden.
        if (!TextUtils.isEmpty(data.getCityName())) {
            cityString = data.getCityName();
        } else if (!TextUtils.isEmpty(data.getProvName())) {
            cityString = data.getProvName();
        }
        if (cityString != null) {
            holder.mCityName.setVisibility(View.VISIBLE);
            holder.mCityName.setText(cityString);
        } else {
            holder.mCityName.setVisibility(View.GONE);
        }

        //************************************折扣************************************
        if (data.getIsCheapPrice() == 1) {
            // Discount mode runs after the price block and overrides it, hiding the saving text
            // even if the step above made it visible.
            holder.mSpecialPriceForPhoneText.setVisibility(View.GONE);

            // setFlags replaces all paint flags, so anti-aliasing is kept alongside the
            // strike-through. The else branch resets the flags to anti-aliasing alone, so a
            // recycled row loses the strike.
            holder.mPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.mPriceText.setTextColor(mContext.getResources().getColor(R.color._b0b0b0));

            // 显示折扣标签
            holder.ic_hty.setVisibility(View.VISIBLE);
            holder.tv_hty_price.setVisibility(View.VISIBLE);

            // A non-empty unit adds "/unit" after the formatted activity price, for example
            // "¥<price>/piece"; an empty unit drops the slash.
            String unit = TextUtils.isEmpty(data.getUnit()) ? "" : "/" + data.getUnit();
            holder.tv_hty_price.setText(getRmb("¥" + ZbjCommonUtils.getDecimalFormat(data.getActivityPrice()) + unit) );

        } else {
            holder.mPriceText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            holder.mPriceText.setTextColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
            holder.ic_hty.setVisibility(View.GONE);
            holder.tv_hty_price.setVisibility(View.GONE);
        }

        // 显示 随时退标签
        List<String> activityTagList = data.activityTagList;
        // The ic_sst icon shows when any activity tag exactly equals the at_any_time_back string.
        // The loop stops at the first match, and a null or empty tag list leaves the icon hidden.
        boolean isAtb = false;
        if (activityTagList != null && activityTagList.size() > 0) {
            for (int i = 0, size = activityTagList.size(); i < size; i++) {
                if (TextUtils.equals(activityTagList.get(i), Settings.resources.getString(R.string.at_any_time_back) )) {
                    isAtb = true;
                    break;
                }
            }
        }

        if (isAtb) {
            holder.ic_sst.setVisibility(View.VISIBLE);
        } else {
            holder.ic_sst.setVisibility(View.GONE);
        }

    }

    /**
     * Adds "/unit" only for a non-empty unit: ("30", "day") gives "30/day", and ("30", "") gives
     * "30".
     */
    private String collspanPriceAndUnit(String price, String unit) {
        if (TextUtils.isEmpty(unit)) {
            return price;
        } else {
            return price + ("/" + unit);
        }
    }

    /**
     * Maps gold status 1 to 4 and 6 to member icons. Any other parsed value, 5 included, returns
     * null.
     */
    private Drawable getServerGoldStatusImage(String goldstatus) {
        Drawable drawable = null;
        int status = ZbjStringUtils.parseInt(goldstatus);
        switch (status) {
            case 1:
                drawable = mContext.getResources().getDrawable(R.drawable.ico_member_2);
                break;
            case 2:
                drawable = mContext.getResources().getDrawable(R.drawable.ico_member_3);
                break;
            case 3:
                drawable = mContext.getResources().getDrawable(R.drawable.ico_member_4);
                break;
            case 4:
                drawable = mContext.getResources().getDrawable(R.drawable.ico_member_5);
                break;
            case 6:
                drawable = mContext.getResources().getDrawable(R.drawable.ico_member_6);
                break;
        }

        return drawable;
    }

    /**
     * Appends to the current list in place, which may be the caller's list, and refreshes the
     * view. Null input is ignored.
     */
    public void addMoreItemData(List<JavaServer> mData) {
        if (mData == null) {
            return;
        }
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mDataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Replaces the row list with the given list by reference, so later changes to it show up here.
     * Null is ignored and keeps the old rows.
     */
    public void setItemData(List<JavaServer> mData) {
        if (mData == null) {
            return;
        }
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mDataList = mData;
        notifyDataSetChanged();
    }

    /**
     * Per-row view cache, stored as the row view's tag.
     */
    static class ViewHolder {
        ImageView mVideoImage;
        ImageView mPlayImage;
        TianPengTextView mTitleText;
        TextView mPriceText;
        TextView mSpecialPriceForPhoneText;
        TextView mTagSame;
        TextView mTagAdv;
        ImageView mTag88;
        LinearLayout mCityLayout;
        TextView mCityName;
        TextView mThreeNumber;
        TextView ic_hty;
        TextView tv_hty_price;
        TextView ic_sst;
    }

    /**
     * Shrinks only the first character, the "¥" sign, to 12 dp converted to pixels; the rest keeps
     * the view's text size. The string must be non-empty, or setSpan's end of 1 is out of range.
     */
    public SpannableString getRmb(String str) {
        SpannableString spannableString = new SpannableString(str);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ZbjConvertUtils.dip2px(mContext, 12));
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    
}
