/*
 * Supplies a RecyclerView of nearby shops, one row per list entry. Each row shows the avatar,
 * title, platform badge, member icon, specialties, 90-day deal count, distance or city, and a
 * service sub-list. Rows at positions 1, 21, 41 … also show an ad block built from the stored ad.
 * The list is held by reference: `addAll` appends into it and `reset` swaps it, and both redraw
 * everything. `addAdInfo` only stores the ad, so it appears on rows as they are next bound. A tap
 * on the shop area logs the click, opens the shop-detail bundle with the user id, and sends an
 * analytics event.
 */
package com.alvatia.bundle_basic.home.fragment.adpter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.tenddata.TCAgent;
import com.alvatia.af.BaseApplication;
import com.alvatia.container.ZbjContainer;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.home.fragment.FlowRateAdResponse;
import com.alvatia.bundle_basic.home.fragment.model.NearByShopInfoResponse;
import com.alvatia.bundle_basic.home.view.FlowRateAdImageView;
import com.alvatia.bundle_basic.home.view.NearbyShopInfoServiceItem;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.List;

@SuppressWarnings("all")
public class NearByShopInfoAdapter extends RecyclerView.Adapter<NearByShopInfoAdapter.ViewHolder> {

    /**
     * Ad spacing; together with START_AD_POSITION it selects positions 1, 21, 41, and so on.
     */
    private final int DIVID_NUM = 20;//每隔20个不是广告位的开始插入一个广告位
    /**
     * First row index that carries an ad block; row 0 never does.
     */
    private final int START_AD_POSITION = 1;//开始的广告位置

    private Context context;
    /**
     * Caller's list, not a copy, so `addAll` also grows the list the caller passed in.
     */
    private List<NearByShopInfoResponse.DataBean.ShopListBean> list;
    /**
     * Null until `addAdInfo`; while it is null or has an empty banner image, no row shows an ad.
     */
    private FlowRateAdResponse.DataBean flowRateAd;

    public NearByShopInfoAdapter(Context context, List<NearByShopInfoResponse.DataBean.ShopListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_shop_info_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Requires position < list.size(); the item is captured final for the click listener
        // below.
        final NearByShopInfoResponse.DataBean.ShopListBean item = list.get(position);
        //头像加载
        ZbjImageCache.getInstance().downloadImage(holder.imgShopFace, item.getBannerUrl(), R.drawable.discover_server_header);
        //店铺标题加载
        if (!TextUtils.isEmpty(item.getBrandname())) {
            holder.tvShopTitle.setText(item.getBrandname());
        } else {
            // Set explicitly because holders are recycled; without it the previous shop's title
            // would stay on screen.
            holder.tvShopTitle.setText("");
        }
        //店铺level设置
        if (item.getPlatform() == 1) {
            // Platform 1 shows its badge only when color, ability and value are all non-empty. The
            // color string is parsed as an int to pick the drawable, so a non-numeric value throws
            // NumberFormatException.
            if (!TextUtils.isEmpty(item.getAbilityColor()) && !TextUtils.isEmpty(item.getAbility()) && !TextUtils.isEmpty(item.getAbilityValue())) {
                holder.tvShopLevel.setText(String.valueOf(item.getAbility()));
                holder.tvShopLevel.setBackgroundResource(ZbjLevelDrawableTool.getDrawableByLevel(Integer.parseInt(item.getAbilityColor())));
                holder.tvShopLevel.setVisibility(View.VISIBLE);
            } else {
                holder.tvShopLevel.setVisibility(View.GONE);
            }

        } else if (item.getPlatform() == 2) {
            // Platform 2 always shows a fixed localized label on a red background.
            holder.tvShopLevel.setText(Settings.resources.getString(R.string.tianpeng_flag));
            holder.tvShopLevel.setBackgroundResource(R.drawable.bg_de352f);
            holder.tvShopLevel.setVisibility(View.VISIBLE);
        } else {
            // Any other platform value hides the badge.
            holder.tvShopLevel.setVisibility(View.GONE);
        }

        // Gold status 1, 2, 3, 4 and 6 map to member icons 2, 3, 4, 5 and 6; for example status 3
        // shows ico_member_4. Status 5 and every other value hide the icon.
        if (item.getGoldstatus() == 1) {
            holder.imgShopType.setVisibility(View.VISIBLE);
            holder.imgShopType.setImageResource(R.drawable.ico_member_2);

        } else if (item.getGoldstatus() == 2) {
            holder.imgShopType.setVisibility(View.VISIBLE);
            holder.imgShopType.setImageResource(R.drawable.ico_member_3);

        } else if (item.getGoldstatus() == 3) {
            holder.imgShopType.setVisibility(View.VISIBLE);
            holder.imgShopType.setImageResource(R.drawable.ico_member_4);

        } else if (item.getGoldstatus() == 4) {
            holder.imgShopType.setVisibility(View.VISIBLE);
            holder.imgShopType.setImageResource(R.drawable.ico_member_5);

        } else if (item.getGoldstatus() == 6) {
            holder.imgShopType.setVisibility(View.VISIBLE);
            holder.imgShopType.setImageResource(R.drawable.ico_member_6);
        } else {
            holder.imgShopType.setVisibility(View.GONE);
        }

        // Skips empty areas and appends a space after each kept one. For example, ["设计", "", "翻译"]
        // gives "擅长：设计 翻译 ", with a trailing space.
        String goodAt = "擅长：";
        List<String> goodAtList = item.getServiceArea();
        for (String ga : goodAtList) {
            if(!TextUtils.isEmpty(ga)){
                goodAt += ga + " ";
            }
        }

        holder.goodAt.setText(goodAt);
        // Displayed as "成交" + count + the localized unit; for example a count of 12 gives "成交12"
        // followed by that unit.
        String longString2 = String.valueOf(item.getLatest_90_day_num());
        if (!TextUtils.isEmpty(longString2)) {
            holder.tvShopVol.setText("成交" + longString2 + Settings.resources.getString(R.string.pen));
        } else {
            holder.tvShopVol.setText("");
        }

        // Distance wins over city name. The divider `line` is visible only when one of the two is
        // shown.
        if (!TextUtils.isEmpty(item.getDistance())) {
            holder.tvCityName.setText(item.getDistance());
            holder.line.setVisibility(View.VISIBLE);

        } else if (!TextUtils.isEmpty(item.getCityName())) {
            holder.tvCityName.setText(item.getCityName());
            holder.line.setVisibility(View.VISIBLE);

        } else {
            holder.tvCityName.setText("");
            holder.line.setVisibility(View.GONE);
        }

        // Recycled holders still carry the previous shop's service views; clearing them stops rows
        // from piling up stale entries.
        if (holder.layoutServiceInfo.getChildCount() > 0) {
            holder.layoutServiceInfo.removeAllViews();
        }

        //添加服务列表
        if (item.getServiceList() != null && item.getServiceList().size() > 0) {
            // One service view is inflated per service, in list order, and added to the row's
            // container.
            for (int i = 0; i < item.getServiceList().size(); i++) {
                NearbyShopInfoServiceItem serviceItem = new NearbyShopInfoServiceItem();
                View view = serviceItem.initView(context, item.getServiceList().get(i));
                holder.layoutServiceInfo.addView(view);
            }
        }
        // Captured at bind time; the listener is replaced on every bind, so a recycled row always
        // opens the shop it currently shows.
        final String userId = item.getUserId();
        holder.layoutShopInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("select_shop", item.getUserId()));
                Bundle bundle = new Bundle();
                // String.valueOf turns a null id into the text "null".
                bundle.putString("user_id", String.valueOf(userId));
                ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);
                TCAgent.onEvent(context,
                        context.getResources().getString(R.string.point_nearby_shop),
                        String.valueOf(userId));
            }
        });

        // Runs for every row, not just ad rows, so a recycled holder that showed an ad gets
        // cleared and hidden.
        addAdLayout(holder, position);

    }

    /**
     * Rebuilds the ad block inside the row holder: it clears it, hides it, and only refills it
     * when the position and the stored ad both qualify.
     */
    private void addAdLayout(ViewHolder holder, int position) {
        if (holder.adLayout != null) {
            holder.adLayout.removeAllViews();
        }
        // Hidden by default; only the qualifying branch below makes it visible.
        holder.adLayout.setVisibility(View.GONE);
        //每隔20个内容的干扰item要插入一个广告 START_AD_POSITION表示以第几个位置开始插入
        if ((position == START_AD_POSITION || (position - START_AD_POSITION) == DIVID_NUM
                || (position != 0 && (position - START_AD_POSITION) % DIVID_NUM == 0))
                && null != flowRateAd && !TextUtils.isEmpty(flowRateAd.getBannerImage())) {

            //上面线
            View topLineView = new View(context);
            // Top and bottom 1-pixel gray rules frame the ad view.
            int colorLine = context.getResources().getColor(com.telnoren.platform.R.color.gray);
            topLineView.setBackgroundColor(colorLine);
            //下面线
            View bottomLineView = new View(context);
            int colorBottomLine = context.getResources().getColor(com.telnoren.platform.R.color.gray);
            bottomLineView.setBackgroundColor(colorBottomLine);

            //广告位
            FlowRateAdImageView flowRateAdImageView = new FlowRateAdImageView();
            // A new ad view is built on each qualifying bind; the children removed at the start of
            // this method are dropped.
            View adView = flowRateAdImageView.initView(context, flowRateAd);
            // Child order is rule, ad, rule, which places the rules above and below the ad in the
            // row.
            holder.adLayout.setVisibility(View.VISIBLE);
            holder.adLayout.addView(topLineView);
            holder.adLayout.addView(adView);
            holder.adLayout.addView(bottomLineView);

            // Sizing comes after `addView` because LinearLayout gives a child default layout
            // params only when it is added; before that `getLayoutParams()` is null.
            topLineView.getLayoutParams().width = BaseApplication.WIDTH;
            topLineView.getLayoutParams().height = 1;

            bottomLineView.getLayoutParams().width = BaseApplication.WIDTH;
            bottomLineView.getLayoutParams().height = 1;

        }
    }

    @Override
    public int getItemCount() {
        // Ads live inside shop rows, so the row count is exactly the shop count.
        return list.size();
    }


    public void addAll(List<NearByShopInfoResponse.DataBean.ShopListBean> list) {
        // Appends into the held list, which may be the caller's own list, and then redraws every
        // row.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void reset(List<NearByShopInfoResponse.DataBean.ShopListBean> list) {
        // Takes the new list by reference with no copy; later changes by the caller show up on the
        // next redraw.
        this.list = list;
        notifyDataSetChanged();
    }

    public void addAdInfo(FlowRateAdResponse.DataBean flowRateAd){
        // No notify is issued, so rows already on screen keep their old ad state until they are
        // rebound.
        this.flowRateAd = flowRateAd;
    }

    /**
     * Row view cache; fields are package-visible so the binding class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_shop_face)
        ImageView imgShopFace;
        @BindView(R.id.tv_shop_title)
        TextView tvShopTitle;
        @BindView(R.id.tv_shop_level)
        TextView tvShopLevel;
        @BindView(R.id.img_shop_type)
        ImageView imgShopType;
        @BindView(R.id.layout_shop_levels)
        LinearLayout layoutShopLevels;
        @BindView(R.id.tv_shop_vol)
        TextView tvShopVol;
        @BindView(R.id.tv_city_name)
        TextView tvCityName;
        @BindView(R.id.layout_shop_info)
        LinearLayout layoutShopInfo;
        @BindView(R.id.layout_service_info)
        LinearLayout layoutServiceInfo;
        @BindView(R.id.good_at)
        TextView goodAt;
        @BindView(com.hanks.htextview.R.id.line)
        View line;
        @BindView(R.id.ad_shop_layout)
        LinearLayout adLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Resolves all annotated fields once per holder through the matching binding class,
            // rather than once per bind.
            ButterKnife.bind(this, itemView);
        }
    }

}
