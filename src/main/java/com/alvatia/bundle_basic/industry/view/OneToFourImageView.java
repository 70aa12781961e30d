/*
 * Builds a row of up to four tappable cells from a list of home-page entries. initData clears the
 * row and rebuilds it from scratch on each call, so it can be called again with new data, and a
 * null or empty list hides the whole row. Each cell holds an image and an optional title and
 * subtitle, and the cells share the width equally. A tap logs a click and opens the entry's link
 * in the web bundle.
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

import java.util.List;

/**
 * The one-to-four module of the home page: up to four entries in one row, each an image with
 * its title and subtitle, on the module's background colour and in its text colour.
 */
public class OneToFourImageView extends LinearLayout {

    /**
     * Entries past the fourth in the list are ignored.
     */
    private static final int MAX = 4;

    public OneToFourImageView(Context context) {
        this(context, null);
    }

    public OneToFourImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void initData(String bgColor, String textColor, List<FindConfigResponse.IndexCmsSubV2VO> data) {
        // Drops the cells from any earlier call before visibility is decided, so a hidden row
        // holds no stale cells.
        removeAllViews();
        if (data == null || data.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // A missing or unparseable colour falls back to a white background and dark grey text.
        setBackgroundColor(parseColor(bgColor, Color.WHITE));
        int color = parseColor(textColor, Color.parseColor("#333333"));
        int padding = ZbjConvertUtils.dip2px(getContext(), 8f);
        setPadding(padding, padding, padding, padding);
        int count = Math.min(MAX, data.size());
        // A single entry fills the row alone and gets a taller image of 120 dp; two to four
        // entries get 64 dp each.
        int imageHeight = ZbjConvertUtils.dip2px(getContext(), count == 1 ? 120f : 64f);
        for (int i = 0; i < count; i++) {
            final FindConfigResponse.IndexCmsSubV2VO item = data.get(i);
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, imageHeight));
            ZbjImageCache.getInstance().downloadImage(imageView, item.getImgUrl(), R.drawable.default_cover_image);
            if (!TextUtils.isEmpty(item.getMainTitle())) {
                TextView title = new TextView(getContext());
                title.setText(item.getMainTitle());
                title.setTextColor(color);
                title.setTextSize(13f);
                title.setSingleLine(true);
                cell.addView(title);
            }
            if (!TextUtils.isEmpty(item.getSubTitle())) {
                TextView subTitle = new TextView(getContext());
                subTitle.setText(item.getSubTitle());
                subTitle.setTextColor(color);
                subTitle.setTextSize(11f);
                subTitle.setSingleLine(true);
                cell.addView(subTitle);
            }
            // Width 0 with weight 1 splits the row evenly, so three cells each take a third of the
            // width left after padding and margins. Only cells after the first get a left margin,
            // which leaves one gap of padding between neighbours.
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            if (i > 0) {
                lp.leftMargin = padding;
            }
            addView(cell, lp);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is logged even when the entry has no link, with the entry's main
                    // title as the label.
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("one_to_four", item.getMainTitle()));
                    if (!TextUtils.isEmpty(item.getLinkUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", item.getLinkUrl());
                        ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
                    }
                }
            });
        }
    }

    /**
     * Returns the fallback for null or empty text and for any string that Color.parseColor
     * rejects, instead of throwing.
     */
    private static int parseColor(String color, int fallback) {
        if (TextUtils.isEmpty(color)) {
            return fallback;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
