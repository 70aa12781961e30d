/*
 * Builds a four-image advertisement block from a layout resource. createView inflates the layout,
 * shows the top margin view when asked, and passes the view to initFourPicData. That method sizes
 * the four image slots from the screen width and fills them in order from the model's ad list.
 * Each filled slot gets its image downloaded, plus a click tag and a click listener from the
 * AdConfig listener manager, so click handling itself lives outside this class.
 */
package com.telnoren.adver_bundle.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnoren.adver_bundle.R;
import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.alvatia.af.BaseApplication;
import com.telnoren.toolkit.cache.ZbjImageCache;

import java.util.List;

public class FourPicAdverView extends AdverBaseView {
    @Override
    public View createView(Context context, NewAdver model) {
        View view = View.inflate(context, R.layout.lib_adver_bundle_advertisement_type_four_pics, null);
        // marginTop works as a flag: only the value 1 makes the margin view visible, and any other
        // value leaves the margin as the layout defines it.
        if (model.marginTop == 1) {
            view.findViewById(R.id.index_top_margin).setVisibility(View.VISIBLE);
        }
        initFourPicData(context, view, model);
        return view;
    }

    private void initFourPicData(Context context, View view, NewAdver data) {
        List<NewAdItem> ads = data.ads;
        final ImageView imageViewFirst = (ImageView) view.findViewById(R.id.four_pics_layout_first_picture);
        final ImageView imageViewSecond = (ImageView) view.findViewById(R.id.four_pics_layout_second_picture);
        final ImageView imageViewThird = (ImageView) view.findViewById(R.id.four_pics_layout_third_picture);
        final ImageView imageViewForth = (ImageView) view.findViewById(R.id.four_pics_layout_forth_picture);
        // The first slot gets a fixed height of 272/640 of the screen width, and the
        // multiplication runs before the integer division. For a 1080-pixel screen that is
        // 1080*272/640 = 459 pixels.
        imageViewFirst.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, BaseApplication.WIDTH * 272 / 640));
        // The other three slots get only a minimum height, 1080*128/640 = 216 pixels on a
        // 1080-pixel screen, so they can grow taller than that.
        imageViewSecond.setMinimumHeight(BaseApplication.WIDTH * 128 / 640);
        imageViewThird.setMinimumHeight(BaseApplication.WIDTH * 128 / 640);
        imageViewForth.setMinimumHeight(BaseApplication.WIDTH * 128 / 640);

        FrameLayout ad_name_layout = (FrameLayout) view.findViewById(R.id.ad_name_layout);
        if (data == null) {
            ad_name_layout.setVisibility(View.GONE);
        } else {
            // Clears whatever the layout placed in the title frame, so exactly one
            // PublicLeftTitleView ends up in it.
            ad_name_layout.removeAllViews();
            ad_name_layout.setVisibility(View.VISIBLE);
            ad_name_layout.addView(new PublicLeftTitleView(context, data), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }


        // Only the first four ads are used. With two ads only the first and second slots get an
        // image and a listener, the other two stay empty, and any ads past the fourth are ignored.
        int adSize = ads.size();
        for (int i = 0; i < 4 && i < adSize; i++) {
            NewAdItem adItem = ads.get(i);
            switch (i) {
                case 0: {
                    ZbjImageCache.getInstance().downloadAdverImage(imageViewFirst, adItem.imgUrl);
                    // The same trailing argument 1 goes to getTag and to getAdOnClickListener for
                    // every slot, so all four images are tagged and handled alike.
                    imageViewFirst.setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(data, adItem, 1));
                    imageViewFirst.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, data, adItem, 1));
                    break;
                }
                case 1: {
                    ZbjImageCache.getInstance().downloadAdverImage(imageViewSecond, adItem.imgUrl);
                    imageViewSecond.setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(data, adItem, 1));
                    imageViewSecond.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, data, adItem, 1));
                    break;
                }
                case 2: {
                    ZbjImageCache.getInstance().downloadAdverImage(imageViewThird, adItem.imgUrl);
                    imageViewThird.setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(data, adItem, 1));
                    imageViewThird.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, data, adItem, 1));
                    break;
                }
                case 3: {
                    ZbjImageCache.getInstance().downloadAdverImage(imageViewForth, adItem.imgUrl);
                    imageViewForth.setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(data, adItem, 1));
                    imageViewForth.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, data, adItem, 1));
                    break;
                }
                // The loop bound keeps i between 0 and 3, so this branch is not reached.
                default:
                    break;
            }
        }
    }
}
