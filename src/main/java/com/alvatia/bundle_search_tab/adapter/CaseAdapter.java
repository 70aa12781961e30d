/*
 * Feeds a RecyclerView with case cards. Each card shows a cover image, title, price, city and
 * distance, shop name and user-type tag. Tapping a card logs a click and then opens the case
 * detail screen through the container, passing the case id. The cards at positions 9, 19 and 29
 * also show a tag block for classify, industry or theme, built from the facet list, and every
 * other card hides that block. addMoreItemData appends, resetItemData replaces and
 * removeAllItemData clears the data, and each change notifies the whole data set.
 */
package com.alvatia.bundle_search_tab.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_search_tab.model.CaseInFirstTabResponse;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.view.TagBlockView;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CaseAdapter extends RecyclerView.Adapter<CaseAdapter.ViewHolder> {

    /**
     * The constructor replaces this initial list with the caller's list object, so later add and
     * clear calls modify that same list.
     */
    protected List<CaseInFirstTabResponse.CaseInfo> mDataList=new ArrayList<>();

    private Context mContext;
    private List<FacetInfo> facetInfos;
    private int maxWidth;

    public CaseAdapter(Context context, List<CaseInFirstTabResponse.CaseInfo> list, List<FacetInfo> facetInfos) {
        mDataList = list;
        if (mDataList == null){
            mDataList=new ArrayList<>();
        }
        mContext = context;
        this.facetInfos = facetInfos;
        // Text-width limit for the shop name plus user-type tag. For example, on a 1080 px wide
        // screen where 215 dp converts to 645 px, maxWidth is 435 px.
        maxWidth = BaseApplication.WIDTH - DensityUtils.dip2px(context,215.0F);
    }

    /**
     * 跳转案例详情
     */
    public void toCase(long caseId) {
        Bundle bundle = new Bundle();
        // The case id is passed to the detail bundle under the key "directoryId".
        bundle.putLong("directoryId",caseId);
        ZbjContainer.getInstance().goBundle(mContext, "shopcase_detail", bundle);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public CaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_case, parent, false);
        CaseAdapter.ViewHolder mViewHolder = new CaseAdapter.ViewHolder(mView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(CaseAdapter.ViewHolder holder, int position) {
        // Positions are zero-based, so these are the 10th, 20th and 30th cards. Every other
        // position must hide the block, because a recycled holder may still show one from an
        // earlier bind.
        if (position == 9){
            createTag(holder.rootLay,holder.tagLay,mContext.getResources().getString(R.string.tag_classify));
        }else if (position == 19){
            createTag(holder.rootLay,holder.tagLay,mContext.getResources().getString(R.string.tag_industry));
        }else if (position == 29){
            createTag(holder.rootLay,holder.tagLay,mContext.getResources().getString(R.string.tag_theme));
        }else {
            holder.rootLay.setVisibility(View.GONE);
        }
        // When the entry is null, the binding below is skipped and the holder's views are left as
        // they were.
        final CaseInFirstTabResponse.CaseInfo caseInfo = mDataList.get(position);

        if (caseInfo != null) {


            ZbjImageCache.getInstance().downloadImage(holder.imgCase, caseInfo.getCoverFileUrl());
            holder.tvCaseName.setText(caseInfo.getTitle());
            // The price text is the currency string from resources followed by the amount.
            holder.tvCasePrice.setText(mContext.getResources().getString(R.string.en_rmb)+caseInfo.getAmount());
            ZbjCommonUtils.setTextIfNotNull(holder.tvCity,getCityAndDistance(caseInfo));
            // The displayed shop name is cut to at most 10 characters, but the width check below
            // measures the full brand name.
            holder.tvShopName.setText(ZbjCommonUtils.cutStringByLength(caseInfo.getBrandname(),10));
            ZbjCommonUtils.setTextIfNotNull(holder.tvUserType,caseInfo.getTagByUserType());
            // The weight is set on every bind so that a recycled holder does not keep the previous
            // card's weight. For example, a 300 px name plus a 200 px tag gives 500 px, which
            // exceeds a 435 px maxWidth, so the weight becomes 1; with a total of 400 px it
            // becomes 0.
            if (holder.tvUserType.getVisibility()==View.VISIBLE){
                TextPaint shopNamePaint = holder.tvShopName.getPaint();
                TextPaint userTypePaint = holder.tvUserType.getPaint();
                float width = shopNamePaint.measureText(caseInfo.getBrandname())+userTypePaint.measureText(caseInfo.getTagByUserType());
                if (width > maxWidth)
                    ((LinearLayout.LayoutParams)holder.tvShopName.getLayoutParams()).weight = 1;
                else
                    ((LinearLayout.LayoutParams)holder.tvShopName.getLayoutParams()).weight = 0;
            }
            holder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // The click is logged before the id is parsed. A non-numeric id makes
                    // parseLong throw, which is caught and logged here, so no navigation happens.
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("to_case", caseInfo.getCaseId()));
                    try{
                        toCase(Long.parseLong(caseInfo.getCaseId()));
                    }catch (Exception e){
                        ZbjLog.e(CaseAdapter.class.getSimpleName(),e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Both parts present gives the city, two spaces, the word for distance and the distance, e.g.
     * "A" and "1km" give "A  距离1km". With only one part present that part is returned alone, and
     * with neither an empty string is returned.
     */
    private String getCityAndDistance(CaseInFirstTabResponse.CaseInfo item){
        return TextUtils.isEmpty(item.getCityName()) || TextUtils.isEmpty(item.getDistanceShow())?
                (TextUtils.isEmpty(item.getCityName())?"":item.getCityName())+(TextUtils.isEmpty(item.getDistanceShow())?"":item.getDistanceShow()):
                item.getCityName()+"  距离"+item.getDistanceShow();
    }

    /**
     * Old tags are removed first because the holder may be recycled. The root is shown only when
     * createTagByType reports that it built tags for the type.
     */
    private void createTag(LinearLayout root, LinearLayout layout, String type) {
        layout.removeAllViews();
        TagBlockView mTag = new TagBlockView(mContext,facetInfos,layout, 2);
        if (mTag.createTagByType(type)){
            root.setVisibility(View.VISIBLE);
        }else {
            root.setVisibility(View.GONE);
        }
    }

    public void addMoreItemData(List<CaseInFirstTabResponse.CaseInfo> list) {
        // A null or empty list is ignored and no notification is sent.
        if (null != list && list.size() > 0) {
            if (mDataList == null) {
                mDataList = new ArrayList<>();
            }
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void removeAllItemData() {
        if (mDataList != null) {
            mDataList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * A null or empty list leaves the current data unchanged, so clearing the cards needs
     * removeAllItemData instead.
     */
    public void resetItemData(List<CaseInFirstTabResponse.CaseInfo> list) {
        if (null != list && list.size() > 0) {
            if (mDataList != null) {
                mDataList.clear();
            } else {
                mDataList = new ArrayList<>();
            }
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up each card view once per holder so that binding does not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView imgCase;
        TextView tvShopName,tvCaseName,tvCasePrice,tvCity,tvUserType;
        LinearLayout rootLay;
        LinearLayout tagLay;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            rootLay = (LinearLayout)itemView.findViewById(R.id.tag_root);
            tagLay = (LinearLayout) itemView.findViewById(R.id.tag_lay);
            imgCase = (ImageView) itemView.findViewById(R.id.item_case_img);
            tvShopName = (TextView) itemView.findViewById(R.id.item_shop_in_case_name);
            tvCaseName = (TextView) itemView.findViewById(R.id.item_case_name);
            tvCasePrice = (TextView) itemView.findViewById(R.id.item_case_price);
            tvCity = (TextView)itemView.findViewById(R.id.item_case_city);
            tvUserType = (TextView)itemView.findViewById(R.id.item_case_tag);
        }
    }
}
