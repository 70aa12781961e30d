/*
 * Feeds a RecyclerView list of nearby services. Each row shows an image, a title drawn according
 * to the service's platform, at most one user-type tag, a catalog name, a sales count, a price
 * with an optional saving, and either the distance or the shop's city. Rows are recycled, so
 * onBindViewHolder resets each part it may have changed for an earlier item. Once an ad has been
 * supplied through addAdInfo, rows 1, 21, 41 and so on also carry an ad block. addAll and reset
 * change the data and refresh the whole list, and clicking a row logs the click and opens that
 * service's detail page.
 */
package com.alvatia.bundle_basic.home.fragment.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.tenddata.TCAgent;
import com.alvatia.af.BaseApplication;
import com.telnoren.platform.widget.TianPengTextView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.fragment.FlowRateAdResponse;
import com.alvatia.bundle_basic.home.fragment.model.NearbyServiceInfoResponse;
import com.alvatia.bundle_basic.home.view.FlowRateAdImageView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.math.BigDecimal;
import java.util.List;

public class NearByServiceInfoAdapter extends RecyclerView.Adapter<NearByServiceInfoAdapter.ViewHolder> {

    /**
     * Backing data; addAll appends to this very list, so it must be mutable, while reset swaps in
     * a new list.
     */
    private List<NearbyServiceInfoResponse.DataBean.ServiceListBean> list;
    private Context context;
    /**
     * Null until addAdInfo is called; while it is null no ad blocks are built.
     */
    private FlowRateAdResponse.DataBean flowRateAd;
    /**
     * Together with START_AD_POSITION these place an ad on every 20th row starting at row 1: rows
     * 1, 21, 41 and so on.
     */
    private final int DIVID_NUM = 20;
    private final int START_AD_POSITION = 1;

    public NearByServiceInfoAdapter(Context context, List<NearbyServiceInfoResponse.DataBean.ServiceListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Shrinks only the first character to an absolute 12dp, converted to pixels, so the currency
     * sign is smaller than the amount. str needs at least one character, which every caller here
     * meets by prefixing ¥.
     */
    public SpannableString getRmb(String str) {
        SpannableString ss = new SpannableString(str);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtils.dip2px(context, 12));
        ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Drops a zero fraction: 99.0 gives "99" while 99.5 gives "99.5". The int cast truncates, so
     * any value with a fraction, or beyond int range, fails the equality and is printed as a
     * double.
     */
    private String constructPriceModel(double amount) {
        int amountInt = (int) amount;
        if (amount == amountInt) {
            return String.valueOf(amountInt);
        } else {
            return String.valueOf(amount);
        }
    }

    /**
     * Joins price and unit with a slash, so "30" and "hour" give "30/hour"; a null or empty unit
     * returns the price alone.
     */
    private String collspanPriceAndUnit(String price, String unit) {
        if (!TextUtils.isEmpty(unit)) {
            return price + "/" + unit;
        } else {
            return price;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's XML layout params are applied.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_service_info_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        NearbyServiceInfoResponse.DataBean.ServiceListBean serviceInfo = list.get(position);
        String src = serviceInfo.getImg();
        ZbjImageCache.getInstance().downloadImage(holder.serverFace, src, R.drawable.default_ico);


        // Platform 1 uses plain text and platform 2 the TianPeng style. An empty subject or any
        // other platform clears the title, so a recycled row does not keep the previous item's
        // text.
        if (!TextUtils.isEmpty(serviceInfo.getSubject()) && serviceInfo.getPlatform() == 1) {

            holder.serverTitle.setNormalText(serviceInfo.getSubject());

        } else if (!TextUtils.isEmpty(serviceInfo.getSubject()) && serviceInfo.getPlatform() == 2) {
            holder.serverTitle.setTianPengText(serviceInfo.getSubject());
        } else {
            holder.serverTitle.setNormalText("");
        }


        // Cleared first because a recycled row may still hold the previous item's tag. User types
        // 2, 5, 6 and 7 each add one tag, and any other type leaves the row without one.
        holder.tagLayout.removeAllViews();
        //企业用户标签
        if (serviceInfo.getUserType() == 2) {
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.view_index_service_property, null);
            tv.setText(context.getString(R.string.enterprise));
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            holder.tagLayout.addView(tv);
        } else if (serviceInfo.getUserType() == 5) {//政府用户->机关
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.view_index_service_property, null);
            tv.setText(context.getString(R.string.government));
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            holder.tagLayout.addView(tv);
        } else if (serviceInfo.getUserType() == 6) {//教育用户->学校
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.view_index_service_property, null);
            tv.setText(context.getString(R.string.school));
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            holder.tagLayout.addView(tv);
        } else if (serviceInfo.getUserType() == 7) {//媒体用户->媒体
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.view_index_service_property, null);
            tv.setText(context.getString(R.string.media));
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            holder.tagLayout.addView(tv);
        }

        // Only the first catalog name is shown; the list itself must not be null, since size() is
        // called on it directly.
        if (serviceInfo.getvCatalog3Name().size() > 0 && !TextUtils.isEmpty(serviceInfo.getvCatalog3Name().get(0))) {
            holder.catalogTextView.setVisibility(View.VISIBLE);
            holder.catalogTextView.setText(serviceInfo.getvCatalog3Name().get(0));
        }else{
            holder.catalogTextView.setVisibility(View.GONE);
        }


        // The text is the deal label, the sales count and the pen label run together, with no
        // spacing added here.
        holder.shopAllServiceOrderNumberTextView.setText(Settings.resources.getString(R.string.deal) + serviceInfo.getSales() + Settings.resources.getString(R.string.pen));

        // There are three cases. An app price that is nonzero and below the list price shows the
        // app price plus a saving, so 120 and 100 show "¥100" and "省20.00". An app price of zero
        // shows the list price. Otherwise the app price is shown without a saving. The saving
        // label is hidden in the last two cases so a recycled row does not keep it.
        if (serviceInfo.getAmount() > serviceInfo.getAppAmount() && serviceInfo.getAppAmount() != 0.00) { //商品展示手机价格
            holder.serverSpecialPriceForPhone.setVisibility(View.VISIBLE);
            // BigDecimal takes the exact binary value of the double difference, and setScale then
            // rounds it to two places with half-even rounding, so a difference of 20.000000001
            // prints as 20.00.
            BigDecimal bd1 = new BigDecimal(serviceInfo.getAmount() - serviceInfo.getAppAmount());
            String saveMoney = bd1.setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
            holder.serverSpecialPriceForPhone.setText("省" + saveMoney);
            holder.serverPrice.setText(getRmb("¥" + collspanPriceAndUnit("" + constructPriceModel(serviceInfo.getAppAmount()), serviceInfo.getUnit())));
        } else if (serviceInfo.getAppAmount() == 0.00) {    //商品原价
            holder.serverSpecialPriceForPhone.setVisibility(View.GONE);
            holder.serverPrice.setText(getRmb("¥" + collspanPriceAndUnit("" + constructPriceModel(serviceInfo.getAmount()), serviceInfo.getUnit())));
        } else {                                //展示手机价格
            holder.serverSpecialPriceForPhone.setVisibility(View.GONE);
            holder.serverPrice.setText(getRmb("¥" + collspanPriceAndUnit("" + constructPriceModel(serviceInfo.getAppAmount()), serviceInfo.getUnit())));
        }

        // A distance takes priority over the city name, and the separator line is shown exactly
        // when shopCityName is.
        if (!TextUtils.isEmpty(serviceInfo.getDistance())) {
            holder.shopCityName.setVisibility(View.VISIBLE);
            holder.shopCityName.setText(String.valueOf(serviceInfo.getDistance()));
            holder.cityLine.setVisibility(View.VISIBLE);
        } else {
            //店铺所在城市
            if (!TextUtils.isEmpty(serviceInfo.getCityName())) {
                holder.shopCityName.setVisibility(View.VISIBLE);
                holder.shopCityName.setText(serviceInfo.getCityName());
                holder.cityLine.setVisibility(View.VISIBLE);
            } else {
                holder.shopCityName.setVisibility(View.GONE);
                holder.cityLine.setVisibility(View.GONE);
            }
        }


        // Copied to a final local so the click listener can capture it.
        final int serviceId = serviceInfo.getServiceId();

        holder.layoutServiceInfoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the click with the service id, opens its detail page through the activity's
                // proxy and reports an analytics event through TCAgent. The cast means the
                // constructor's context must be a BaseActivity.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("select_service", String.valueOf(serviceId)));
                ((BaseActivity) (context)).mCommonProxy.goServerInfo(String.valueOf(serviceId));
                TCAgent.onEvent(context, context.getResources().getString(R.string.point_nearby_server), String.valueOf(serviceId));
            }
        });

        //添加广告位的数据
        if (flowRateAd != null) {
            addAdLayout(holder, position);
        }

    }

    /**
     * Rebuilds the ad block from scratch on each call: it is emptied and hidden first. Only a
     * qualifying row with a nonempty banner image then gets a 1-pixel gray line, the ad view and
     * another 1-pixel gray line.
     */
    private void addAdLayout(ViewHolder holder, int position) {
        if (holder.adLayout != null) {
            holder.adLayout.removeAllViews();
        }
        holder.adLayout.setVisibility(View.GONE);
        // Taken together the tests accept rows 1, 21, 41 and so on; for row 41, (41 - 1) % 20 is
        // 0, and row 0 is rejected.
        if (((position == START_AD_POSITION) || ((position - START_AD_POSITION) == DIVID_NUM) || ((position != 0) && ((position - START_AD_POSITION) % DIVID_NUM == 0))) && (flowRateAd != null) && !TextUtils.isEmpty(flowRateAd.getBannerImage())) {
            View topView = new View(context);
            topView.setBackgroundColor(context.getResources().getColor(com.telnoren.platform.R.color.gray));
            View bottomView = new View(context);
            bottomView.setBackgroundColor(context.getResources().getColor(com.telnoren.platform.R.color.gray));
            FlowRateAdImageView flowRateAdView = new FlowRateAdImageView();
            View view = flowRateAdView.initView(context, flowRateAd);
            holder.adLayout.setVisibility(View.VISIBLE);
            holder.adLayout.addView(topView);
            holder.adLayout.addView(view);
            holder.adLayout.addView(bottomView);
            // Adds 10dp of horizontal padding to the ad view, converted to pixels.
            view.setPadding(DensityUtils.dip2px(context, 10), 0, DensityUtils.dip2px(context, 10), 0);
            // Layout params are adjusted only after addView, because the LinearLayout gives each
            // child default params when it is added and getLayoutParams returns those. The lines
            // span the screen width at 1 pixel high.
            topView.getLayoutParams().width = BaseApplication.WIDTH;
            topView.getLayoutParams().height = 1;
            bottomView.getLayoutParams().width = BaseApplication.WIDTH;
            bottomView.getLayoutParams().height = 1;
        }
    }

    @Override
    public int getItemCount() {
        // Counts only service rows; ads live inside rows and add no items of their own.
        return list.size();
    }

    /**
     * Fields are package-private so the generated ViewBinding class can assign them; each id must
     * exist in the row layout or binding throws.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.server_face)
        ImageView serverFace;
        @BindView(R.id.server_image_layout)
        RelativeLayout serverImageLayout;
        @BindView(R.id.server_title)
        TianPengTextView serverTitle;
        @BindView(R.id.server_price)
        TextView serverPrice;
        @BindView(R.id.server_price_layout)
        LinearLayout serverPriceLayout;
        @BindView(R.id.server_special_price_for_phone)
        TextView serverSpecialPriceForPhone;
        @BindView(R.id.ic_hty)
        TextView icHty;
        @BindView(R.id.tv_hty_price)
        TextView tvHtyPrice;
        @BindView(R.id.ic_sst)
        TextView icSst;
        @BindView(R.id.tv_adv_tag)
        TextView tvAdvTag;
        @BindView(R.id.service_tag_text_view)
        TextView serviceTagTextView;
        @BindView(R.id.shop_all_service_category_text_view)
        TextView shopAllServiceCategoryTextView;
        @BindView(R.id.tag_layout)
        LinearLayout tagLayout;
        @BindView(R.id.shop_city_name)
        TextView shopCityName;
        @BindView(R.id.city_line)
        View cityLine;
        @BindView(R.id.shop_all_service_order_number_text_view)
        TextView shopAllServiceOrderNumberTextView;
        @BindView(R.id.shop_all_service_order_layout)
        LinearLayout shopAllServiceOrderLayout;
        @BindView(R.id.layout_service_info_item)
        RelativeLayout layoutServiceInfoItem;
        @BindView(R.id.catalog_tv)
        TextView catalogTextView;
        @BindView(R.id.ad_service_layout)
        LinearLayout adLayout;

        public ViewHolder(View view) {
            super(view);
            // Finds the binding class for this holder and fills every @BindView field; the
            // returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Appends to the current list and redraws the whole list, rather than notifying only the
     * inserted range.
     */
    public void addAll(List<NearbyServiceInfoResponse.DataBean.ServiceListBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list by reference, so a later addAll writes into the caller's list.
     */
    public void reset(List<NearbyServiceInfoResponse.DataBean.ServiceListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Sends no change notification, so the ad appears only as rows are bound again.
     */
    public void addAdInfo(FlowRateAdResponse.DataBean flowRateAd) {
        this.flowRateAd = flowRateAd;
    }
}
