/*
 * createView builds the module's card fresh on each call and keeps no state in this object, so the
 * caller owns and attaches the returned view. The module's link decides whether the more entry
 * shows. Each item adds one row to the content layout, and the row and its IM button share one
 * click listener. Every click goes through open, which logs a click element first and opens the
 * web page only when there is a link.
 */
package com.alvatia.bundle_basic.home_v3.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.industry.model.FindConfigResponse;
import com.alvatia.config.ClickElement;
import com.alvatia.container.ZbjContainer;
import com.telnoren.lite.R;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;

/**
 * The premium-service module of the home page: a card with the module's title, a "more" entry
 * (the module's link) and one row per entry (image, title, subtitle), each opening its link.
 */
public class PremiumServiceView {

    public View createView(final Activity activity, final FindConfigResponse.IndexCmsItemV2VO module) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with no parent, so the root's layout attributes from the XML are dropped until
        // the caller adds the view with its own parameters.
        View view = inflater.inflate(R.layout.item_premium_service, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(module.getMainTitle());
        TextView more = view.findViewById(R.id.tv_more);
        // An empty or null link hides more instead of leaving an entry that opens nothing.
        if (TextUtils.isEmpty(module.getLinkUrl())) {
            more.setVisibility(View.GONE);
        } else {
            more.setVisibility(View.VISIBLE);
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(activity, "premium_service_more", module.getMainTitle(), module.getLinkUrl());
                }
            });
        }
        LinearLayout content = view.findViewById(R.id.contentLay);
        content.setOrientation(LinearLayout.VERTICAL);
        // With a null item list, the card shows only its title and the more entry.
        if (module.getItems() != null) {
            for (final FindConfigResponse.IndexCmsSubV2VO item : module.getItems()) {
                // Inflated against content with attachToRoot false, so the row keeps its XML
                // layout parameters and is added by hand below.
                View row = inflater.inflate(R.layout.item_premium_service_item, content, false);
                ((TextView) row.findViewById(R.id.tv_title)).setText(item.getMainTitle());
                ((TextView) row.findViewById(R.id.tv_subtitle)).setText(item.getSubTitle());
                ZbjImageCache.getInstance().downloadImage((ImageView) row.findViewById(R.id.riv_head), item.getImgUrl(),
                        R.drawable.default_cover_image);
                View.OnClickListener click = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        open(activity, "premium_service", item.getMainTitle(), item.getLinkUrl());
                    }
                };
                row.setOnClickListener(click);
                // The IM button shares the row's listener, so a tap on it logs and opens the same
                // link as the row.
                row.findViewById(R.id.qbtn_im).setOnClickListener(click);
                content.addView(row);
            }
        }
        return view;
    }

    private static void open(Activity activity, String element, String title, String url) {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(element, title));
        // The click is logged even when there is no link to open.
        if (!TextUtils.isEmpty(url)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            ZbjContainer.getInstance().goBundle(activity, "web", bundle);
        }
    }
}
