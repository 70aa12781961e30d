/*
 * Builds a vertical stack of full-width ad images. createView inflates the layout, inflates the
 * top-margin stub when marginTop is 1, and then calls initSinglePicData. That method adds a title
 * view and then one ImageView per ad item to ad_picures_layout. Every image gets the same size,
 * taken from the block's imgWidth and imgHeight scaled to the screen width. Each image gets its
 * click tag and listener before its picture is downloaded.
 */
package com.telnoren.adver_bundle.views;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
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

/**
 * 纵向拼接的图片广告位，每张图按屏幕宽度等比缩放
 */

public class PictureVerticalAdverView extends AdverBaseView {
    @Override
    public View createView(Context context, NewAdver model) {
        View view = View.inflate(context, R.layout.lib_adver_bundle_advertisement_type_single_pic_pingjie, null);
        if (model.marginTop == 1) {
            ViewStub viewToHide = (ViewStub) view.findViewById(R.id.index_top_margin);
            viewToHide.inflate();
        }
        initSinglePicData(context, view, model);
        return view;
    }

    private void initSinglePicData(Context context, View view, NewAdver data) {
        List<NewAdItem> ads = data.ads;
        LinearLayout ad_picures_layout = (LinearLayout) view.findViewById(R.id.ad_picures_layout);

        FrameLayout ad_name_layout = (FrameLayout) view.findViewById(R.id.ad_name_layout);
        if (data == null) {
            ad_name_layout.setVisibility(View.GONE);
        } else {
            ad_name_layout.removeAllViews();
            ad_name_layout.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT
                    , FrameLayout.LayoutParams.WRAP_CONTENT);
            ad_name_layout.addView(new PublicLeftTitleView(context, data), layoutParams);
        }

        // A null ad list adds no images, leaving only the title.
        for (int i = 0; ads != null && i < ads.size(); i++) {
            NewAdItem adItem = ads.get(i);
            ImageView adImage = new ImageView(context);
            // The height keeps the block's aspect ratio at full screen width. With imgWidth 750
            // and imgHeight 300 on a 1080-pixel screen, the height is 300*1080/750 = 432 pixels.
            // The value depends only on data, so every image gets the same height.
            int dp_height = (int) (data.imgHeight * BaseApplication.WIDTH / data.imgWidth);
            int dp_width = BaseApplication.WIDTH;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp_width, dp_height);
            adImage.setLayoutParams(layoutParams);
            // FIT_XY stretches each picture to fill the computed box, so a picture whose own ratio
            // differs from imgWidth:imgHeight is distorted rather than cropped.
            adImage.setScaleType(ImageView.ScaleType.FIT_XY);
            ad_picures_layout.addView(adImage);
            adImage.setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(data, adItem, 1));
            adImage.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, data, adItem, 1));

            ZbjImageCache.getInstance().downloadAdverImage(adImage, adItem.imgUrl);
        }

    }
}
