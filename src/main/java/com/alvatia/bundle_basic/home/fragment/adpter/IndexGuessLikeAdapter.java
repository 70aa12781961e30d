/*
 * Binds shop entries into RecyclerView rows. Each row shows an avatar, a name with ad and
 * self-support tags, an online dot, the city, an HTML line with return rate, income and integrity,
 * and the shop's first service. When a flow-rate ad has been supplied, a banner is also added to
 * rows whose positions are worked out from numOfAd. Tapping a row or its service opens a container
 * route, logs a click element and reports an ad click. Tapped positions go into isSelectItem so
 * their names stay gray after rebinding. Older hosts share their list instance with the adapter
 * and can add an empty-view row and a row cap.
 */
package com.alvatia.bundle_basic.home.fragment.adpter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.home.fragment.FlowRateAdResponse;
import com.alvatia.bundle_basic.home_new.model.GuessULikeResponse;
import com.alvatia.bundle_user.logic.UserLogic;
import com.telnoren.adver_bundle.add_value.AddValueMgr;
import com.telnoren.adver_bundle.controller.AdLogic;
import com.telnoren.adver_bundle.mgr.AdverViewManager;
import com.alvatia.bundle_basic.home.view.FlowRateAdImageView;
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity;
import com.alvatia.bundle_search_tab.model.ServiceInfo;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.bundle_search_tab.utils.AdvClickUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.GlideUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description : 首页猜你喜欢 子View
 */

public class IndexGuessLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The rows' source, indexed directly by adapter position. Older hosts hold this same instance
     * and refill it in place.
     */
    protected List<ShopInfo> dataList = new ArrayList<>();
    private Context context;
    /**
     * Adapter positions the user has tapped. Entries are only ever added as true, never cleared,
     * so the gray name follows the position, not the shop.
     */
    private HashMap<Integer, Boolean> isSelectItem;

    ////插入的广告位置 ，可能影响插入广告位多个的算法，需要注意
    private static final int START_AD_POSITION = 1;
    //除数分割，隔几个插入广告
    private static final int DIVID_NUM = 20;

    /**
     * Chooses the ad-position rule in addAdLayout: below 3 uses fixed slots 1, 21, 41…; otherwise
     * slots are offset by this count.
     */
    private int numOfAd;//一共多少个广告
    /**
     * When set, the next row bound with an ad present gets the banner regardless of position, and
     * the flag is then cleared.
     */
    private boolean moveDown;

    public IndexGuessLikeAdapter(Context context, List<ShopInfo> dataList) {
        this.context = context;
        this.dataList = dataList;
        isSelectItem = new HashMap<>();
    }

    //older hosts' empty view (shown as the one row while the list is empty) and row limit (0: all rows)
    private static final int TYPE_EMPTY = 1;
    /**
     * A single shared view, used as the row's item view while the list is empty.
     */
    private View emptyView;
    /**
     * Row cap; a value of 0 or less means no cap.
     */
    private int totalSize;

    /**
     * The older guess-like tab's form (home/fragment/IndexGuessLikeFragment): its list is this
     * adapter's list (raw, as the newer guesslike IndexRecyclerView hands the response's list on),
     * filled in place through getArrayList, and the adapter sets itself on the host's list. The
     * logic objects stay the host's; these rows need none.
     */
    @SuppressWarnings("unchecked")
    public IndexGuessLikeAdapter(Context context, RecyclerView recyclerView,
            List<GuessULikeResponse.DataBean.ListServiceBean> arrayList, AdLogic adLogic,
            UserLogic userLogic, AdverViewManager adverViewManager) {
        // The raw cast lets the ListServiceBean list act as the ShopInfo list without copying it,
        // so the host's later refills are the rows this adapter sees.
        this(context, (List) arrayList);
        recyclerView.setAdapter(this);
    }

    /** The older guess-like view's form (home_new/view/IndexRecyclerView): as above. */
    @SuppressWarnings("unchecked")
    public IndexGuessLikeAdapter(Context context, RecyclerView recyclerView,
            List<GuessULikeResponse.DataBean.ListServiceBean> arrayList, AddValueMgr addValueMgr) {
        this(context, (List) arrayList);
        recyclerView.setAdapter(this);
    }

    /** The list the older hosts refill in place. */
    @SuppressWarnings("unchecked")
    public List<GuessULikeResponse.DataBean.ListServiceBean> getArrayList() {
        return (List) dataList;
    }

    /** The most rows shown; 0 (the default) shows all. */
    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    /** Shown as the only row while the list is empty; null (the default) shows nothing. */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount: the empty type is used only when both report a single
        // empty row.
        return emptyView != null && (dataList == null || dataList.isEmpty()) ? TYPE_EMPTY : 0;
    }

    public void setNumOfAd(int num) {
        this.numOfAd = num;
    }

    /**
     * A null or empty list is ignored and the previous rows stay, but a refresh still happens, so
     * setData cannot clear the list.
     */
    public void setData(List<ShopInfo> dataList) {
        if (dataList != null && dataList.size() > 0) {
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            // Wraps the shared emptyView; this works because the empty state shows exactly one
            // row.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_guess_like_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (emptyView != null && (dataList == null || dataList.isEmpty())) return 1;
        if (dataList == null) return 0;
        // For example, totalSize 5 with 12 entries shows 5 rows, and totalSize 0 with 12 entries
        // shows all 12.
        return totalSize > 0 ? Math.min(totalSize, dataList.size()) : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, final int position) {
        // The empty row uses a plain holder and has nothing to bind.
        if (!(baseHolder instanceof ViewHolder)) {
            return;
        }

        // Guards against a position past the end, such as a list shrunk in place by a host before
        // the refresh.
        if (dataList == null || dataList.isEmpty() || position + 1 > dataList.size())
            return;

        final ViewHolder holder = (ViewHolder) baseHolder;
        final ShopInfo shopInfo = dataList.get(position);
        if (shopInfo == null) {
            return;
        }

        ZbjImageCache.getInstance().downloadImage(
                holder.imgShop, shopInfo.getShopPhoto(), R.drawable.default_face);
        holder.tvShopName.setText(shopInfo.getShopName());
        Boolean selected = isSelectItem.get(position);
        // Recycled holders may still carry the gray from another row, so unselected rows restore
        // the name colors captured in ViewHolder.
        if (selected != null && selected) {
            holder.tvShopName.setTextColor(context.getResources().getColor(R.color._999999));
        } else {
            holder.tvShopName.setTextColor(holder.shopNameColors);
        }

        if (shopInfo.getOnLineStatus() == 1) {//在线
            holder.onLineStatus.setVisibility(View.VISIBLE);
        } else {
            holder.onLineStatus.setVisibility(View.GONE);
        }

        String city = shopInfo.getCityName();
        if (city != null && !"".equals(city)) {
            holder.tvCity.setText(city);
        } else {
            holder.tvCity.setText("--");
        }
        /** 设置广告标签 服务商标签*/
        renderTags(holder, shopInfo);

        //二次回头率
        double secondGlance = shopInfo.getSecondGlance();
        BigDecimal b = new BigDecimal(secondGlance);
        // Scale 2 with rounding mode 4 (BigDecimal.ROUND_HALF_UP) rounds to two decimals; for
        // example 0.4567 becomes 0.46, shown as 46%.
        double povertyNum = b.setScale(2, 4).doubleValue();
        //季度收入
        double LastQuarterIncome = shopInfo.getLastQuarterIncome();
        //信任分
        String integrity = shopInfo.getIntegrity() == null ? "--" : shopInfo.getIntegrity() + "";
        // Income is passed as the double's string form, for example 25000.0 becomes "25000.0",
        // which amountParse shortens.
        String data = "<font color='#999999'>雇主回头率></font><font color='#666666'>" + (int) Math.round(povertyNum * 100) + "%同行 </font><font color='#999999'>| 收入</font><font color='#666666'>"
                + amountParse("" + LastQuarterIncome) + "</font><font color='#999999'> | 诚信分</font><font color='#666666'>" + integrity + "</font>";
        //如果三个数据都是0的话就都不显示
        if (secondGlance == 0 && (LastQuarterIncome == 0) && (integrity == "--")) {
            // integrity equals the "--" literal by reference only when getIntegrity was null,
            // since the concatenated form is a new string. So the line is hidden only when the
            // rate and income are 0 and integrity is missing.
            holder.saleDataLayout.setVisibility(View.GONE);
        } else {
            holder.saleDataLayout.setVisibility(View.VISIBLE);
        }
        // The text is set even while its layout is hidden, so it is ready if a recycled holder
        // shows it again.
        holder.tvSaleEvalCount.setText(Html.fromHtml(data));

        //提供服务
        renderServices(holder, shopInfo);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("service_store", shopInfo.getShopId() + ""));
                if (TextUtils.isEmpty(shopInfo.getUrl())) {
                    // With no URL the tap opens the shop detail route; otherwise the URL goes to
                    // the web route.
                    IndexGuessLikeAdapter.this.toShop(shopInfo.getShopId());
                } else {
                    Bundle b = new Bundle();
                    b.putString("url", shopInfo.getUrl());
                    ZbjContainer.getInstance().goBundle(context, "web", b);
                }
                // Grays the name right away, without waiting for a rebind; updateItemSelect keeps
                // it gray on later binds.
                holder.tvShopName.setTextColor(context.getResources().getColor(R.color._999999));
                IndexGuessLikeAdapter.this.updateItemSelect(position);
                IndexGuessLikeAdapter.this.onAdvClick(v, shopInfo);
                if (ZbjContainer.getInstance().getTopActivity() instanceof SearchTabV2Activity) {
                    TCAgent.onEvent(IndexGuessLikeAdapter.this.context, Settings.resources.getString(R.string.search_list_page_point_of_a_shop));
                }
            }
        });
        // Ad slots are only considered once addAdInfo has supplied an ad; until then rows never
        // get a banner.
        if (flowRateAd != null) {
            addAdLayout(holder, position);
        }
    }

    private String amountParse(String amount) {
        if (amount != null) {
            Double valude = ZbjStringUtils.parseDouble(amount);
            // Values above 10000 are divided by 10000 and rounded half-up to two decimals, then
            // get the unit string: "25000.0" becomes "2.5" plus the unit. Smaller values, such as
            // "8000.0", come back unchanged.
            if (valude > 10000) {
                BigDecimal b = new BigDecimal(valude / 10000);
                double dd = b.setScale(2, 4).doubleValue();
                return dd + Settings.resources.getString(R.string.ten_thousand);
            }
        }
        return amount;
    }

    private void renderTags(ViewHolder holder, ShopInfo shopInfo) {
        int count = 0;
        if (shopInfo.hasAdv()) {
            holder.advIcon.setVisibility(View.VISIBLE);
            count++;
        } else {
            holder.advIcon.setVisibility(View.GONE);
        }
        if (shopInfo.getSelfSupport() == 1) {
            holder.selfSupportIcon.setVisibility(View.VISIBLE);
            count++;
        } else {
            holder.selfSupportIcon.setVisibility(View.GONE);
        }
        // Each visible tag takes room from the name: 0 tags allow 17 ems, 1 tag 15 and 2 tags 13.
        switch (count) {
            case 0:
                holder.tvShopName.setMaxEms(17);
                break;
            case 1:
                holder.tvShopName.setMaxEms(15);
                break;
            case 2:
                holder.tvShopName.setMaxEms(13);
                break;
        }
    }

    private void renderServices(ViewHolder holder, final ShopInfo shopInfo) {
        // Clears services and the divider left from the holder's previous row before deciding what
        // this row shows.
        holder.serviceLayout.removeAllViews();
        holder.dottedLineView.setVisibility(View.GONE);
        List<ServiceInfo> serviceList = shopInfo.getServices();
        if (serviceList == null || serviceList.size() <= 0) {
            return;
        } else {
            holder.dottedLineView.setVisibility(View.VISIBLE);
        }

        // Only the first service is shown, however many the shop has.
        final ServiceInfo serviceInfo = serviceList.get(0);
        View view = View.inflate(context, R.layout.item_shop_service_b, null);
        ImageView img = (ImageView) view.findViewById(com.lanvevio.bobowitkey.R.id.service_img);
        GlideUtils.showImage(img, serviceInfo.getImgUrl());

        String name = serviceInfo.getTitle();

        String bonus = context.getResources().getString(R.string.en_rmb)
                + " " + serviceInfo.computePriceByRule() + serviceInfo.getUnit();
        String bonusTypeAndCount = "成交 " + serviceInfo.getSaleCount() + " | 评分"+ serviceInfo.getComprehensiveScore();

        TextView nameView = (TextView) view.findViewById(R.id.item_inner_service_name);
        TextView bonusView = (TextView) view.findViewById(R.id.item_inner_service_price);
        TextView bonusTypeAndCountView = (TextView) view.findViewById(R.id.item_inner_service_count);

        nameView.setText(name);
        bonusView.setText(bonus);
        bonusTypeAndCountView.setText(bonusTypeAndCount);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                long serviceId = serviceInfo.getServiceId();
                // A service tap opens the service route, then reports the shop's ad click if the
                // shop has ad info, then logs the service id.
                IndexGuessLikeAdapter.this.toService(serviceId + "");
                IndexGuessLikeAdapter.this.onAdvClick(v, shopInfo);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("all_services", serviceInfo.getServiceId() + ""));
            }
        });
        holder.serviceLayout.addView(view);
    }

    /**
     * 跳转到服务详情
     */
    public void toService(String serviceId) {
        Bundle b = new Bundle();
        b.putString("serviceId", serviceId);
        // The service id is passed as a string under the key "serviceId".
        ZbjContainer.getInstance().goBundle(context, "service", b);
    }

    private void onAdvClick(final View v, final ShopInfo shopInfo) {
        // Shops without ad info report nothing.
        if (shopInfo.getAdInfo() == null)
            return;
        AdvClickUtils.Companion.onAdvClick(shopInfo.getAdInfo(), AdvClickUtils.AD_LOCATION_ID_INDEX_GUESS_LIEK_SHOP);
    }

    /**
     * Shrinks only the first character to 12dp, for example a currency sign before the amount. ss
     * must have at least one character for the 0..1 span.
     */
    public SpannableString getRmb(String ss) {
        SpannableString spannableString = new SpannableString(ss);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(ZbjConvertUtils.dip2px(context, 12));
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    ///////////////////////////////////以下是广告位设置

    private FlowRateAdResponse.DataBean flowRateAd;

    /**
     * Ad views from the holder's previous row are removed first, so a recycled holder shows a
     * banner only if this position qualifies.
     */
    private void addAdLayout(ViewHolder holder, int position) {
        if (holder.adLayout != null) {
            holder.adLayout.removeAllViews();
            holder.adLayout.setVisibility(View.GONE);
        }

        int currentPosition = position;

        if (numOfAd < 3) {
            //帅选条件 1 21 41 61 81
            if (currentPosition != START_AD_POSITION && (currentPosition - 1) != DIVID_NUM
                    && !(currentPosition != 0 && (currentPosition - 1) % DIVID_NUM == 0))
                return;

            if (holder.adLayout != null) {
                holder.adLayout.setVisibility(View.GONE);
            }

            addFlowRateAdView(holder);

        } else {
            if (moveDown) {
                addFlowRateAdView(holder);
                moveDown = false;
                return;
            }

            // Measures position from numOfAd − 1. With numOfAd 3 the displacement is position − 2,
            // so banners go at 2 (displacement 0), 4 (numOfAd + 1), 22, 42…
            final int displacement = currentPosition - numOfAd + 1;
            if (currentPosition == numOfAd + 1 || displacement == DIVID_NUM
                    || (currentPosition != 0 && displacement % DIVID_NUM == 0)) {

                addFlowRateAdView(holder);
            }
        }
    }

    private void updateAdvText(TextView tagView, int topLogType, int tagTextColor, int tagBackground) {
        tagView.setText(context.getResources().getString(topLogType));
        tagView.setTextColor(context.getResources().getColor(tagTextColor));
        tagView.setBackgroundResource(tagBackground);
    }

    //标签显示隐藏特殊处理
    private void setTagDescripe(TextView tagView, String typeNumber, int type) {
        if (!TextUtils.isEmpty(typeNumber)) {
            tagView.setVisibility(View.VISIBLE);
        } else {
            tagView.setVisibility(View.GONE);
        }

        tagView.setText(typeNumber);
        tagView.setBackgroundResource(type);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView imgShop;// 商家头像（也是服务封面）
        TextView tvShopName;// 商家名称
        ColorStateList shopNameColors;
        TextView tvCity;// 城市
        LinearLayout saleDataLayout;//销售数据
        TextView tvSaleEvalCount;// 复购率，好评率，收入，店铺评分
        LinearLayout serviceLayout;// 服务列表
        LinearLayout adLayout;//广告
        View dottedLineView;//虚线
        View selfSupportIcon;
        View advIcon;
        View onLineStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            adLayout = (LinearLayout) itemView.findViewById(R.id.guess_like_ad_layout);
            imgShop = (ImageView) itemView.findViewById(R.id.guess_like_shop_img);
            tvShopName = (TextView) itemView.findViewById(R.id.guess_like_shop_name);
            // Taken from the layout before any gray is applied, so onBindViewHolder can restore
            // the normal colors on recycled holders.
            shopNameColors = tvShopName.getTextColors();
            tvCity = (TextView) itemView.findViewById(R.id.guess_like_shop_city);
            saleDataLayout = (LinearLayout) itemView.findViewById(R.id.guess_like_sale_data_layout);
            tvSaleEvalCount = (TextView) itemView.findViewById(R.id.guess_like_eval_count_tv);
            serviceLayout = (LinearLayout) itemView.findViewById(R.id.guess_like_service_layout);
            dottedLineView = itemView.findViewById(R.id.guess_like_dotted_line_view);
            selfSupportIcon = itemView.findViewById(R.id.guess_like_self_support_icon);
            advIcon = itemView.findViewById(R.id.guess_like_adv_icon);
            onLineStatus = itemView.findViewById(R.id.guess_like_online_status);
        }

    }

    /**
     * 跳转到店铺详情
     *
     * @param shopId 店铺id
     */
    public void toShop(long shopId) {
        Bundle b = new Bundle();
        // The shop id is passed as a string under the key "user_id".
        b.putString("user_id", shopId + "");
        ZbjContainer.getInstance().goBundle(context, "shop_detail", b);
    }

    private void addFlowRateAdView(ViewHolder holder) {
        // Needs both an ad and a non-empty banner image. Each call adds a new banner view, so
        // callers clear adLayout first.
        if (flowRateAd != null && !TextUtils.isEmpty(flowRateAd.getBannerImage())) {
            FlowRateAdImageView adView = new FlowRateAdImageView();
            View view = adView.initView(context, flowRateAd);
            holder.adLayout.setVisibility(View.VISIBLE);
            holder.adLayout.addView(view);
        }
    }

    public void addAdInfo(FlowRateAdResponse.DataBean bean) {
        // Only stored here; rows already shown pick up the ad the next time they are bound.
        flowRateAd = bean;
    }

    private void updateItemSelect(int position) {
        // Keyed by adapter position, so the gray name returns when that position is rebound after
        // recycling.
        isSelectItem.put(position, true);
    }
}
