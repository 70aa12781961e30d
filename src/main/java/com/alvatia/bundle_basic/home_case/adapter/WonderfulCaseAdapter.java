/*
 * Binds CaseInfoV3 rows into a list: it loads the case image and avatar, shows the precise tag,
 * title, view and like counts, shop, province and a row of label tags, and sets a click that logs
 * the case and opens the "shopcase_detail" bundle. A click greys the title right away. Each bind
 * resets the title to colors captured from the first bound view, so the grey lasts only until the
 * row is bound again.
 */
package com.alvatia.bundle_basic.home_case.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.home_case.model.CaseInfoV3;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.ShowUtils;
import com.alvatia.widget.ZBJFlowLayout;

import java.util.List;

public class WonderfulCaseAdapter extends BaseQuickAdapter<CaseInfoV3, BaseViewHolder> {

    private ColorStateList mTitleDefaultColors;

    public WonderfulCaseAdapter(int layoutResId, @Nullable List<CaseInfoV3> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CaseInfoV3 item) {

        if (item == null) {
            return;
        }
        ImageView imgCase = helper.getView(R.id.img_case);
        ZbjImageCache.getInstance().downloadImage(imgCase, item.imageUrl, R.drawable.default_ico);
        ImageView imgHead = helper.getView(R.id.img_head);
        ZbjImageCache.getInstance().downloadImage(imgHead, item.avatarUrl, R.drawable.default_ico);
        // A null isPrecise counts as false, so the tag is hidden unless the value is exactly true.
        if (item.isPrecise != null && item.isPrecise) {
            helper.setGone(R.id.tv_precise_tag, true);
        } else {
            helper.setGone(R.id.tv_precise_tag, false);
        }
        helper.setText(R.id.tv_case_name, item.title);
        TextView tvCaseName = helper.getView(R.id.tv_case_name);
        // Captured once, before any click has greyed a title, so it holds the layout's own colors.
        if (mTitleDefaultColors == null) {
            mTitleDefaultColors = tvCaseName.getTextColors();
        }
        // Reset on every bind because a recycled view may still be grey from a click on another
        // item.
        tvCaseName.setTextColor(mTitleDefaultColors);
        helper.setText(R.id.tv_browsing, ShowUtils.showDataByLevel(item.views, "###,##0"));
        helper.setText(R.id.tv_zan, ShowUtils.showDataByLevel(item.thumbsUp, "###,##0"));
        helper.setText(R.id.tv_shop_name, item.shopName);
        helper.setText(R.id.tv_city, item.provinceName);

        ZBJFlowLayout zbjFlowLayout = helper.getView(R.id.flow_tag_lay);
        List<String> lists = item.label;
        // A null or empty label list hides the whole tag row.
        if (lists == null || lists.isEmpty()) {
            zbjFlowLayout.setVisibility(View.GONE);
        } else {
            zbjFlowLayout.setVisibility(View.VISIBLE);
            // Clears tags left by the item this recycled view showed before; without it tags would
            // pile up across binds.
            zbjFlowLayout.removeAllViews();
            for (int i = 0; i < lists.size(); i++) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_case_tag_1, null);
                textView.setText(lists.get(i));
                zbjFlowLayout.addView(textView);
            }
        }
        helper.itemView.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("case_detail", item.caseId));
            Bundle bundle = new Bundle();
            // caseId must be a decimal number string, otherwise Long.parseLong throws
            // NumberFormatException inside the click.
            bundle.putLong("directoryId", Long.parseLong(item.caseId));
            bundle.putBoolean("showRecommendCase", true);
            ZbjContainer.getInstance().goBundle(mContext, "shopcase_detail", bundle);
            // Greys the title at once. It stays grey only until the next bind resets it.
            helper.setTextColor(R.id.tv_case_name, Color.parseColor("#999999"));
        });

    }
}
