/*
 * Builds one service card entirely in code from a single entry and its module's switches, and each
 * createView call returns a fresh view tree with no state kept between calls. The card and, when
 * present, the consult text share one click listener, so a tap on either logs the same click
 * element and opens the same link in the web container.
 */
package com.alvatia.bundle_basic.home_v3.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.industry.model.FindConfigResponse;
import com.alvatia.bundle_search.model.SwitchConfig;
import com.alvatia.config.ClickElement;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.R;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;

/**
 * One service card (SKU) of the home page: the entry's image, title and subtitle, and, when the
 * module's switches turn consulting on, a consult button; the card opens the entry's link.
 */
public class SKUServiceView {

    /**
     * vo must not be null, because its image URL and titles are read at once; switchConfig may be
     * null, which only leaves the consult button out.
     */
    public View createView(final Activity activity, final FindConfigResponse.IndexCmsSubV2VO vo, SwitchConfig switchConfig) {
        // One 10dp value in pixels is used for the card's padding on all sides and for the side
        // padding of the text column.
        int padding = ZbjConvertUtils.dip2px(activity, 10f);
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.setGravity(Gravity.CENTER_VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(padding, padding, padding, padding);

        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = ZbjConvertUtils.dip2px(activity, 80f);
        card.addView(image, new LinearLayout.LayoutParams(size, size));
        ZbjImageCache.getInstance().downloadImage(image, vo.getImgUrl(), R.drawable.default_cover_image);

        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, padding, 0);
        TextView title = new TextView(activity);
        title.setText(vo.getMainTitle());
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(15f);
        title.setMaxLines(2);
        texts.addView(title);
        // A null or empty subtitle adds no second line, so the column then holds the title alone.
        if (!TextUtils.isEmpty(vo.getSubTitle())) {
            TextView subTitle = new TextView(activity);
            subTitle.setText(vo.getSubTitle());
            subTitle.setTextColor(Color.parseColor("#999999"));
            subTitle.setTextSize(12f);
            texts.addView(subTitle);
        }
        // Width 0 with weight 1 makes the text column take all the width left over after the image
        // and the consult button.
        card.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged before the link is checked, so a tap on an entry with no
                // link is still recorded but opens nothing.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("sku_service", vo.getMainTitle()));
                if (!TextUtils.isEmpty(vo.getLinkUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", vo.getLinkUrl());
                    ZbjContainer.getInstance().goBundle(activity, "web", bundle);
                }
            }
        };
        // Only a state of exactly 1 shows the button. The consult text handles its own tap, so the
        // card's listener does not fire a second time.
        if (switchConfig != null && switchConfig.consultingState == 1) {
            TextView consult = new TextView(activity);
            consult.setText("咨询");
            consult.setTextColor(Color.parseColor("#ff6900"));
            consult.setTextSize(13f);
            consult.setOnClickListener(open);
            card.addView(consult);
        }
        card.setOnClickListener(open);
        return card;
    }
}
