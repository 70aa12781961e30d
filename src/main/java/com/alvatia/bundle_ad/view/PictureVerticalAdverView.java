/*
 * Builds a vertical stack of full-width ad pictures under an optional header with a logo, a title
 * and a "more" link. By default each picture's height follows a fixed 193/609 ratio of the screen
 * width. In fixed-size mode the height comes from the module's image dimensions, and the stack
 * loses its padding, margins, divider and inter-picture gaps.
 */
package com.alvatia.bundle_ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageCache;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_ad.AdOnClickListener;
import com.alvatia.bundle_ad.AdverBaseView;
import com.alvatia.bundle_ad.model.NewAdItem;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_basic.home.view.AutoScaleImageView;
import com.alvatia.client.R;

import java.util.List;

public class PictureVerticalAdverView extends AdverBaseView {

    /**
     * Set only through the constructor and read for every picture, so one instance applies the
     * same sizing mode to every module it builds.
     */
    private boolean ifFixedSize = false;

    public PictureVerticalAdverView() {
    }

    public PictureVerticalAdverView(boolean ifFixedSize) {
        this.ifFixedSize = ifFixedSize;
    }

    @Override
    public View createView(Context context, NewAdver ad) {
        View view = View.inflate(context, R.layout.advertisement_type_single_pic_pingjie, null);
        // When marginTop is not 1 the stub stays uninflated, so no top margin is added.
        if (ad.marginTop == 1) {
            ViewStub topStup = (ViewStub) view.findViewById(R.id.index_top_margin);
            topStup.inflate();
        }
        initSinglePicData(context, view, ad);
        return view;
    }

    private void initSinglePicData(Context context, View layout, NewAdver ad) {
        List<NewAdItem> listpic = ad.ads;
        LinearLayout adPicturesLinearLayout = (LinearLayout) layout.findViewById(R.id.ad_picures_layout);
        LinearLayout adNameLinearLayout = (LinearLayout) layout.findViewById(R.id.ad_name_layout);
        TextView adMoreTextView = (TextView) layout.findViewById(R.id.ad_more_tv);
        View adLine = layout.findViewById(R.id.ad_line);

        if (!ZbjStringUtils.isEmpty(ad.icon)) {
            AutoScaleImageView adLogo = (AutoScaleImageView) layout.findViewById(R.id.view_bajie_ad_title);
            ZbjImageCache.getInstance().downloadImage(adLogo, ad.icon);
        }

        if (TextUtils.isEmpty(ad.title) || ad.titleType == 3) {
            adNameLinearLayout.setVisibility(View.GONE);
        } else {
            TextView textName = (TextView) layout.findViewById(R.id.ad_name_tv);
            textName.setText(ad.title);
            // When no logo is shown, the title is indented by 12 dp.
            if (TextUtils.isEmpty(ad.icon)) {
                textName.setPadding(DensityUtils.dp2px(context, 12), 0, 0, 0);
            }
        }
        // An empty or missing list still shows the header but no pictures.
        int count = listpic == null ? 0 : listpic.size();
        // The "more" link needs both a target type and a target value; its listener gets no item
        // and a last argument of 2.
        if (TextUtils.isEmpty(ad.targetType) || TextUtils.isEmpty(ad.targetValue)) {
            adMoreTextView.setVisibility(View.GONE);
        } else {
            adMoreTextView.setVisibility(View.VISIBLE);
            adMoreTextView.setOnClickListener(new AdOnClickListener(context, ad, null, 2));
        }
        for (int i = 0; i < count; i++) {
            NewAdItem Ad = listpic.get(i);
            ImageView picture = new ImageView(context);

            int showWidth = BaseApplication.screenWidth;
            // Default height is 193/609 of the width, for example 1080*193/609=342 px.
            int showHeight = showWidth * 193 / 609;
            if (ifFixedSize) {
                // Scales the module's image height to the screen width. For example, a 750x300
                // image on a 1080-pixel screen gives 300*1080/750=432 px.
                showHeight = (int) (ad.imgHeight * BaseApplication.screenWidth / ad.imgWidth);
                adPicturesLinearLayout.setPadding(0, 0, 0, 0);
                ((LinearLayout.LayoutParams) adPicturesLinearLayout.getLayoutParams()).setMargins(0, 0, 0, 0);
                adLine.setVisibility(View.GONE);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(showWidth, showHeight);
            // Every picture after the first gets a 4 dp gap above it, except in fixed-size mode,
            // where pictures touch.
            if (i == 0 || ifFixedSize) {
                lp.setMargins(0, 0, 0, 0);
            } else {
                lp.setMargins(0, DensityUtils.dp2px(context, 4), 0, 0);
            }
            picture.setLayoutParams(lp);
            // FIT_XY stretches each image to the computed box, so the height formula alone sets
            // the displayed aspect.
            picture.setScaleType(ImageView.ScaleType.FIT_XY);
            adPicturesLinearLayout.addView(picture);

            picture.setOnClickListener(new AdOnClickListener(context, ad, Ad, 1));
            // The click listener is attached before the download is requested, so a picture is
            // clickable even while its image is still loading.
            ZbjImageCache.getInstance().downloadImage(picture, Ad.imgUrl);
        }

    }
}
