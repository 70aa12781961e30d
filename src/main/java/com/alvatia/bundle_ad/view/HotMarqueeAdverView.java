/*
 * Builds a "hot spot" ticker: a logo plus a ViewFlipper that cycles through one line of text per
 * ad item. The logo links to the module's own target, and each text line links to its item.
 * Flipping starts only when there is more than one line to show.
 */
package com.alvatia.bundle_ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_ad.AdOnClickListener;
import com.alvatia.bundle_ad.AdverBaseView;
import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_basic.home.view.AutoScaleImageView;
import com.alvatia.client.R;

import java.util.List;

public class HotMarqueeAdverView extends AdverBaseView {

    public HotMarqueeAdverView() {
    }

    @Override
    public View createView(Context context, NewAdver ad) {
        View view = View.inflate(context, R.layout.view_index_bajie_hotspot, null);

        ViewFlipper flipper = (ViewFlipper) view.findViewById(R.id.view_bajie_hotspot_flipper);
        AutoScaleImageView adLogo = (AutoScaleImageView) view.findViewById(R.id.view_bajie_hotspot_title);
        ZbjImageCache.getInstance().downloadImage(adLogo, ad.icon);
        // The logo's listener has no module, so a throwaway item carries the module's target type
        // and value in its button fields, and the extra trailing argument 1 is passed to the
        // listener.
        NewAdItem obj = new NewAdItem();
        obj.buttonTargetType = ad.targetType;
        obj.buttonTargetValue = ad.targetValue;
        adLogo.setOnClickListener(new AdOnClickListener(context, null, obj, 1, 1));

        // Both branches inflate the stub. The inflated view is added with the stub's own
        // LayoutParams object, so setting the height to 1 afterwards shrinks the inflated margin
        // to a single pixel when marginTop is not 1.
        if (ad.marginTop == 1) {
            ViewStub topStup = (ViewStub) view.findViewById(R.id.index_top_margin);
            topStup.inflate();
        } else {
            ViewStub topStup = (ViewStub) view.findViewById(R.id.index_top_margin);
            topStup.inflate();
            topStup.getLayoutParams().height = 1;
        }

        List<NewAdItem> advList = ad.ads;
        // List order becomes flip order. Each line is single-line and cut with an ellipsis at the
        // end.
        for (NewAdItem adv : advList) {
            TextView content = new TextView(context);
            content.setSingleLine();
            content.setEllipsize(TextUtils.TruncateAt.END);
            content.setText(adv.content);
            flipper.addView(content);
            content.setOnClickListener(new AdOnClickListener(context, ad, adv, 1));
        }

        flipper.setInAnimation(context, R.anim.slide_in_from_bottom);
        flipper.setOutAnimation(context, R.anim.slide_out_to_top);
        // With one item the text stays static, and with none the flipper is empty; the animations
        // set above are used only while flipping.
        if (flipper.getChildCount() > 1) {
            flipper.startFlipping();
        }
        return view;
    }

}
