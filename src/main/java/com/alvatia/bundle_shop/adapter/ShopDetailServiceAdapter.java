/*
 * Adapter that feeds a list of shop services into a ListView row by row. Data comes in through
 * addAllData, addPartData or clearData, each of which changes the shared list mShopDetailServices
 * and then calls notifyDataSetChanged. getView binds either a normal service row or a filler row;
 * the filler is a ShopDetailService flagged with setShopTopTag(true), which dealFullScreenItem
 * appends when a full reload yields fewer than 10 entries. Tapping a normal row records analytics
 * events and then opens the service detail through the hosting BaseActivity, so the Context passed
 * in must be one.
 */
package com.alvatia.bundle_shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tendcloud.tenddata.TCAgent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_shop.model.ShopDetailService;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailServiceAdapter extends BaseAdapter {

    /**
     * Public and mutable, so callers can replace it or set it to null; getCount and
     * dealFullScreenItem check for null, but the other methods assume a list is present.
     */
    public List<ShopDetailService> mShopDetailServices = new ArrayList<ShopDetailService>();

    Context mContext = null;
    LayoutInflater mInflater = null;
    /**
     * Sent to ZbjClickManager.setPageValue on every row tap, if it is not null.
     */
    String mPageValue;//点击统计页面值
    /**
     * Only the exact value "service" makes the tap event carry the service id; any other value,
     * including null, sends the generic detail event.
     */
    String mEntranceType;//进入类型

    /**
     * The inflater is fetched once here, so getView never looks it up again.
     */
    public ShopDetailServiceAdapter(Context context, String pageValue, String entranceType) {
        this.mContext = context;
        this.mPageValue = pageValue;
        this.mEntranceType = entranceType;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list is reported as empty instead of throwing.
        return mShopDetailServices != null ? mShopDetailServices.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mShopDetailServices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the list cannot tell rows apart by id.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();

            // Inflated with a null parent, so any layout params on the item's root are not
            // applied.
            convertView = mInflater.inflate(R.layout.layout_shop_service_item, null);
            holder.ivFace = (ImageView) convertView.findViewById(R.id.iv_service_face);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_service_title);
            holder.tvCount = (TextView) convertView.findViewById(R.id.tv_service_count);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tvSub = (TextView) convertView.findViewById(R.id.tv_sub);
            holder.viewSell = (LinearLayout) convertView.findViewById(R.id.view_sell);
            holder.viewSellContent = (LinearLayout) convertView
                    .findViewById(R.id.view_sell_content);

            holder.itemContentView = (LinearLayout) convertView.findViewById(R.id.item_content_view);
            holder.blankView = (LinearLayout) convertView.findViewById(R.id.blank_view);
            holder.progressView = (LinearLayout) convertView.findViewById(R.id.progress_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ShopDetailService service = mShopDetailServices.get(position);
        if (service == null) {
            // A null entry returns the recycled view as it stands, so it may still show data from
            // an earlier position.
            return convertView;
        } else {
            if (!service.isShopTopTag()) {
                holder.itemContentView.setVisibility(View.VISIBLE);
                holder.blankView.setVisibility(View.GONE);
                holder.progressView.setVisibility(View.GONE);

                String img = service.getImgUrl();
                String title = service.getTitle();
                // Always two decimals in the default locale, for example 12.5 becomes "12.50",
                // shown as "¥12.50/" followed by the unit.
                String price = String.format("%.2f", service.getPrice());
                String unit = service.getUnit();
                String tag = service.getPreferentialDescribe();
                String score = service.getComprehensiveScore() + "";
                String sellCount = service.getSaleCount() + "";

                try {
                    // The placeholder drawable is passed as the last argument. Both listener
                    // callbacks return false, so Glide goes on with its default handling of the
                    // target for success and failure.
                    ZbjImageCache.getInstance().downloadImage(holder.ivFace, img,
                            new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                        Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model,
                                        Target<Drawable> target, DataSource dataSource,
                                        boolean isFirstResource) {
                                    return false;
                                }
                            }, R.drawable.discover_server_header);
                } catch (Exception e) {
                }
                holder.tvTitle.setText(title);
                holder.tvCount.setText("成交" + sellCount + " | 评分" + score);
                holder.tvPrice.setText("¥" + price + "/" + unit);
                // The subtitle is shown only when the text is not null and not blank after
                // trimming; otherwise it is set to GONE, so it takes no space.
                if (tag != null && !"".equals(tag.trim())) {
                    holder.tvSub.setVisibility(View.VISIBLE);
                    holder.tvSub.setText(tag);
                } else {
                    holder.tvSub.setVisibility(View.GONE);
                }

                // The listener is set again on every bind, so a recycled view never keeps the
                // action of its old position.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is looked up by position at tap time, not taken from the one
                        // bound above, so it reflects the list as it is when the tap happens.
                        ShopDetailService service = mShopDetailServices.get(position);
                        if (mPageValue != null) {
                            ZbjClickManager.getInstance().setPageValue(mPageValue);
                        }
                        if (service != null) {
                            if ("service".equals(mEntranceType)) {
                                TCAgent.onEvent(mContext, Settings.resources.getString(
                                        R.string.a_service_in_the_list_of_all_services),
                                        service.getServiceId() + "");
                            } else {
                                TCAgent.onEvent(mContext, Settings.resources.getString(
                                        R.string.click_on_the_bottom_of_the_details_of_the));
                            }
                        }
                        // Called even when the item is null; goServerActivity returns early in
                        // that case.
                        goServerActivity(service);
                    }
                });
            } else {
                // Filler row: it has no click action, and its blank view is resized on every bind.
                holder.itemContentView.setVisibility(View.GONE);
                holder.blankView.setVisibility(View.VISIBLE);
                convertView.setOnClickListener(null);
                // When the list holds more than the filler, the progress view is hidden. When the
                // filler is the only entry, as after addAllData with an empty list, the progress
                // view is shown.
                if (mShopDetailServices.size() > 1) {
                    holder.progressView.setVisibility(View.GONE);
                } else {
                    holder.progressView.setVisibility(View.VISIBLE);
                }
                DisplayMetrics mDisplayMetrics = mContext.getResources().getDisplayMetrics();
                float density = mDisplayMetrics.density;
                int height = mDisplayMetrics.heightPixels;
                // The blank view takes two thirds of the screen height. For 1920 px, 1920 / 3 =
                // 640, so newH = 1920 - 640 = 1280 px.
                int heightd = height / 3;
                int newH = height - heightd;
                ViewGroup.LayoutParams lp = holder.blankView.getLayoutParams();
                // A view that is not yet attached may have no layout params, so new ones are made
                // instead of changed.
                if (null == lp) {
                    lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, newH);
                } else {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = newH;
                }
                holder.blankView.setLayoutParams(lp);
            }
        }

        return convertView;
    }

    /**
     * Caches the child views of one inflated row so recycled rows skip findViewById.
     */
    static class ViewHolder {
        ImageView ivFace;
        TextView tvTitle;
        TextView tvCount;
        TextView tvPrice;
        TextView tvSub;
        LinearLayout viewSell;
        LinearLayout viewSellContent;
        LinearLayout itemContentView, blankView, progressView;
    }

    private void createSellView(ViewHolder holder, List<String> sellTags) {

        if (holder.viewSell == null) {
            return;
        }

        boolean showviewSell = false;

        if (holder.viewSellContent != null) {
            if (sellTags != null && sellTags.size() != 0) {
                showviewSell = true;
            }
        }
        if (!showviewSell) {

            holder.viewSell.setVisibility(View.GONE);

        } else {

            holder.viewSell.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams commonItemParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            commonItemParams.rightMargin = 28;
            for (int i = 0; i < sellTags.size(); i++) {

                String gutter = sellTags.get(i);
                TextView gutterView = new TextView(mContext);

                gutterView.setText(gutter);
                gutterView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                gutterView.setTextColor(Color.parseColor("#999999"));
                gutterView.setLayoutParams(commonItemParams);

                gutterView.setPadding(18, 10, 18, 10);
                gutterView.setBackgroundResource(
                        R.drawable.shape_gray_max_corner);

                gutterView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                holder.viewSellContent.addView(gutterView);
            }
        }
    }

    /**
     * Logs a "service" click element with the id as a string, then opens the detail page. Throws
     * ClassCastException if mContext is not a BaseActivity.
     */
    protected void goServerActivity(ShopDetailService source) {
        if (source == null) {
            return;
        }

        String serviceId = source.getServiceId() + "";
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service", serviceId));

        BaseActivity activity = (BaseActivity) mContext;
        activity.mCommonProxy.goServerInfo(serviceId);
    }

    private String collspanPriceAndUnit(String price, String unit) {
        return TextUtils.isEmpty(unit) ? price : price + unit;
    }

    /**
     * Appends as is and does not call dealFullScreenItem, so no filler is added for paging loads.
     */
    public void addPartData(List<ShopDetailService> datas) {
        mShopDetailServices.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list, then may append the filler. For example, 3 services become 4
     * entries with the filler last, while 10 or more get no filler.
     */
    public void addAllData(List<ShopDetailService> datas) {
        if (mShopDetailServices.size() > 0) {
            mShopDetailServices.clear();
        }
        mShopDetailServices.addAll(datas);
        dealFullScreenItem();
        notifyDataSetChanged();
    }

    /**
     * Leaves the list fully empty, with no filler, so getView is not called and neither the blank
     * nor the progress view appears.
     */
    public void clearData(){
        if (mShopDetailServices.size() > 0) {
            mShopDetailServices.clear();
        }
        notifyDataSetChanged();
    }

    //fullscreen
    public void dealFullScreenItem() {
        // Guards against the public list having been set to null from outside; it does not notify,
        // since callers do that afterwards.
        if (null == mShopDetailServices) {
            mShopDetailServices = new ArrayList();
        }
        // Runs only after a full reload in addAllData, so at most one filler is added per reload.
        if (mShopDetailServices.size() < 10) {
            ShopDetailService shopDetailService = new ShopDetailService();
            shopDetailService.setShopTopTag(true);
            mShopDetailServices.add(shopDetailService);
        }
    }
}
