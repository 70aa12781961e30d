/*
 * Shows case cards in a RecyclerView with one footer row after them, whose look follows the load
 * state set by setLoadState. Each card shows either a case (cover, title, labels, views, city) or,
 * for entries flagged isExp, a prompt that opens a web form. Clicks log an event that depends on
 * pageTye and open the case detail bundle. Grid and staggered layouts are both handled so the
 * footer spans the full width.
 */
package com.alvatia.bundle_find.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_find.model.CaseInfo;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.ShowUtils;
import com.alvatia.widget.ZBJFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例适配器
 */
public class FindCaseRycAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Page kinds passed as pageTye. They choose the click log name, whether the detail page shows
     * recommended cases, and whether the city is shown.
     */
    public static final int CASE_CENTER = 0;
    public static final int CASE_LIST = 1;
    public static final int CASE_RECOMMEND = 2;
    /**
     * Stays -1 until the constructor stores the caller's page kind.
     */
    private int pageTye = -1;

    private List<CaseInfo> data;
    private Context mContext;

    /**
     * TYPE_ITEM and TYPE_FOOTER are the only view types getItemViewType returns.
     */
    private final int TYPE_ITEM = 1;
    //  表明当前类型是脚布局
    private final int TYPE_FOOTER = 2;

    //  上拉加载，下拉刷新状态标识
    private int loadState = 2;
    //  上拉加载
    public final int LOADING = 1;
    //  加载完成
    public final int LOADING_COMPLETE = 2;
    //  加载到底
    public final int LOADING_END = 3;

    /**
     * Null or empty means no category, which gives the generic prompt title and intention text.
     */
    private String mCategoryName = null;

    public FindCaseRycAdapter(Context context, int pageTye, String mCategoryName) {
        data = new ArrayList<>();
        this.mContext = context;
        this.pageTye = pageTye;
        this.mCategoryName = mCategoryName;
    }

    /**
     * Replaces the list reference without notifying, so the caller must trigger a refresh
     * afterwards.
     */
    public void setData(List<CaseInfo> data) {
        this.data = data;
    }

    /**
     * Returns the live list, so callers that change it change what the adapter binds.
     */
    public List<CaseInfo> getData() {
        return data;
    }

    /**
     * The last position is the footer. With 3 cases getItemCount is 4, so position 3 is
     * TYPE_FOOTER and positions 0 to 2 are cases.
     */
    @Override
    public int getItemViewType(int position) {
        //  如果布局是最后一个条目，他的类型就是TYPE_FOOTER，否则就是TYPE_ITEM。
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_new_find_home_case_main_item, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_footer, parent, false);
            return new FootViewHolder(view);
        }
        // Any other view type gets no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Position indexes data directly because the footer comes after every case.
            CaseInfo info = getData().get(position);
            // Only the CardView field is hidden here, not the holder's root view, so the prompt
            // layout in the same row can stay visible.
            if (info.isExp()) {
                ((ItemViewHolder) holder).itemView.setVisibility(View.GONE);
                ((ItemViewHolder) holder).expManagerView.setVisibility(View.VISIBLE);
                String title;
                // With a category the title is split over two lines around the category name;
                // otherwise it is a single fixed line.
                if(null != mCategoryName && !"".equals(mCategoryName)){
                    title = "没有喜欢的\n" + mCategoryName + "案例？";

                }else{
                    title = "没有喜欢的案例？";
                }
                itemViewHolder.tvExpTitle.setText(title);

                itemViewHolder.btnExp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealExpClick();
                    }
                });
            } else {
                ((ItemViewHolder) holder).itemView.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).expManagerView.setVisibility(View.GONE);
                dealItem(itemViewHolder, info);
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // LOADING_COMPLETE uses INVISIBLE so the footer keeps its height, while LOADING_END
            // removes the spinner and text and shows the end row.
            switch (loadState) {
                case LOADING:
                    footViewHolder.pbLoading.setVisibility(View.VISIBLE);
                    footViewHolder.tvLoading.setVisibility(View.VISIBLE);
                    footViewHolder.llEnd.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE:
                    footViewHolder.pbLoading.setVisibility(View.INVISIBLE);
                    footViewHolder.tvLoading.setVisibility(View.INVISIBLE);
                    footViewHolder.llEnd.setVisibility(View.GONE);
                    break;
                case LOADING_END:
                    footViewHolder.pbLoading.setVisibility(View.GONE);
                    footViewHolder.tvLoading.setVisibility(View.GONE);
                    footViewHolder.llEnd.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Binds one case into a card and sets the click handler that records the view and opens the
     * detail page.
     */
    private void dealItem(ItemViewHolder itemViewHolder, CaseInfo info) {
        String coverFileUrl = info.getCoverFileUrl();
        String title = info.getTitle();
        String brandname = info.getBrandname();
        final String caseId = info.getCaseId();
        String cityName = info.getCityName();
        Integer views = info.getViews();
        List<String> label = info.getLabel();
        // Corners are rounded by 6 px, and the disk cache keeps the transformed image rather than
        // the source.
        RequestOptions mGlideOptions = RequestOptions.bitmapTransform(new RoundedCorners(6))  //圆角
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.default_ico)//加载中设置的图片
                .error(R.drawable.ic_picture_loadfailed);//加载失败设置的图片

        Glide.with(itemViewHolder.ivFace).load(coverFileUrl).apply(mGlideOptions).into(itemViewHolder.ivFace);
        itemViewHolder.tvTitle.setText(title);
        // Cases already opened (isCheck) get the lighter grey title, so they stay grey when the
        // row is bound again.
        itemViewHolder.tvTitle.setTextColor(mContext.getResources().getColor(info.isCheck() ? R.color._999999 : R.color._333333));
        itemViewHolder.tvNike.setText(brandname);
        // A null view count hides the counter instead of showing zero.
        if (null != views) {
            itemViewHolder.tvCount.setVisibility(View.VISIBLE);
            itemViewHolder.tvCount.setText(ShowUtils.showInteger(views));
        } else {
            itemViewHolder.tvCount.setVisibility(View.GONE);
        }

        if (label != null && !label.isEmpty()) {
            itemViewHolder.tagFlowLayout.setVisibility(View.VISIBLE);
            // Old tags are removed first because a recycled holder still holds the tags of its
            // previous case.
            itemViewHolder.tagFlowLayout.removeAllViews();
            for (int i = 0; i < label.size(); i++) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_case_tag_1, null);
                textView.setText(label.get(i));
                itemViewHolder.tagFlowLayout.addView(textView);
            }
        } else {
            itemViewHolder.tagFlowLayout.setVisibility(View.GONE);
        }

        //案例列表页且有城市名时显示地区,否则隐藏
        if (pageTye == CASE_LIST && null != cityName && !"".equals(cityName.trim())) {
            itemViewHolder.tvLocal.setText(cityName);
            itemViewHolder.tvLocal.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.tvLocal.setVisibility(View.GONE);
        }

        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is looked up in the clicked card so it turns grey at once, and isCheck
                // keeps it grey on later binds.
                TextView textView = (TextView) v.findViewById(com.telnoren.face.R.id.tv_title);
                textView.setTextColor(mContext.getResources().getColor(R.color._999999));
                info.setCheck(true);
                boolean showRecommendCase = false;
                // CASE_CENTER and CASE_LIST each log their own click name and ask the detail page
                // for recommended cases; CASE_RECOMMEND logs nothing and turns them off.
                if(pageTye == CASE_CENTER){
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_case", caseId));
                    showRecommendCase = true;
                }else if(pageTye == CASE_LIST){
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("case", caseId));
                    showRecommendCase = true;
                }else{
                    showRecommendCase = false;
                }
                // A caseId that Long.parseLong cannot parse is caught here, so the click only logs
                // a warning and does not navigate.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putLong("directoryId", Long.parseLong(caseId));
                    bundle.putBoolean("showRecommendCase", showRecommendCase);
                    ZbjContainer.getInstance().goBundle(mContext, "shopcase_detail", bundle);
                } catch (Exception e) {
                    ZbjLog.w("Case-skip", "案例Id转换失败");
                }
            }
        });

    }

    /**
     * Builds the web form URL from a fixed scene name plus an intention text, then opens it in the
     * web bundle.
     */
    private void dealExpClick() {
        String inentation = "雇主在浏览" + (null != mCategoryName && !"".equals(mCategoryName) ? mCategoryName : "没有喜欢的案例？") + "案例时提交";
        Bundle bundle = new Bundle();
        String manageUrl = Config.ENTERPRISE_MANAGER_URL + "sceneName=sz案例中心";
        if (!TextUtils.isEmpty(inentation)) {
            // The intention text is URL-encoded because it contains non-ASCII text and spaces.
            manageUrl += "&intention=" + Uri.encode(inentation);

        }

        bundle.putString("url", manageUrl);
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
    }

    @Override
    public int getItemCount() {
        // One more than the case count, for the footer row.
        return data.size() + 1;
    }

    /**
     * Counts only cases, without the footer.
     */
    public int getCount() {
        return data.size();
    }

    /**
     * Holds the card views and the prompt views, because one layout contains both.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Shadows the ViewHolder's own itemView; it refers to the item_layout card, not the
         * inflated root.
         */
        CardView itemView;
        ImageView ivFace;
        TextView tvTitle;
        TextView tvNike;
        TextView tvCount;
        TextView tvLocal;
        ZBJFlowLayout tagFlowLayout;
        //找不到喜欢的案例的界面
        LinearLayout expManagerView;
        TextView tvExpTitle;
        Button btnExp;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = (CardView) itemView.findViewById(R.id.item_layout);
            ivFace = (ImageView) itemView.findViewById(R.id.iv_face);
            tvTitle = (TextView) itemView.findViewById(com.telnoren.face.R.id.tv_title);
            tvNike = (TextView) itemView.findViewById(R.id.tv_nike);
            tvCount = (TextView) itemView.findViewById(R.id.tv_count);
            tvLocal = (TextView) itemView.findViewById(R.id.tv_local);
            tagFlowLayout = (ZBJFlowLayout) itemView.findViewById(R.id.flow_tag_lay);

            expManagerView = (LinearLayout) itemView.findViewById(R.id.exp_manager_layout);
            tvExpTitle = (TextView) itemView.findViewById(R.id.title_tv);
            btnExp = (Button) itemView.findViewById(R.id.exp_btn);

            // Height is set from screen width in integer math, multiplying before dividing. For
            // example, a width of 1080 with 30 dp at 90 px gives (1080 - 90) * 11 / 36 = 302.
            ivFace.getLayoutParams().height = (BaseApplication.WIDTH-ZbjConvertUtils.dip2px(mContext,30.0F))*11/36;
        }
    }

    /**
     * Holds the footer's spinner, loading text and end-of-list row.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {

        ProgressBar pbLoading;
        TextView tvLoading;
        LinearLayout llEnd;

        FootViewHolder(View view) {
            super(view);
            pbLoading = (ProgressBar) view.findViewById(R.id.pb_loading);
            tvLoading = (TextView) view.findViewById(R.id.tv_loading);
            llEnd = (LinearLayout) view.findViewById(R.id.ll_end);
        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // GridLayoutManager gets a span lookup so the footer fills a whole row while each case
        // uses one cell.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // 如果当前是footer的位置，那么该item占满整行，正常情况下占据1个单元格
                    return type == TYPE_FOOTER ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * StaggeredGridLayoutManager has no span lookup, so the footer is marked full-span when it
     * attaches.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // A view with no layout params yet is left alone.
        if (layoutParams == null) {
            return;
        }
        if (holder instanceof FootViewHolder && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            p.setFullSpan(true);
        }
    }

    //  更新上拉加载状态
    public void setLoadState(int state) {
        // Refreshes every row so the footer is bound again with the new state.
        loadState = state;
        notifyDataSetChanged();
    }
}
