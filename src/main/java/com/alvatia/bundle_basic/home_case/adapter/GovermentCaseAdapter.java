/*
 * Binds GovernmentData rows into a list: each bind fills the title, institution name, demand,
 * budget, participant count and image, and sets a click that opens the item's link in the "web"
 * bundle and logs it. Clicked items are kept in mOpened so their names stay grey when rows are
 * bound again, while other rows get back the name colors captured from the first bound view.
 */
package com.alvatia.bundle_basic.home_case.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnoren.face.R;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.home_case.model.GovernmentData;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.ShowUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GovermentCaseAdapter extends BaseQuickAdapter<GovernmentData, BaseViewHolder> {

    private ColorStateList mNameColors;
    /**
     * Membership is by object identity, since GovernmentData doesn't override equals or hashCode,
     * so a reloaded list of new objects shows every name in the default color again.
     */
    private final Set<GovernmentData> mOpened = new HashSet<>();

    public GovermentCaseAdapter(int layoutResId, @Nullable List<GovernmentData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GovernmentData item) {

        if (item == null) {
            return;
        }
        // setGone shows the title only when caseTitle is non-empty and hides it as GONE otherwise.
        helper.setGone(R.id.tv_title, !TextUtils.isEmpty(item.caseTitle));
        helper.setText(R.id.tv_title, item.caseTitle);
        helper.setText(com.alvatia.client.R.id.tv_goverment_name, item.institutionName);
        TextView tvName = helper.getView(com.alvatia.client.R.id.tv_goverment_name);
        // Captured once, before this adapter greys anything, so recycled rows can be put back to
        // the layout's own colors.
        if (mNameColors == null) {
            mNameColors = tvName.getTextColors();
        }
        // Both branches set a color because a recycled view may still be grey from another item.
        if (mOpened.contains(item)) {
            tvName.setTextColor(Color.parseColor("#999999"));
        } else {
            tvName.setTextColor(mNameColors);
        }
        helper.setText(com.alvatia.client.R.id.tv_demand, "需求：" + item.categoryTag);
        helper.setText(com.alvatia.client.R.id.tv_budget, "预算：" + ShowUtils.showDataByLevel(item.budget, "###,##0.00"));
        helper.setText(com.alvatia.client.R.id.tv_shop_keeper, "参与服务商：" + item.joinNum);
        ImageView imgCase = helper.getView(com.alvatia.client.R.id.img_case);

        ZbjImageCache.getInstance().downloadImage(imgCase, item.img, com.alvatia.client.R.drawable.default_ico);

        // A new listener is set on each bind, so a click acts on this row's item and not on one
        // the recycled view showed earlier.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  Bundle bundle = new Bundle();
                  bundle.putString("url", item.mLinkUrl);
                  ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
                  mOpened.add(item);
                  // Greys the name at once, because convert won't run for this row again until it
                  // is rebound.
                  helper.setTextColor(com.alvatia.client.R.id.tv_goverment_name, Color.parseColor("#999999"));
                  ZbjClickManager.getInstance().insertNormalLog(new ClickElement("wonderful_case", item.mLinkUrl));
              }
        });

    }
}
