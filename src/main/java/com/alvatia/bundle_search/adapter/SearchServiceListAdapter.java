/*
 * Turns a list of SearchService results into rows showing image, title, price, sales count, tags
 * and location, and opens the service detail page when a row is tapped. getView builds or reuses a
 * row and passes it to updateItemData, which fills every widget from the model. getView then
 * attaches a click handler that runs any ad click listeners, goes to the detail page and logs the
 * click. The list is shared by reference with whoever passed it in, and setItemData,
 * addMoreItemData and removeAllData change it and redraw. The context must be a BaseActivity,
 * since navigation casts it to one.
 */
package com.alvatia.bundle_search.adapter;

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
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.telnoren.adver_bundle.add_value.AddValueMgr;
import com.telnoren.adver_bundle.click_cache.AdClickCacheMgr;
import com.telnoren.adver_bundle.model.ValueAddedAdv;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.widget.TianPengTextView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_search.model.SearchService;
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索展示结果 - 服务的适配器
 */
public class SearchServiceListAdapter extends BaseAdapter {
    /**
     * Holds the list passed to the constructor or to setItemData itself, not a copy. As a result,
     * removeAllData and addMoreItemData also change the caller's list.
     */
    private List<SearchService> mDataList = new ArrayList<SearchService>();
    private View.OnClickListener mClick = null;
    Context mContext = null;
    LayoutInflater mInflater = null;

    // 广告位
    private AddValueMgr addValueMgr;
    private AdClickCacheMgr adClickCacheMgr;

    public SearchServiceListAdapter(Context context, List<SearchService> list, View.OnClickListener click) {
        this.mDataList = list;
        this.mClick = click;
        this.mContext = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both managers take a BaseActivity. If the context is some other type, the cast throws
        // and both managers are built with null instead.
        try {
            this.addValueMgr = new AddValueMgr((BaseActivity) context);
            this.adClickCacheMgr = new AdClickCacheMgr((BaseActivity) context);
        } catch (Exception e) {
            this.addValueMgr = new AddValueMgr(null);
            this.adClickCacheMgr = new AdClickCacheMgr(null);
        }
    }

    public void removeAllData() {
        this.mDataList.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View v = null;
        if (convertView == null) {
            holder = new ViewHolder();
            v = mInflater.inflate(R.layout.layout_shop_all_service, null);
            holder.mVideoImage = (ImageView) v.findViewById(R.id.server_video);
            holder.mPlayImage = (ImageView) v.findViewById(R.id.server_video_url);
            holder.mTitleText = (TianPengTextView) v.findViewById(R.id.server_title);
            holder.mPriceText = (TextView) v.findViewById(R.id.server_price);
            holder.mTagSame = (TextView) v.findViewById(R.id.service_tag_text_view);
            holder.mTagAdv = (TextView) v.findViewById(R.id.tv_adv_tag);

            holder.mSpecialPriceForPhoneText = (TextView) v.findViewById(R.id.server_special_price_for_phone);
            holder.mCityLayout = (LinearLayout) v.findViewById(R.id.shop_all_service_order_layout);
            holder.mCityName = (TextView) v.findViewById(R.id.shop_city_name);
            holder.mThreeNumber = (TextView) v.findViewById(R.id.shop_all_service_order_number_text_view);
            holder.ic_hty = (TextView) v.findViewById(R.id.ic_hty);
            holder.tv_hty_price = (TextView) v.findViewById(R.id.tv_hty_price);
            // The play button is wired once, when the row is inflated. updateItemData sets the
            // current model as the button's tag on every bind, so its listener reads the tag to
            // find the item.
            holder.mPlayImage.setOnClickListener(mClick);
            holder.ic_sst = (TextView) v.findViewById(R.id.ic_sst);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }
        updateItemData(holder, mDataList.get(position));
        // A new listener is set on every bind, so a click always uses the position the row
        // currently shows. The model is read from the list again at click time.
        v.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                SearchService model = mDataList.get(position);
                if (model != null) {
                    // Click listeners supplied through the item's ad data, if any, run before the
                    // detail page opens, all on the same tap.
                    AddValueMgr.ExtObject<String> addValueExtObject = addValueMgr.getExtObject(null, model.getAdVO());
                    if (addValueExtObject.getListener() != null) {
                        addValueExtObject.getListener().onClick(view);
                    }

                    AdClickCacheMgr.AdClickExtObject adClickExtObject = adClickCacheMgr.getExtObject(mContext, model.getAdVO());
                    if (adClickExtObject.getListener() != null) {
                        adClickExtObject.getListener().onClick(view);
                    }

                    goServerActivity(model);

                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_list", model.getServiceId()));
                }

                // The analytics event is sent only when the topmost activity is
                // SearchTabV2Activity, so this adapter records no such event on other screens.
                if (ZbjContainer.getInstance().getTopActivity() instanceof SearchTabV2Activity) {
                    TCAgent.onEvent(mContext, Settings.resources.getString(R.string.search_list_page_for_a_service));
                }
            }
        });
        return v;
    }

    protected void goServerActivity(SearchService model) {
        // The page value is the first catalog id joined to the first catalog name. It is set
        // before the "service" click log is written, and only when both lists are present.
        if (model.getvCatalog3Id() != null && model.getvCatalog3Name() != null) {
            ZbjClickManager.getInstance().setPageValue(model.getvCatalog3Id().get(0) + model.getvCatalog3Name().get(0));
        }
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service", model.getServiceId()));
        ((BaseActivity) mContext).mCommonProxy.goServerInfo(model.getServiceId());
    }

    /**
     * Sets every widget on each bind, for both the shown and the hidden states, because a recycled
     * row still has whatever the previous item left there.
     */
    private void updateItemData(ViewHolder holder, SearchService model) {
        holder.mPlayImage.setTag(model);
        String icon = model.getImg();
        ZbjImageCache.getInstance().downloadInfoImage(holder.mVideoImage, icon);

        //视频根据videoUrl是否存在，视频播放按钮是否展示
        if (ZbjStringUtils.isEmpty(model.getVideourl())) {
            holder.mPlayImage.setVisibility(View.GONE);
        } else {
            holder.mPlayImage.setVisibility(View.VISIBLE);
        }
        // Platform value 2 uses setTianPengText for the title; every other value uses
        // setNormalText.
        if (model.getPlatform() == 2) {
            holder.mTitleText.setTianPengText(model.getSubject());
        } else {
            holder.mTitleText.setNormalText(model.getSubject());
        }
        holder.mThreeNumber.setText(Settings.resources.getString(R.string.deal) + model.getSales()
                + Settings.resources.getString(R.string.pen));

        // 设置手机特价和价格
        boolean isAppPrice = true;
        String appAmountStr = model.getAppAmount();
        // An app price counts only if it parses to a non-zero number. "12/次" is cut at the slash
        // to 12 and counts, while "0", an unparsable string or an empty value does not.
        if (ZbjStringUtils.isEmpty(model.getAppAmount())) {
            isAppPrice = false;
        } else {
            double appPrice = 0;
            try {
                if (appAmountStr.contains("/")) {
                    String appAmount = appAmountStr.split("/")[0];
                    appPrice = Double.parseDouble(appAmount);
                } else {
                    appPrice = Double.parseDouble(appAmountStr);
                }
            } catch (Exception e) {
                appPrice = 0;
            }
            if (appPrice != 0) {
                isAppPrice = true;
            } else {
                isAppPrice = false;
            }
        }
        if (isAppPrice) { // 手机特价服务
            Double price = ZbjStringUtils.parseDouble(model.getAmount());
            Double sale_price = model.getAppAmountWithoutDesc();

            // Amount minus app price is the saving shown on the phone-price line. For amount 100
            // and app price 80, the price line reads ¥80 and the saving line reads the
            // R.string.province text followed by 20. When the two are equal, the saving line is
            // hidden.
            double percent = price - sale_price;

            // 手机价格
            holder.mPriceText.setText(getRmb("¥" + collspanPriceAndUnit(
                    model.getAppAmountWithoutDesc() + "", model.getUnit())));
            if (percent != 0) {
                holder.mSpecialPriceForPhoneText.setVisibility(View.VISIBLE);
                holder.mSpecialPriceForPhoneText.setText(Settings.resources.getString(R.string.province)
                        + ZbjCommonUtils.getDecimalFormat(String.valueOf(percent)));
            } else {
                holder.mSpecialPriceForPhoneText.setVisibility(View.GONE);
            }

        } else { // 一般服务
            // An ordinary price is the amount plus its unit; for example, amount 50 with unit "次"
            // gives ¥50/次.
            holder.mPriceText.setText((getRmb("¥" + collspanPriceAndUnit(model.getAmount(), model.getUnit()))));
            holder.mSpecialPriceForPhoneText.setVisibility(View.GONE);
            holder.mPriceText.setBackgroundColor(Color.TRANSPARENT);
        }

        // 设置服务标签
        List<String> tagList = model.getRecommend();
        ValueAddedAdv adv = model.getAdVO();
        // A recommendation tag wins over the ad tag, and only the first recommend entry is shown.
        // The ad label appears only when there is no recommendation and the item has ad data.
        if (tagList != null && tagList.size() > 0) {
            String tag = tagList.get(0);
            holder.mTagSame.setVisibility(View.VISIBLE);
            holder.mTagSame.setText(tag);
            holder.mTagAdv.setVisibility(View.GONE);
        } else {
            holder.mTagSame.setVisibility(View.GONE);
            holder.mTagAdv.setVisibility(adv == null ? View.GONE : View.VISIBLE);
        }

        // 调整城市位置
        if (holder.mTagSame.getVisibility() == View.VISIBLE
                || holder.mTagAdv.getVisibility() == View.VISIBLE) {
            // When either tag is showing, the city block is aligned right; when neither is
            // showing, it is aligned left.
            holder.mCityLayout.setGravity(Gravity.RIGHT);
        } else {
            holder.mCityLayout.setGravity(Gravity.LEFT);
        }

        String locationStr = null;
        // The city name is preferred and the province name is the fallback; the location view
        // hides when both are empty.
        if (!TextUtils.isEmpty(model.getCityName())) { // 城市名称
            locationStr = model.getCityName();
        } else if (!TextUtils.isEmpty(model.getProvName())) { // 省份名称
            locationStr = model.getProvName();
        }
        if (locationStr != null) {
            holder.mCityName.setVisibility(View.VISIBLE);
            holder.mCityName.setText(locationStr);
        } else {
            holder.mCityName.setVisibility(View.GONE);
        }

        //特价
        if (model.getIsCheapPrice() == 1) {//是特价
            // For a discounted item, the normal price is struck through and greyed, the phone
            // saving line is hidden, and the activity price is shown. With unit "次" the activity
            // price reads ¥price/次; without a unit it reads just ¥price.
            holder.mSpecialPriceForPhoneText.setVisibility(View.GONE);
            holder.mPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.mPriceText.setTextColor(mContext.getResources().getColor(R.color._b0b0b0));

            holder.ic_hty.setVisibility(View.VISIBLE);
            holder.tv_hty_price.setVisibility(View.VISIBLE);

            String unit = model.getUnit();
            String aa = TextUtils.isEmpty(unit) ? "" : "/" + unit;
            holder.tv_hty_price.setText((getRmb("¥" + ZbjCommonUtils.getDecimalFormat(model.getActivityPrice()) + aa)));
        } else {
            // Resetting the paint flags and the color clears any strike-through and grey left by a
            // recycled discounted row.
            holder.mPriceText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            holder.mPriceText.setTextColor(mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
            holder.ic_hty.setVisibility(View.GONE);
            holder.tv_hty_price.setVisibility(View.GONE);
        }

        List<String> activityTagList = model.activityTagList;//活动特价 和 任意退服务
        boolean isContainsSst = false;
        // The ic_sst icon shows when any activity tag equals the at_any_time_back string; the loop
        // stops at the first match.
        if (activityTagList != null && activityTagList.size() > 0) {
            for (int i = 0; i < activityTagList.size(); i++) {
                if (TextUtils.equals(activityTagList.get(i), Settings.resources.getString(R.string.at_any_time_back))) {
                    isContainsSst = true;
                    break;
                }
            }

        }
        if (isContainsSst) {
            holder.ic_sst.setVisibility(View.VISIBLE);
        } else {
            holder.ic_sst.setVisibility(View.GONE);
        }
    }

    /**
     * 单位不为空时返回 价格/单位，否则只返回价格
     */
    private String collspanPriceAndUnit(String price, String unit) {
        // For example, ("80", "次") gives "80/次", while a null or empty unit gives just "80".
        if (!TextUtils.isEmpty(unit)) {
            return price + "/" + unit;
        } else {
            return price;
        }
    }

    private Drawable getServerGoldStatusImage(String goldStatus) {
        Drawable drawable = null;
        // Values 1 to 4 and 6 each pick a member icon; any other value, including 5, returns null.
        switch (ZbjStringUtils.parseInt(goldStatus)) {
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
     * Appends a page of results to the end of the list and redraws; a null page is ignored.
     */
    public void addMoreItemData(final List<SearchService> data) {
        if (data == null)
            return;
        if (mDataList == null) {
            mDataList = new ArrayList<SearchService>();
        }
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows with the caller's own list object, not a copy, and then redraws. A null
     * argument is ignored and the current rows stay.
     */
    public void setItemData (final List<SearchService> data) {
        if (data == null) {
            return;
        }
        if (mDataList == null) {
            mDataList = new ArrayList<SearchService>();
        }
        mDataList = data;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        // 图片
        ImageView mVideoImage;
        ImageView mPlayImage;
        // 标题
        TianPengTextView mTitleText;
        // 价格
        TextView mPriceText;
        // 手机特价
        TextView mSpecialPriceForPhoneText;
        // 交易单数
        TextView mThreeNumber;
        // 相同、广告标签标签
        TextView mTagSame;
        TextView mTagAdv;

        // 显示城市名称
        TextView mCityName;
        // 层级
        LinearLayout mCityLayout;

        //活动
        TextView ic_hty;
        TextView tv_hty_price;

        //活动特价 和 任意退服务
        TextView ic_sst;
    }

    public SpannableString getRmb(String price) {
        SpannableString ret = new SpannableString(price);
        // Only the first character, the "¥" that every caller here prepends, is set to 12dp; the
        // rest of the string keeps the view's text size. For example, in "¥80/次" only "¥" is
        // resized.
        ret.setSpan(new AbsoluteSizeSpan(ZbjConvertUtils.dip2px(mContext, 12)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ret;
    }
}
