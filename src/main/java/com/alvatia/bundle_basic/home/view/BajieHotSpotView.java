/*
 * Builds a ticker that rotates ad texts vertically, from one ad model. The constructor only takes
 * a context. buildWith inflates the layout, loads the title image, optionally adds a top spacer,
 * and puts one clickable single-line TextView per ad item into a ViewFlipper. The flipper rotates
 * on its own only when it holds more than one text. buildWith returns the view itself for
 * chaining.
 */
package com.alvatia.bundle_basic.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_ad.view.AdvertisementView;
import com.alvatia.cache.ZbjImageCache;
import com.alvatia.utils.ZbjStringUtils;

import io.rong.imkit.R;

public class BajieHotSpotView extends FrameLayout {

    /**
     * Null until buildWith runs.
     */
    ViewFlipper hotSpotFlipper;

    public BajieHotSpotView(Context context) {
        super(context);
    }

    public BajieHotSpotView buildWith(NewAdver adver, AdvertisementView advertisementView) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_index_bajie_hotspot, this, true);
        hotSpotFlipper = (ViewFlipper) findViewById(R.id.view_bajie_hotspot_flipper);
        AutoScaleImageView titleView = (AutoScaleImageView) findViewById(R.id.view_bajie_hotspot_title);
        ZbjImageCache.getInstance().downloadAdverImage(titleView, adver.getIcon());
        // A marginTop value of 1 inflates the spacer stub; any other value leaves it out.
        if (adver.getMarginTop() == 1) {
            ((ViewStub) findViewById(R.id.index_top_margin)).inflate();
        }
        for (NewAdItem item : adver.getAds()) {
            TextView textView = new TextView(getContext());
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setText(item.getContent());
            hotSpotFlipper.addView(textView);
            // Each text gets a click listener built from the advertisement view, holding its own
            // item, the value 1 and the module type parsed to an int.
            AdvertisementView.ImageOnClickListener l = advertisementView.new  ImageOnClickListener(item, 1,
                    ZbjStringUtils.parseInt(adver.getModuleType()));
            textView.setOnClickListener(l);
        }
        // Each incoming text slides up from the bottom while the outgoing one slides out at the
        // top.
        hotSpotFlipper.setInAnimation(getContext(), R.anim.slide_in_from_bottom);
        hotSpotFlipper.setOutAnimation(getContext(), R.anim.slide_out_to_top);
        // With zero or one ad item, flipping is never started, so a single text stays still.
        if (hotSpotFlipper.getChildCount() > 1) {
            hotSpotFlipper.startFlipping();
        }
        return this;
    }
}
