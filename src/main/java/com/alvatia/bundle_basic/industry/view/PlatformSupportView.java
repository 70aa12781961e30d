/*
 * Fills a white horizontal row from one home-page module: an optional title at the left, then one
 * evenly weighted cell per item, each with an optional icon and a single-line label. initData
 * clears and rebuilds the row on each call. It hides the row when the module is null or its item
 * list is null or empty. A tap logs the item and opens a web page, using the item's own link first
 * and the module's link second.
 */
package com.alvatia.bundle_basic.industry.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.industry.model.FindConfigResponse;
import com.alvatia.config.ClickElement;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.R;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;

/**
 * The platform-support module of the home page: the module's title and its guarantees in one
 * row, each a small icon with its title. A tap opens the module's link (or the entry's own).
 */
public class PlatformSupportView extends LinearLayout {

    public PlatformSupportView(Context context) {
        this(context, null);
    }

    public PlatformSupportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
    }

    public void initData(final FindConfigResponse.IndexCmsItemV2VO module) {
        // Removes the cells from an earlier call, so repeated calls do not stack up rows.
        removeAllViews();
        if (module == null || module.getItems() == null || module.getItems().isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int padding = ZbjConvertUtils.dip2px(getContext(), 10f);
        setPadding(padding, padding, padding, padding);
        // The title takes only its own width and has no weight, so the items share whatever width
        // is left after the title and its right margin.
        if (!TextUtils.isEmpty(module.getMainTitle())) {
            TextView title = new TextView(getContext());
            title.setText(module.getMainTitle());
            title.setTextColor(Color.parseColor("#333333"));
            title.setTextSize(14f);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.rightMargin = padding;
            addView(title, lp);
        }
        int iconSize = ZbjConvertUtils.dip2px(getContext(), 14f);
        for (final FindConfigResponse.IndexCmsSubV2VO item : module.getItems()) {
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(HORIZONTAL);
            cell.setGravity(Gravity.CENTER);
            // An item without an image URL gets no icon view at all, so its label sits alone,
            // centred in the cell.
            if (!TextUtils.isEmpty(item.getImgUrl())) {
                ImageView icon = new ImageView(getContext());
                cell.addView(icon, new LayoutParams(iconSize, iconSize));
                ZbjImageCache.getInstance().downloadImage(icon, item.getImgUrl(), R.drawable.default_cover_image);
            }
            TextView text = new TextView(getContext());
            text.setText(item.getMainTitle());
            text.setTextColor(Color.parseColor("#666666"));
            text.setTextSize(11f);
            text.setSingleLine(true);
            cell.addView(text);
            // The item count has no cap here: every item gets an equal share of the width, so many
            // items give narrow cells.
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("platform_support", item.getMainTitle()));
                    // For example, an empty item link with a module link set opens the module
                    // link; when both are empty nothing opens, but the click is still logged.
                    String url = !TextUtils.isEmpty(item.getLinkUrl()) ? item.getLinkUrl() : module.getLinkUrl();
                    if (!TextUtils.isEmpty(url)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
                    }
                }
            });
        }
    }
}
