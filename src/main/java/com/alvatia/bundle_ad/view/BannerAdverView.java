/*
 * Builds a carousel banner for an ad module. It creates a NewBannerLayout, picks its proportions
 * from the numeric module type, trims the item list to at most eight and hands the items to the
 * layout with one click listener built from the whole module rather than per item.
 */
package com.alvatia.bundle_ad.view;

import android.content.Context;
import android.view.View;

import com.alvatia.bundle_ad.AdOnClickListener;
import com.alvatia.bundle_ad.AdverBaseView;
import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.widget.NewBannerLayout;

import java.util.List;

public class BannerAdverView extends AdverBaseView {
    /**
     * Upper bound on banner items; a module with ten items shows only its first eight.
     */
    public static final int PPT_ADVER_COUNT_LIMITATION = 8;

    public BannerAdverView() {
    }

    @Override
    public View createView(Context context, NewAdver ad) {
        NewBannerLayout bannerLayout = new NewBannerLayout(context);
        if (ad.marginTop == 1) {
            bannerLayout.setMarginTop();
        }
        // A missing or non-numeric moduleType leaves 0 here, which falls to the default 468/1500
        // ratio below.
        int moduleType = 0;
        try {
            moduleType = Integer.parseInt(ad.moduleType);
        } catch (Exception e) {
        }
        if (6 == moduleType) {
            bannerLayout.setmWHRatio((float) 130 / 750);
        } else {
            bannerLayout.setmWHRatio((float) 468 / 1500);
        }
        List<NewAdItem> advList = ad.ads;
        if (advList.size() > PPT_ADVER_COUNT_LIMITATION) {
            advList = advList.subList(0, PPT_ADVER_COUNT_LIMITATION);// 截取1-PPT_ADVER_COUNT_LIMITATION
        }
        bannerLayout.newSetInit(advList, new AdOnClickListener(context, ad, null, 1));
        return bannerLayout;
    }

}
