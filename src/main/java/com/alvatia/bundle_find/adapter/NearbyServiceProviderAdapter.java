/*
 * Feeds a RecyclerView with nearby service providers, an optional park header row at the top and a
 * load-more footer that is always the last row. getItemViewType and getItemCount both depend on
 * isShowPark, and onBindViewHolder uses the same one-row offset to turn a position back into a
 * provider index. addData appends a page of results, addDataAll replaces the whole list,
 * addNearbyPark turns on the header, and changeState sets the footer's state. Tapping a provider
 * logs the click, opens the shop page, and passes any ad info to the two ad managers built in the
 * constructor.
 */
package com.alvatia.bundle_find.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnoren.adver_bundle.add_value.AddValueMgr;
import com.telnoren.adver_bundle.click_cache.AdClickCacheMgr;
import com.telnoren.adver_bundle.model.ValueAddedAdv;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.bundle_find.model.FindServiceProvider;
import com.alvatia.bundle_find.model.GroupCategory;
import com.alvatia.bundle_find.model.Label;
import com.alvatia.bundle_find.model.NearbyPark;
import com.alvatia.bundle_find.utils.MeasureViewUtils;
import com.alvatia.bundle_find.utils.Tools;
import com.alvatia.bundle_find.view.LabelLinearLayout;
import com.alvatia.bundle_search_tab.model.IncreaseAdInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class NearbyServiceProviderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row view types. TYPE_ITEM is 0, and the code also compares positions with it to mean "the
     * first row".
     */
    static final int TYPE_HEAD = -1;
    static final int TYPE_ITEM = 0;
    static final int TYPE_FOOTER = 1;
    /**
     * Footer states stored in footer_state and chosen by changeState.
     */
    public static final int LOADING_MORE = 1;
    public static final int NO_MORE = 2;
    public static final int LOAD_FINISH = -1;
    private Context context;
    private List<FindServiceProvider> serviceProviders = new ArrayList<>();
    private NearbyPark nearbyPark;
    private boolean isShowPark = false;
    /**
     * Group id of the category, or 0 when the category is null. It is used as the prefix of the
     * shop click log name.
     */
    public int categoryId = 0;
    private int footer_state = LOADING_MORE;
    private AddValueMgr addValueMgr;
    private AdClickCacheMgr adClickCacheMgr;

    public NearbyServiceProviderAdapter(Context context, GroupCategory category) {
        this.context = context;
        if (category != null) {
            categoryId = category.getGroupId();
        }
        // Both ad managers are built around the top activity. If getting or casting that activity
        // throws, they are built with null instead, so the adapter is still created.
        try {
            addValueMgr = new AddValueMgr((ZbjBaseActivity) ZbjContainer.getInstance().getTopActivity());
            adClickCacheMgr = new AdClickCacheMgr((ZbjBaseActivity) ZbjContainer.getInstance().getTopActivity());
        } catch (Exception e) {
            addValueMgr = new AddValueMgr(null);
            adClickCacheMgr = new AdClickCacheMgr(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_HEAD) {
            View view = View.inflate(context, R.layout.layout_nearby_park, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            holder = new HeadViewHolder(view);
            // The header starts hidden. It is made visible only when it is bound while nearbyPark
            // is non-null.
            view.setVisibility(View.GONE);
        } else if (viewType == TYPE_ITEM) {
            View view = View.inflate(context, R.layout.layout_vp_item, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            holder = new MyViewHolder(view);

        } else if (viewType == TYPE_FOOTER) {
            View view = View.inflate(context, R.layout.layout_service_provider_load_more, null);
            // The footer is given a fixed height of 50, converted by MeasureViewUtils.display2dp.
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) MeasureViewUtils.display2dp(context, 50)));
            holder = new FootViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FindServiceProvider serviceProvider = null;
        // Maps a position to a provider. Example: with the park shown and 3 providers, there are 5
        // rows, and positions 1 to 3 read indexes 0 to 2. Without the park there are 4 rows, and
        // positions 0 to 2 read indexes 0 to 2. With the park shown, position 0 falls to the
        // second branch and reads index 0, but that row is the header, so the value is never used.
        // The footer position reads nothing.
        if (serviceProviders.size() > 0 && isShowPark && position != TYPE_ITEM && position < getItemCount() - 1) {
            serviceProvider = serviceProviders.get(position - 1);
        } else if (serviceProviders.size() > 0 && position < getItemCount() - 1) {
            serviceProvider = serviceProviders.get(position);
        }
        if (holder instanceof HeadViewHolder && nearbyPark != null) {
            ((HeadViewHolder) holder).itemView.setVisibility(View.VISIBLE);
            final String skipUrl = nearbyPark.getUrl();
            final String who = context.getResources().getString(R.string.find_whole_country);
            // The header title is the city name from the location map under "cityName" followed by
            // the park string. The same title is also passed to the web page that opens on a tap.
            final String whereStr = (String)Tools.getLocaltion(context).get("cityName");
            final String gradenName = whereStr + context.getResources().getString(R.string.park);
            String logoUrl = nearbyPark.getGardenImg();
            ((HeadViewHolder) holder).parkNameTextView.setText(gradenName);
            ZbjImageCache.getInstance().downloadImage(((HeadViewHolder) holder).parkImageView, logoUrl, R.drawable.shop_info_backgroup);
            ((HeadViewHolder) holder).parkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("garden", null));
                    skipGroup(context, skipUrl, gradenName);
                }
            });
        } else if (holder instanceof MyViewHolder && serviceProvider != null) {
            ((MyViewHolder) holder).timeLayout.setVisibility(View.GONE);
            ((MyViewHolder) holder).indexTextView.setVisibility(View.GONE);
            final String shopId = serviceProvider.getShopId();
            String shopPhoto = serviceProvider.getShopPhoto();
            String brandName = serviceProvider.getBrandName();
            int goldStatus = serviceProvider.getGoldStatus();
            int userType = serviceProvider.getUserType();
            FindServiceProvider.Ability ab = serviceProvider.getAbilityVO();
            List<Label> labels = new ArrayList<>();
            final IncreaseAdInfo adInfo = serviceProvider.getAdInfo();
            // A nonzero ad type adds a BRAND label. It is inserted at index 0 so it shows before
            // every other label.
            if (adInfo != null && adInfo.getAdType() != 0) {
                Label l = new Label();
                l.setType(Label.LabelType.BRAND);
                labels.add(0,l);
            }
            // User type 1 adds PERSON and 2 adds ENTERPRISE. Any other value adds no type label.
            if (userType == 1) {
                Label l = new Label();
                l.setType(Label.LabelType.PERSON);
                labels.add(l);
            } else if (userType == 2) {
                Label l = new Label();
                l.setType(Label.LabelType.ENTERPRISE);
                labels.add(l);
            }
            if (ab != null) {
                Label l = new Label();
                Label.LabelType.GRADE.setValue(ab.getAbilityName());
                l.setType(Label.LabelType.GRADE);
                labels.add(l);
            }
            // Gold status 3 or 7 adds DIAMOND, 4 or 8 adds CROWN, and 6 adds TONG. Any other
            // status adds no tier label.
            if (goldStatus == 3 || goldStatus == 7) {
                Label l = new Label();
                l.setType(Label.LabelType.DIAMOND);
                labels.add(l);
            } else if (goldStatus == 4 || goldStatus == 8) {
                Label l = new Label();
                l.setType(Label.LabelType.CROWN);
                labels.add(l);
            } else if (goldStatus == 6) {
                Label l = new Label();
                l.setType(Label.LabelType.TONG);
                labels.add(l);
            }
            String cityName = serviceProvider.getCityName();
            String distanceShow = serviceProvider.getDistanceShow();
            String lastQuarterIncomeTimes = serviceProvider.getLastQuarterIncomeTimes();
            List<String> expertList = serviceProvider.getExpertTagNames();
            String zj = context.getResources().getString(R.string.expert_);
            // Joins the expert tags with commas after the prefix string. For example, ["a","b"]
            // gives prefix + "a,b". A leading tag that trims to empty is not followed by a comma.
            if (expertList != null && expertList.size() > 0) {
                String str = "";
                for (String s : expertList) {
                    if (!"".equals(str.trim())) {
                        s = str + "," + s;
                    }
                    str = s;
                }
                zj += str;
            }

            ((MyViewHolder) holder).nameTextView.setText(brandName);
            ZbjImageCache.getInstance().downloadImage(((MyViewHolder) holder).faceImageView, shopPhoto, R.drawable.default_face);
            ((MyViewHolder) holder).labelLayout.currentLabelView(labels);
            ((MyViewHolder) holder).loaclTextView.setText(distanceShow);
            ((MyViewHolder) holder).loaclTextView.setVisibility(TextUtils.isEmpty(distanceShow) ? View.GONE : View.VISIBLE);
            ((MyViewHolder) holder).splitCity.setVisibility(TextUtils.isEmpty(distanceShow) ? View.GONE : View.VISIBLE);
            String dealCountPrefix = context.getResources().getString(R.string.service_provider_deal_count1);
            String dealCountSuffix = context.getResources().getString(R.string.service_provider_deal_count2);
            // Only the count and the suffix are inside the font tag, so Html.fromHtml colours them
            // while the prefix keeps the default colour.
            String target = dealCountPrefix + "<font color=\"#FF6900\">" + lastQuarterIncomeTimes + dealCountSuffix + "</font>";
            ((MyViewHolder) holder).scoreCountTextView.setText(Html.fromHtml(target));
            ((MyViewHolder) holder).expertTextView.setText(zj);
            ((MyViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On a tap, the click is logged first, then the shop page opens, then the ad
                    // click is reported. The ad step does nothing for providers without ad info.
                    dealTabClick(shopId);
                    skipShop(context, shopId);
                    onAdvClick(v,adInfo);
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // A footer at position 0 means it is the only row: there are no providers and no park
            // header.
            if (position == 0) {
                footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                footViewHolder.loadMoreTextView.setVisibility(View.GONE);
            }
            // LOADING_MORE shows the spinner and the loading text. NO_MORE shows only the
            // no-more-data text. LOAD_FINISH hides the whole footer.
            switch (footer_state) {
                case LOADING_MORE:
                    footViewHolder.itemView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setText(context.getResources().getString(R.string.loading_));
                    break;
                case NO_MORE:
                    footViewHolder.itemView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setVisibility(View.VISIBLE);
                    footViewHolder.loadMoreTextView.setText(context.getResources().getString(R.string.find_no_more_data));
                    break;
                case LOAD_FINISH:
                    footViewHolder.itemView.setVisibility(View.GONE);
                    footViewHolder.loadMoreProgressBar.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setVisibility(View.GONE);
                    footViewHolder.loadMoreTextView.setText(context.getResources().getString(R.string.data_finish_));
                    break;
            }

        }
    }

    /**
     * Converts the ad info once, then fires the value-added manager's listener and the click-cache
     * listener in that order, each only if it exists. A null ad info skips everything.
     */
    private void onAdvClick(View v,IncreaseAdInfo increaseAdInfo){
        if (increaseAdInfo!=null) {
            ValueAddedAdv advMapObj = ZbjCommonUtils.covertToAddAdv(increaseAdInfo);
            AddValueMgr.ExtObject<String> extObject = addValueMgr.getExtObject(null, advMapObj);
            if(extObject.getListener()!=null)
            {
                extObject.getListener().onClick(v);
            }
            //插入缓存
            AdClickCacheMgr.AdClickExtObject obj = adClickCacheMgr.getExtObject(v.getContext(), advMapObj);
            if(obj.getListener()!=null)
            {
                obj.getListener().onClick(v);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With the park shown, row 0 is the header and the last row is the footer. Without it,
        // only the last row is special. Every other row is a provider.
        if (isShowPark) {
            if (position == TYPE_ITEM) {
                return TYPE_HEAD;
            } else if (position + 1 == getItemCount()) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        } else {
            if ((position + 1) == getItemCount()) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts one extra row for the footer, plus one more when the park header is shown. An
        // empty list still has at least the footer.
        if (isShowPark) {
            return serviceProviders.size() + 2;
        } else {
            return serviceProviders.size() + 1;
        }
    }

    /**
     * Appends a page of results to the end. A null or empty page is ignored and does not refresh
     * the list.
     */
    public void addData(List list) {
        if (list != null && list.size() != 0) {
            serviceProviders.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all providers. A null or empty list leaves the current providers in place instead
     * of clearing them.
     */
    public void addDataAll(List list) {
        if (list != null && list.size() != 0) {
            if (serviceProviders.size() > 0) {
                serviceProviders.clear();
            }
            serviceProviders.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Turns on the header row, which shifts every provider row down by one. Nothing in this class
     * turns it off again.
     */
    public void addNearbyPark(NearbyPark nearbyPark) {
        this.nearbyPark = nearbyPark;
        isShowPark = true;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it are shown only after a
     * refresh.
     */
    public List<FindServiceProvider> getServiceProviders() {
        return serviceProviders;
    }

    /**
     * Stores the footer state and refreshes the list so the footer is bound again in the new
     * state.
     */
    public void changeState(int state) {
        footer_state = state;
        notifyDataSetChanged();
    }


    /**
     * True only in the NO_MORE state. LOAD_FINISH returns false.
     */
    public boolean isLoadingFinish() {
        return footer_state == NO_MORE;
    }

    /**
     * Opens the "shop_detail" bundle with the shop id under the "user_id" key.
     */
    public void skipShop(Context context, String shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", shopId);
        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);
    }

    /**
     * Opens the "web" bundle with the park's URL and the title shown in the header.
     */
    public void skipGroup(Context context, String url, String gradenName) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", gradenName);
        ZbjContainer.getInstance().goBundle(context, "web", bundle);
    }

    /**
     * 点击数据报表
     *
     * @param shopId
     */
    private void dealTabClick(String shopId) {
        // The int is joined to the string, so category 12 with shop "abc" is logged as "12abc".
        String name = categoryId + shopId;
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop", name));
    }


    /**
     * Holds the views of one provider row. Every field is looked up once here, and
     * onBindViewHolder refills them on each bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView faceImageView;
        private TextView indexTextView;
        private TextView nameTextView;
        private LabelLinearLayout labelLayout;
        private LinearLayout timeLayout;
        private TextView loaclTextView;
        private ImageView splitCity;
        private TextView scoreCountTextView;
        private TextView expertTextView;

        public MyViewHolder(View itemView) {
            super(itemView);
            faceImageView = (ImageView) itemView.findViewById(R.id.face_image_view);
            indexTextView = (TextView) itemView.findViewById(R.id.index_text_view);
            nameTextView = (TextView) itemView.findViewById(R.id.service_provider_name_text_view);
            labelLayout = (LabelLinearLayout) itemView.findViewById(R.id.label_layout);
            timeLayout = (LinearLayout) itemView.findViewById(R.id.time_layout);
            loaclTextView = (TextView) itemView.findViewById(R.id.local_text_view);
            splitCity = (ImageView) itemView.findViewById(R.id.split_city);
            scoreCountTextView = (TextView) itemView.findViewById(R.id.score_count_text_view);
            expertTextView = (TextView) itemView.findViewById(R.id.expert_text_view);
        }
    }

    /**
     * Holds the park image, the tappable park frame and the park name of the header row.
     */
    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        private ImageView parkImageView;
        private FrameLayout parkLayout;
        private TextView parkNameTextView;

        public HeadViewHolder(View itemView) {
            super(itemView);
            parkImageView = (ImageView) itemView.findViewById(R.id.park_image_view);
            parkLayout = (FrameLayout) itemView.findViewById(R.id.park_layout);
            parkNameTextView = (TextView) itemView.findViewById(R.id.park_name_text_view);
        }
    }

    /**
     * Holds the footer's spinner and text, whose visibility follows footer_state.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar loadMoreProgressBar;
        private TextView loadMoreTextView;

        public FootViewHolder(View itemView) {
            super(itemView);
            loadMoreProgressBar = (ProgressBar) itemView.findViewById(R.id.load_more_progress_bar);
            loadMoreTextView = (TextView) itemView.findViewById(R.id.load_more_text_view);
        }
    }

}
