/*
 * Builds the four-picture ad block: one large picture on top and three smaller ones, under an
 * optional header with a logo, a title and a "more" link. createView inflates the layout and
 * optionally shows the top margin. initFourPicData then sizes the pictures from the screen width,
 * fills the header from the module and binds up to four items, in list order, to the four image
 * views, each with its own download and click listener.
 */
package com.alvatia.bundle_ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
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

public class FourPicAdverView extends AdverBaseView {

    public FourPicAdverView() {
    }

    @Override
    public View createView(Context context, NewAdver ad) {
        View view = View.inflate(context, R.layout.advertisement_type_four_pics, null);
        // Only a marginTop of exactly 1 reveals the top margin; other values leave the layout's
        // default visibility.
        if (ad.marginTop == 1) {
            view.findViewById(R.id.index_top_margin).setVisibility(View.VISIBLE);
        }
        initFourPicData(context, view, ad);
        return view;
    }

    /**
     * Reads ad.ads directly, so the module must carry a non-null item list.
     */
    private void initFourPicData(Context context, View layout, NewAdver ad) {
        List<NewAdItem> listpic = ad.ads;

        LinearLayout adNameLinearLayout = (LinearLayout) layout
                .findViewById(R.id.ad_name_layout);
        TextView adMoreTextView = (TextView) layout.findViewById(R.id.ad_more_tv);
        ImageView ivFirst = (ImageView) layout.findViewById(R.id.four_pics_layout_first_picture);
        ImageView ivSecond = (ImageView) layout.findViewById(R.id.four_pics_layout_second_picture);
        ImageView ivThird = (ImageView) layout.findViewById(R.id.four_pics_layout_third_picture);
        ImageView ivForth = (ImageView) layout.findViewById(R.id.four_pics_layout_forth_picture);

        // The first picture gets a fixed height of 272/640 of the screen width, for example
        // 1080*272/640=459 px.
        int height = BaseApplication.screenWidth * 272 / 640;
        ivFirst.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, height));
        // The three smaller pictures get only a minimum height of 128/640 of the width, 216 px on
        // a 1080-pixel screen, so their content may make them taller.
        int minHeight = BaseApplication.screenWidth * 128 / 640;
        ivSecond.setMinimumHeight(minHeight);
        ivThird.setMinimumHeight(minHeight);
        ivForth.setMinimumHeight(minHeight);


        // Without an icon URL the logo view is left untouched and no download starts.
        if (!ZbjStringUtils.isEmpty(ad.icon)) {
            AutoScaleImageView adLogo = (AutoScaleImageView) layout.findViewById(R.id.view_bajie_ad_title);
            ZbjImageCache.getInstance().downloadImage(adLogo, ad.icon);
        }

        // A missing title or titleType 3 removes the whole name row, including the logo inside it.
        if (TextUtils.isEmpty(ad.title) || ad.titleType == 3) {
            adNameLinearLayout.setVisibility(View.GONE);
        } else {
            TextView textName = (TextView) layout.findViewById(R.id.ad_name_tv);
            textName.setText(ad.title);
            // When no logo is shown, the title is indented by 12 dp so it does not sit against the
            // edge.
            if (TextUtils.isEmpty(ad.icon)) {
                textName.setPadding(DensityUtils.dp2px(context, 12), 0, 0, 0);
            }
        }
        // The "more" link appears only when both the target type and the target value are
        // non-empty.
        if (TextUtils.isEmpty(ad.targetType) || TextUtils.isEmpty(ad.targetValue)) {
            adMoreTextView.setVisibility(View.GONE);
        } else {
            adMoreTextView.setVisibility(View.VISIBLE);
            // This listener gets the module and no item, and its last argument is 2 where the
            // picture listeners pass 1.
            adMoreTextView.setOnClickListener(new AdOnClickListener(context, ad, null, 2));
        }
        int count = listpic.size();

        // Binds at most four items: fewer items stop the loop early and leave later views without
        // an image or listener, and items past the fourth are ignored.
        for (int i = 0; i < 4; i++) {
            if (i >= count) {
                break;
            }
            NewAdItem advPic = listpic.get(i);

            // The list index picks the view, so the first item always goes to the large picture.
            switch (i) {
                case 0:
                    ZbjImageCache.getInstance().downloadImage(ivFirst, advPic.imgUrl);
                    ivFirst.setOnClickListener(new AdOnClickListener(context, ad, advPic, 1));
                    break;
                case 1:
                    ZbjImageCache.getInstance().downloadImage(ivSecond, advPic.imgUrl);
                    ivSecond.setOnClickListener(new AdOnClickListener(context, ad, advPic, 1));
                    break;
                case 2:
                    ZbjImageCache.getInstance().downloadImage(ivThird, advPic.imgUrl);
                    ivThird.setOnClickListener(new AdOnClickListener(context, ad, advPic, 1));
                    break;
                case 3:
                    ZbjImageCache.getInstance().downloadImage(ivForth, advPic.imgUrl);
                    ivForth.setOnClickListener(new AdOnClickListener(context, ad, advPic, 1));
                    break;
            }
        }

    }
}
