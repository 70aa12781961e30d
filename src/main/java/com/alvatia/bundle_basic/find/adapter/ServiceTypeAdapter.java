/*
 * Feeds a list view with service ad entries, turning each into a row with a cover image, a play
 * marker, a title, a three-month sales line, a city tag and a price. Callers load entries through
 * addDataAll, which replaces them, or addDataItem, which appends them; both call
 * notifyDataSetChanged so getView runs again. Until one of them is called, the list is null and
 * getCount reports zero. getView reuses recycled rows through a Holder kept in the view tag and
 * then binds the row through setDataView. Tapping a row converts its entry into a JavaServer, logs
 * the page and the click, and opens the service detail through the hosting activity's proxy.
 */
package com.alvatia.bundle_basic.find.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.find.modle.FindAdTempObject;
import com.alvatia.bundle_basic.find.modle.FindChildAdChildObject;
import com.alvatia.bundle_server.model.JavaServer;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypeAdapter extends BaseAdapter {

    /**
     * Host activity used for inflation and resources; the click handler casts it to BaseActivity,
     * so taps only work when the adapter is built with one.
     */
    private Activity mContext = null;
    /**
     * Backing entries; null until the first addDataAll or addDataItem call, which is why getCount
     * checks for null.
     */
    private List<FindChildAdChildObject> mFindChildAdChildObjects = null;

    public ServiceTypeAdapter(Activity context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mFindChildAdChildObjects != null ? mFindChildAdChildObjects.size() : 0;
    }

    /**
     * Returns the position itself, not the entry; the entries are reachable through getAllData.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // With no recycled row, the layout is inflated and its child views are looked up once and
        // cached in a Holder stored as the tag; recycled rows skip these lookups.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_server_list, null);

            holder.mVideoImage = (ImageView) convertView.findViewById(R.id.server_video);
            holder.mPlayImage = (ImageView) convertView.findViewById(R.id.server_video_url);
            holder.mTitleText = (TextView) convertView.findViewById(R.id.server_title);
            holder.mPriceText = (TextView) convertView.findViewById(R.id.server_price);
            holder.mSpecialPriceForPhoneText = (TextView) convertView
                    .findViewById(R.id.server_special_price_for_phone);
            holder.mCitySame = (TextView) convertView.findViewById(R.id.shop_city);
            holder.mCityName = (TextView) convertView.findViewById(R.id.shop_city_name);
            holder.mThreeNumber = (TextView) convertView.findViewById(R.id.order_number);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        setDataView(holder, position);

        // The listener is set again on every bind so the captured position matches the entry this
        // recycled row now shows.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FindChildAdChildObject obj = mFindChildAdChildObjects.get(position);
                JavaServer server = FindChildAdChildObject2JavaServer(obj);

                // The page value is the catalog id and catalog name joined with no separator.
                ZbjClickManager.getInstance().setPageValue(server.getvCatalogId()+server.getvCatalogName());
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service",server.getServiceId()));
                Bundle bundle = new Bundle();
                bundle.putString("serviceId",server.getServiceId());
                ((BaseActivity) mContext).mCommonProxy.goServerInfo(server.getServiceId());
            }
        });

        return convertView;
    }

    /**
     * Copies the entry field by field into a new JavaServer; only the fields set here carry over,
     * so a field added to either type needs a line here to reach the click handler.
     */
    private JavaServer FindChildAdChildObject2JavaServer(FindChildAdChildObject obj) {
        JavaServer server = new JavaServer();
        server.setAbility(obj.getAbility());
        server.setAbilityColor(obj.getAbilityColor());
        server.setAddTime(obj.getAddTime());
        server.setAmount(obj.getAmount());
        server.setAppAmount(obj.getAppAmount());
        server.setBrandName(obj.getBrandName());
        server.setContent(obj.getContent());
        server.setGoldstatus(obj.getGoldstatus());
        server.setGoodCommentRatio(obj.getGoodCommentRatio());
        server.setGrade(obj.getGrade());
        server.setImg(obj.getImg());
        server.setIsCheck(obj.getIsCheck());
        server.setIst5(obj.getIst5());
        server.setMode(obj.getMode());
        server.setSales(obj.getSales());
        server.setSameCity(obj.isSameCity());
        server.setServiceId(obj.getServiceId());
        server.setState(obj.getState());
        server.setStatus(obj.getStatus());
        server.setSubject(obj.getSubject());
        server.setType(obj.getType());
        server.setUnit(obj.getUnit());
        server.setVideourl(obj.getVideourl());
        return server;
    }

    /**
     * Binds one entry to the cached views; a null entry returns early and leaves the row showing
     * whatever a recycled row last held.
     */
    private void setDataView(Holder holder, int position) {

        FindChildAdChildObject obj = (FindChildAdChildObject) mFindChildAdChildObjects.get(position);
        if (obj != null) {

            holder.mPlayImage.setTag(obj);
            String img = obj.getImg();
            // Relative image paths get a fixed host prefix; values starting with http, including
            // https, and empty values pass through unchanged.
            if (!TextUtils.isEmpty(img) && !img.startsWith("http")) {
                img = "http://p6.images.example/" + img;
            }
            DensityUtils.dip2px(mContext, 120.0F);

            ZbjImageCache.getInstance().downloadImage(holder.mVideoImage, img);

            // The play icon shows only when the entry has a video URL.
            if (ZbjStringUtils.isEmpty(obj.getVideourl())) {
                holder.mPlayImage.setVisibility(View.GONE);
            } else {
                holder.mPlayImage.setVisibility(View.VISIBLE);
            }
            // The city-name label is hidden for every row; only the same-city badge depends on the
            // entry.
            holder.mCityName.setVisibility(View.GONE);
            if (obj.isSameCity()) {
                holder.mCitySame.setVisibility(View.VISIBLE);
            } else {
                holder.mCitySame.setVisibility(View.GONE);
            }

            holder.mTitleText.setText(obj.getSubject());
            // The sales count is wrapped in orange font tags between two localized strings and
            // rendered as HTML.
            holder.mThreeNumber.setText(Html.fromHtml(mContext.getResources().getString(R.string.nearly_march_turnover) + "<font color=\"#FF8040\" >" + obj.getSales() + "</font>" + mContext.getResources().getString(R.string.pen) + "<font color=\"#FF8040\" >"));

            String price = obj.getAppAmount();
            // The parsed app price picks the layout: 99/piece is cut to 99 and parsed as 99.0,
            // plain 99 parses directly, and empty or unparsable text leaves 0, which counts as no
            // app price.
            double appPrice = 0;
            boolean isPrice = false;
            if (!ZbjStringUtils.isEmpty(obj.getAppAmount())) {
                // the app price may carry a suffix after "/"
                if (price.contains("/")) {
                    try {
                        price = price.split("/")[0];
                        appPrice = Double.parseDouble(price);
                    } catch (Exception e) {
                        appPrice = 0;
                    }
                } else {
                    try {
                        appPrice = Double.parseDouble(price);
                    } catch (Exception e) {
                        appPrice = 0;
                    }
                }
            }
            // Any nonzero value, negative included, selects the discounted layout.
            if (appPrice != 0) {
                isPrice = true;
            } else {
                isPrice = false;
            }
            if (isPrice) {
                holder.mSpecialPriceForPhoneText.setVisibility(View.VISIBLE);
                // On this path the list amount must parse as a number; the saving is amount 150
                // minus app price 120.5, which gives 29.5 and is truncated by the int cast to 29,
                // then formatted and prefixed with the localized saving string.
                Float old = Float.parseFloat(obj.getAmount());
                Float newprice = (float) appPrice;
                int ii = (int) (old - newprice);
                holder.mSpecialPriceForPhoneText.setText(Settings.resources.getString(R.string.province) + ZbjCommonUtils.getDecimalFormat(String.valueOf(ii)));
                // The main price shows the app amount without its description, joined to the unit,
                // on the left-half price background.
                holder.mPriceText.setText(mContext.getString(R.string.server_price,
                        collspanPriceAndUnit(obj.getAppAmountWithoutDesc() + "", obj.getUnit())));
                holder.mPriceText.setBackgroundResource(R.drawable.shop_price_background_left);

            } else {
                // Without an app price, the regular amount and unit show on a transparent
                // background and the badge is hidden; both are reset because a recycled row may
                // come from the discounted layout.
                holder.mPriceText.setText(mContext.getString(R.string.server_price,
                        collspanPriceAndUnit(obj.getAmount(), obj.getUnit())));
                holder.mSpecialPriceForPhoneText.setVisibility(View.GONE);
                holder.mPriceText.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * Appends the unit after a slash only when it is non-empty: 120 and item give 120/item, while
     * 120 and an empty or null unit give 120.
     */
    private String collspanPriceAndUnit(String price, String unit) {
        if (!TextUtils.isEmpty(unit))
            price += "/" + unit;
        return price;
    }

    /**
     * Replaces the current items with the given list.
     */
    public void addDataAll(List<FindChildAdChildObject> list) {
        // Clears and refills the existing list instead of replacing it; a null argument just
        // empties the adapter.
        if (mFindChildAdChildObjects == null) {
            mFindChildAdChildObjects = new ArrayList<FindChildAdChildObject>();
        } else {
            mFindChildAdChildObjects.clear();
        }
        if (list != null) {
            mFindChildAdChildObjects.addAll(list);
        }

        notifyDataSetChanged();
    }

    /**
     * Appends the given list to the current items.
     */
    public void addDataItem(List<FindChildAdChildObject> list) {
        // Appends without clearing; a null argument adds nothing but still refreshes the view.
        if (mFindChildAdChildObjects == null) {
            mFindChildAdChildObjects = new ArrayList<FindChildAdChildObject>();
        }
        if (list != null) {
            mFindChildAdChildObjects.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Wraps all current items.
     */
    public FindAdTempObject getAllData() {
        // The wrapper gets the adapter's own list reference, which is null before any data call.
        FindAdTempObject tempObject = new FindAdTempObject();
        tempObject.setmFindChildAdChildObject(mFindChildAdChildObjects);
        return tempObject;
    }

    /**
     * Per-row cache of child views, kept as the row's tag so recycled rows skip findViewById.
     */
    static class Holder {
        ImageView mVideoImage;
        ImageView mPlayImage;
        TextView mTitleText;
        TextView mPriceText;
        TextView mThreeNumber;
        TextView mSpecialPriceForPhoneText;
        TextView mCitySame;
        TextView mCityName;
    }
}
