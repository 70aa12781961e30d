/*
 * Lists category cases one row per CategoryCase, showing cover image, brand name, ability badge,
 * gold grade icon, guarantee icon, title and price. Callers fill the rows through setData, which
 * replaces the list, or addData, which appends to it. Both refresh the list and ignore null or
 * empty input. getView reuses rows through a Holder. bindDataView fills the Holder and attaches a
 * click handler that opens the case detail bundle and logs the click.
 */
package com.alvatia.bundle_category.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tendcloud.tenddata.TCAgent;
import com.alvatia.container.ZbjContainer;
import com.alvatia.utils.ZbjLevelDrawableTool;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_category.model.CategoryCaseListResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例
 */
public class CategoryCaseAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts empty so getCount and getItem work before any data arrives; setData may later swap in
     * the caller's own list object.
     */
    private List<CategoryCaseListResponse.CategoryCase> data = new ArrayList<CategoryCaseListResponse.CategoryCase>();

    public CategoryCaseAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addData(List<CategoryCaseListResponse.CategoryCase> data) {
        if (data == null || data.size()==0) {
            return;
        }
        this.data.addAll(data);
        this.notifyDataSetChanged();
    }

    public void setData(List<CategoryCaseListResponse.CategoryCase> data) {
        // An empty list is ignored rather than clearing, so rows already shown stay visible.
        if (data == null || data.size()==0) {
            return;
        }
        // The caller's list is kept by reference, so later changes the caller makes to it show up
        // here, and addData then adds into that same list.
        this.data = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public CategoryCaseListResponse.CategoryCase getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row position doubles as the id, so ids are not stable across setData calls.
        return position;
    }

    protected void goCaseActivity(CategoryCaseListResponse.CategoryCase categoryCase) {
        Bundle bundle = new Bundle();
        // caseId goes as a long under "directoryId" and userId as text under "shopId", e.g. userId
        // 42 becomes "42".
        bundle.putLong("directoryId",categoryCase.caseId);
        bundle.putString("shopId",categoryCase.userId+"");
        ZbjContainer.getInstance().goBundle(mContext, "shopcase_detail", bundle);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            // Inflated without a parent, so the layout params declared on the XML root are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_category_case, null);
            holder.mCaseImage = (ImageView) convertView.findViewById(R.id.item_case_img_iv);
            holder.mCaseCustomName = (TextView) convertView.findViewById(R.id.item_case_name_tv);
            holder.mCaseAbility = (TextView) convertView.findViewById(R.id.item_case_ability_tv);
            holder.mCaseGrade = (ImageView) convertView.findViewById(R.id.item_case_grade_iv);
            holder.mCaseGuarantee = (ImageView) convertView.findViewById(R.id.item_case_guarantee_iv);
            holder.mCaseTitle = (TextView) convertView.findViewById(R.id.item_case_title_tv);
            holder.mCaseAmount = (TextView) convertView.findViewById(R.id.item_case_amount_tv);
            holder.mItemLay = (LinearLayout) convertView.findViewById(R.id.item_case_ll);
            // The Holder is stored on the row so recycled rows skip the findViewById calls.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        bindDataView(position, holder);
        return convertView;
    }

    private void bindDataView(int position, final Holder holder) {
        final CategoryCaseListResponse.CategoryCase categoryCase = data.get(position);
        // A null entry leaves a recycled row showing whatever it held before.
        if (categoryCase != null) {
            ZbjImageCache.getInstance().downloadImage(holder.mCaseImage, categoryCase.coverFileUrl, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets the image library carry on with its normal failure
                    // handling for the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                               DataSource dataSource, boolean isFirstResource) {
                    // Because onResourceReady returns true, the image library does not set the
                    // image itself, so every drawable type is applied here; GIFs show only their
                    // first frame as a still bitmap.
                    if (resource instanceof BitmapDrawable) {
                        BitmapDrawable bd = (BitmapDrawable) resource;
                        holder.mCaseImage.setImageBitmap(bd.getBitmap());

                    } else if (resource instanceof GifDrawable) {
                        GifDrawable bd = (GifDrawable) resource;
                        holder.mCaseImage.setImageBitmap(bd.getFirstFrame());

                    } else {
                        holder.mCaseImage.setImageDrawable(resource);
                    }
                    return true;
                }
            },0);
            holder.mCaseCustomName.setText(categoryCase.brandname);
            // Each optional element is explicitly shown or hidden, since a recycled row may still
            // carry the state of the case it showed before.
            if (TextUtils.isEmpty(categoryCase.abilityName)) {
                holder.mCaseAbility.setVisibility(View.GONE);
            } else {
                // The badge background is picked from the ability color level through
                // ZbjLevelDrawableTool.
                int resourceId = ZbjLevelDrawableTool.getDrawableByLevel(categoryCase.abilityColor);
                holder.mCaseAbility.setBackgroundResource(resourceId);
                holder.mCaseAbility.setText(categoryCase.abilityName);
                holder.mCaseAbility.setVisibility(View.VISIBLE);
            }
            int gradeDrawableResid = ZbjLevelDrawableTool.getGoldStatus(categoryCase.goldstatus);
            // The grade icon appears only when goldstatus is present and maps to a non-zero
            // drawable id.
            if (categoryCase.goldstatus != null && gradeDrawableResid !=0) {
                holder.mCaseGrade.setBackgroundResource(gradeDrawableResid);
                holder.mCaseGrade.invalidate();
                holder.mCaseGrade.setVisibility(View.VISIBLE);
            } else {
                holder.mCaseGrade.setVisibility(View.GONE);
            }

            // Checking for null before comparing avoids unboxing a null Integer; only a value of 1
            // shows the promise image.
            if (categoryCase.guarantee != null && categoryCase.guarantee == 1) {
                holder.mCaseGuarantee.setImageResource(R.drawable.shop_detail_promise_image);
                holder.mCaseGuarantee.setVisibility(View.VISIBLE);
            } else {
                holder.mCaseGuarantee.setVisibility(View.GONE);
            }

            holder.mCaseTitle.setText(categoryCase.title);
            String amountStr = categoryCase.amount;
            // A missing amount shows as empty text instead of a bare currency sign; otherwise the
            // formatted amount gets a "¥" prefix.
            if(TextUtils.isEmpty(amountStr)){
                amountStr = "";
            }else{
                amountStr = "¥"+ ZbjCommonUtils.getDecimalFormat(categoryCase.amount);
            }
            holder.mCaseAmount.setText(amountStr);
            // The listener is set on every bind so it always refers to the case now in this row,
            // not the one the recycled row showed first.
            holder.mItemLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CategoryCaseAdapter.this.goCaseActivity(categoryCase);
                    // Besides navigating, the click writes a "cases_list" log entry with the case
                    // id and sends a TCAgent event named by a string resource.
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("cases_list", categoryCase.caseId
                            + ""));
                    TCAgent.onEvent(mContext, Settings.resources.getString(R.string.category_example_click_item));
                }
            });
        }
    }

    /**
     * Caches a row's child views; it is kept on the row through setTag.
     */
    static class Holder {
        ImageView mCaseImage;
        TextView mCaseCustomName;
        TextView mCaseAbility;
        ImageView mCaseGrade;
        ImageView mCaseGuarantee;
        TextView mCaseTitle;
        TextView mCaseAmount;
        LinearLayout mItemLay;
    }
}
