/*
 * Shows the user's favorite cases in a RecyclerView, followed by recommended cases, or an
 * empty-state row in place of the favorites when there are none. Favorites live in dataList and
 * recommendations in recommendList; getItemCount and getItemViewType derive every row's type from
 * those two sizes, and onBindViewHolder subtracts an offset so recommend rows are bound by index
 * through UserFavorityRecommendUtils. Each favorite row wires its own click handlers: open detail
 * (and mark the title visited), cancel the favorite through the page view, or share. Rows are
 * removed only through deleteItem or deleteFavorityItem, which refresh the whole list.
 */
package com.alvatia.bundle_basic.user.favority.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.statistics.click.ZbjClickManager;
import com.bumptech.glide.Glide;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.user.favority.model.ExampleInfo;
import com.alvatia.bundle_basic.user.favority.view.UserFavoritesCaseView;
import com.alvatia.bundle_find.model.CaseInfo;
import com.alvatia.bundle_share.ShopCaseShareData;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.GlideRoundedCornersTransform;
import com.alvatia.utils.ShowUtils;
import com.alvatia.widget.ZBJFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jios.elemt.swipe.SwipeMenuLayout;

/**
 * @description 我的收藏->案例collection
 */
public class UserFavorityCaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Favorites in display order; a row's adapter position equals its index here, since these rows
     * come first.
     */
    private List<ExampleInfo> dataList = new ArrayList<>();

    private Context context;

    private UserFavoritesCaseView view;

    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    /**
     * Appended after the favorites or after the empty row; its size is the number of recommend
     * rows.
     */
    private List<CaseInfo> recommendList = new ArrayList<>();//推荐数据

    /**
     * Helper that binds a recommend row given its index into the list handed to it in
     * setRecommendList or addRecommendList.
     */
    private UserFavorityRecommendUtils favorityRecommendUtils;

    /**
     * Case ids opened during this adapter's lifetime, kept only in memory; their titles are drawn
     * grey on every later bind, so recycled holders stay consistent.
     */
    private final Set<String> visitedCaseIds = new HashSet<>();

    /**
     * Shop avatar size in pixels, converted once from 15dp in the constructor and used for both
     * width and height of the download.
     */
    private int faceSize = 0;

    /**
     * With isAdd false the list is replaced, otherwise the page is appended; a full refresh is
     * used because the recommend offsets shift whenever the favorite count changes.
     */
    public void setDataList(List<ExampleInfo> activitys, boolean isAdd) {
        if (!isAdd) {
            dataList.clear();
        }
        dataList.addAll(activitys);
        notifyDataSetChanged();
    }

    public List<ExampleInfo> getDataList() {
        return dataList;
    }

    /**
     * 设置推荐数据
     */
    public void setRecommendList(List<CaseInfo> recommendList) {
        // The adapter's own list is cleared and refilled, and then that list is handed to the
        // helper so both index the same items.
        this.recommendList.clear();
        this.recommendList.addAll(recommendList);
        favorityRecommendUtils.setRecommendCaseList(this.recommendList);
        notifyDataSetChanged();
    }

    /**
     * 增加推荐数据
     */
    public void addRecommendList(List<CaseInfo> list) {
        this.recommendList.addAll(list);
        favorityRecommendUtils.setRecommendCaseList(this.recommendList);
        notifyDataSetChanged();
    }

    /**
     * The helper and faceSize are created here, so setRecommendList and bindCase rely on the
     * constructor having run with a usable context.
     */
    public UserFavorityCaseAdapter(Context context, UserFavoritesCaseView view) {
        this.context = context;
        this.view = view;
        favorityRecommendUtils = new UserFavorityRecommendUtils(context);
        faceSize = ZbjConvertUtils.dip2px(context, 15);
    }

    /**
     * Each type gets its own layout; any other viewType value leaves the holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_EMPTY) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_service_empty_view, parent, false);
            viewHolder = new EmptyViewHolder(itemView);
        } else if (viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_case_collection, parent, false);
            viewHolder = new ItemViewHolder(itemView);
        }else if (viewType == TYPE_FOOTER) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.layout_gerenal_recommend_case_item, parent, false);
            viewHolder = new RecommendViewHolder(itemView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            bindCase((ItemViewHolder) holder, position);
        } else if (holder instanceof EmptyViewHolder) {
            bindEmptyView((EmptyViewHolder) holder);
        }else if (holder instanceof RecommendViewHolder) {
            // With no favorites, position 0 is the empty row, so recommends start at 1; otherwise
            // they start right after the favorites. Example: 3 favorites and 2 recommends give
            // positions 3 and 4, bound as recommend indexes 0 and 1; with 0 favorites, positions 1
            // and 2 map to 0 and 1.
            if(dataList != null && dataList.size() <= 0){
                bindRecommendView((RecommendViewHolder) holder, position - 1);
            }else{
                bindRecommendView((RecommendViewHolder) holder, position - dataList.size());
            }
        }
    }

    /**
     * position + 1 <= size is the same as position < size, so favorites fill positions 0..size-1
     * and everything after is a recommend row.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataList.size() == 0 && position == 0) {
            return TYPE_EMPTY;
        } else if (position + 1 <= dataList.size()) {
            return TYPE_ITEM;
        } else {
            return TYPE_FOOTER;
        }
    }

    /**
     * The empty row takes one slot only when there are no favorites: 0 favorites and 2 recommends
     * give 3 rows, 4 favorites and 2 recommends give 6.
     */
    @Override
    public int getItemCount() {
        if (dataList.size() == 0) {
            return getRecommendCount() + 1;
        } else {
            return dataList.size() + getRecommendCount();
        }
    }

    public int getRecommendCount(){
        return recommendList.size();
    }

    /**
     * 设置推荐数据
     */
    private void bindRecommendView(final RecommendViewHolder holder, final int realPosition){
        favorityRecommendUtils.bindRecommendCaseView(holder, realPosition);
    }



    /**
     * The button text and its click handler are set on every bind, so a recycled empty holder is
     * always fully reset.
     */
    private void bindEmptyView(EmptyViewHolder holder) {
        holder.contentView.setText("暂无收藏，马上去发掘精彩案例");
        holder.goHomeView.setText("去案例中心看看");
        holder.goHomeView.setOnClickListener(view -> goHomePage());
    }

    /**
     * Logs the click before navigating; the bundle passes skipTab 0 and currentTab 1 to the "main"
     * target.
     */
    private void goHomePage() {
        //打点
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_trade", null));
        //跳转首页
        Bundle homeBundle = new Bundle();
        homeBundle.putInt("skipTab", 0);
        homeBundle.putInt("currentTab", 1);
        ZbjContainer.getInstance().goBundle(context, "main", homeBundle);
    }

    /**
     * position is used directly as a dataList index, which is valid because favorites occupy the
     * first positions.
     */
    private void bindCase(ItemViewHolder holder, int position) {
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        final ExampleInfo info = dataList.get(position);
        if (info == null) {
            return;
        }
        //案例封面
        String coverUrl = info.getCoverFileUrl();
        loadRoundedCorners(holder.imgCase, coverUrl, R.color._dddddd, ZbjConvertUtils.dip2px(context, 4),
                GlideRoundedCornersTransform.CornerType.LEFT);
        //服务商头像
        ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(
                holder.imgShopFace, info.getShopPhoto(), faceSize, faceSize, R.drawable.default_ico);
        //是否精品
        Boolean isPrecise = info.getPrecise();
        // A null flag is treated as not precise, so the tag is hidden in that case too.
        if (isPrecise == null || !info.getPrecise()) {
            holder.tvPreciseTag.setVisibility(View.GONE);
        } else {
            holder.tvPreciseTag.setVisibility(View.VISIBLE);
        }
        //案例名称
        holder.tvCaseName.setText(info.getTitle());
        // The color is set in both branches so a recycled holder never keeps grey text from an
        // earlier visited case.
        if (visitedCaseIds.contains(info.getCaseId())) {
            holder.tvCaseName.setTextColor(Color.parseColor("#999999"));
        } else {
            // titleColors is the layout's original color state list, captured when the holder was
            // created.
            holder.tvCaseName.setTextColor(holder.titleColors);
        }
        //浏览量
        holder.tvCount.setText(ShowUtils.showInteger(info.getViews()));
        //赞
        holder.tvZan.setText(ShowUtils.showInteger(info.getThumbsUp()));
        //服务商名称
        holder.tvShopName.setText(info.getShopName());
        //所在城市
        holder.tvCity.setText(info.getCityName());
        //删除全部的标签
        holder.tagFlowLay.removeAllViews();
        //案例的标签
        List<String> tagList = info.getLabel();
        if (tagList != null && !tagList.isEmpty()) {
            for (int i = 0; i < tagList.size(); i++) {
                // Each tag is inflated without a parent so the flow layout applies its own layout
                // parameters when adding it.
                TextView tagTv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_case_tag_1, null);
                tagTv.setText(tagList.get(i));
                holder.tagFlowLay.addView(tagTv);
            }
        }
        // Hides the tag area when no tags were added, which covers both a null and an empty label
        // list.
        holder.tagFlowLay.setVisibility(holder.tagFlowLay.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        holder.contentLay.setOnClickListener(v -> {
            //打点
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("case_detail", info.getShopId() + "-" + info.getCaseId()));
            //跳转到案例详情
            Bundle bundle = new Bundle();
            // The case id is stored as a String but sent as a long, so it must be a decimal number
            // for Long.parseLong.
            bundle.putLong("directoryId", Long.parseLong(info.getCaseId()));
            bundle.putBoolean("showRecommendCase",true);
            ZbjContainer.getInstance().goBundle(context, "shopcase_detail", bundle);
            // The id is recorded after navigation starts, and the title turns grey at once without
            // waiting for a rebind.
            visitedCaseIds.add(info.getCaseId());
            holder.tvCaseName.setTextColor(Color.parseColor("#999999"));
        });
        //解除收藏
        holder.btCancel.setOnClickListener(v -> {
            // Only asks the page view to cancel the favorite by favId; the list here changes only
            // when deleteFavorityItem or deleteItem is called.
            view.deleteFavorityCase(info.getFavId());
            // Closes the swipe menu currently held in SwipeMenuLayout's cache, if any, so the
            // revealed buttons do not stay open.
            if (SwipeMenuLayout.getViewCache() != null) {
                SwipeMenuLayout.getViewCache().quickClose();
            }
        });
        //分享
        holder.btShare.setOnClickListener(v -> {
            doShare(info);
        });
    }

    public void toService(long serviceId) {
        //跳转到服务详情
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", "" + serviceId);
        ZbjContainer.getInstance().goBundle(context, "service", bundle);
    }

    /**
     * The URL is resolved through ZbjImageCache first; the memory cache is skipped, the
     * placeholder shows while loading, and only the corners chosen by cornerType are rounded.
     */
    public void loadRoundedCorners(ImageView imageView, String url, @DrawableRes int placeImgId, float borderRadius, GlideRoundedCornersTransform.CornerType cornerType) {
        String imageUrl = ZbjImageCache.getUrl(url);
        if (imageView == null || imageView.getContext() == null) {
            return;
        }

        Glide.with(imageView.getContext())
                .load(imageUrl)
                .skipMemoryCache(true)
                .placeholder(placeImgId)
                .transform(new GlideRoundedCornersTransform(borderRadius, cornerType))
                .into(imageView);
    }

    public void toShop(long shopId) {
        //跳转到店铺
        Bundle bundle = new Bundle();
        bundle.putString("user_id", "" + shopId);
        ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle);
    }

    /**
     * When CommonUtils.isFastClick() is true it returns before logging, so a skipped tap records
     * no share event either.
     */
    public void doShare(ExampleInfo exampleInfo) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        //打点
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("share",null));

        //分享
        ShopCaseShareData shopCaseShareData = new ShopCaseShareData();
        shopCaseShareData.exampleInfo = exampleInfo;
        ZBJShareUtils.Companion.doServiceCaseShare(context,shopCaseShareData,null);
    }

    /**
     * Out-of-range positions are ignored; the full refresh also recalculates the empty row and the
     * recommend offsets.
     */
    public void deleteItem(int pos) {
        if (pos < 0 || pos >= dataList.size()) {
            return;
        }
        dataList.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Removes only the first favorite whose favId matches; when no favorite matches, nothing
     * changes.
     */
    public void deleteFavorityItem(long favorityId) {
        for (int i = 0; i < dataList.size(); i++) {
            if (favorityId == dataList.get(i).getFavId()) {
                deleteItem(i);
                break;
            }
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        View itemView, contentLay;
        ImageView imgCase;
        QMUIRoundButton tvPreciseTag;
        TextView tvCaseName, tvCount, tvZan, tvShopName, tvCity;
        /**
         * Holds the title's original colors so bindCase can restore them after a row has been
         * shown in grey.
         */
        ColorStateList titleColors;
        ImageView imgShopFace;
        ZBJFlowLayout tagFlowLay;
        Button btCancel, btShare;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            contentLay = itemView.findViewById(R.id.item_content_layout);
            imgCase = itemView.findViewById(R.id.img_case);
            tvPreciseTag = itemView.findViewById(R.id.tv_precise_tag);
            tvCaseName = itemView.findViewById(R.id.tv_case_name);
            titleColors = tvCaseName.getTextColors();
            tagFlowLay = itemView.findViewById(R.id.flow_tag_lay);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvZan = itemView.findViewById(R.id.tv_zan);
            imgShopFace = itemView.findViewById(R.id.img_shop_face);
            tvCity = itemView.findViewById(R.id.tv_city);
            tvShopName = itemView.findViewById(R.id.tv_shop_name);
            btCancel = itemView.findViewById(R.id.bt_cancel);
            btShare = itemView.findViewById(R.id.bt_share);
        }
    }

    //空数据
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView contentView;
        TextView goHomeView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            contentView = (TextView)
                    itemView.findViewById(R.id.empty_content_view);
            goHomeView = (TextView) itemView.findViewById(R.id.empty_text_view);
        }
    }
}
