/*
 * A vertical, centred LinearLayout that shows a titled row of ad images. buildWith, called after
 * construction, inflates the layout into this view and adds a PublicLeftTitleView for the ad, or
 * hides the title when the ad is null. It then inflates the top-margin stub if requested and adds
 * one fixed-size ImageView per ad item. Each image loads through ZbjImageCache, and AdConfig's
 * click manager supplies its click tag and listener.
 */
package com.telnoren.adver_bundle.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telnoren.adver_bundle.R;
import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.model.NewAdItem;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.toolkit.cache.ZbjImageCache;

/**
 * 猪八戒财产
 */

public class BajiePropertyView extends LinearLayout {

    /**
     * Context from the constructor; used to build each image's click listener.
     */
    private Context mContext;

    public BajiePropertyView(Context context) {
        super(context);
        this.setGravity(Gravity.CENTER);
        this.setOrientation(LinearLayout.VERTICAL);
        mContext = context;
    }


    /**
     * Returns this so it can be chained right after the constructor.
     */
    @SuppressLint("ResourceAsColor")
    public BajiePropertyView buildWith(final NewAdver adver) {
        LayoutInflater.from(getContext()).inflate(R.layout.lib_adver_bundle_view_index_bajie_property, this, true);

        // title
        FrameLayout bajieAdTitle = (FrameLayout) findViewById(R.id.bajie_ad_title_lay);
        // A null ad hides the title and stops here, leaving the inflated layout empty of images.
        if (adver == null) {
            bajieAdTitle.setVisibility(GONE);
            return this;
        } else {
            bajieAdTitle.removeAllViews();
            bajieAdTitle.setVisibility(VISIBLE);
            PublicLeftTitleView publicLeftTitleView = new PublicLeftTitleView(getContext(), adver);
            bajieAdTitle.addView(publicLeftTitleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }


        LinearLayout apropertyShow =
                (LinearLayout) findViewById(R.id.view_bajie_property_show);

        ViewStub stub;
        if (adver.marginTop == 1) {
            stub = (ViewStub) findViewById(R.id.index_top_margin);
            stub.inflate();
        }
        // Cell width is derived from screen width: at 1080 px, width = 1030, spawW = 1030/5/2 =
        // 103, ig_Width = (1030+103)/5 = 226 px, with height fixed at 200 px.
        int width =  getContext().getResources().getDisplayMetrics().widthPixels-50;
        int spawW = width/5/2;
        int ig_Width = (width + spawW)/5;
        for (final NewAdItem bean : adver.ads) {
            final ImageView img = new ImageView(getContext());
            img.setAdjustViewBounds(true);
            // onLoadFailed returns false so Glide handles the failure itself; onResourceReady
            // returns true so Glide does not set the drawable, and the listener sets a bitmap
            // instead, which shows only the first frame of a GIF.
            ZbjImageCache.getInstance().downloadImage(img, bean.imgUrl, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // A drawable that is neither BitmapDrawable nor GifDrawable is not set on the
                    // view.
                    if (resource instanceof BitmapDrawable) {
                        img.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                    } else if (resource instanceof GifDrawable) {
                        img.setImageBitmap(((GifDrawable) resource).getFirstFrame());
                    }
                    return true;
                }
            }, 0);

            LayoutParams para = new LayoutParams(ig_Width, 200);
            para.gravity = Gravity.CENTER_VERTICAL;
            apropertyShow.setGravity(Gravity.CENTER_VERTICAL);
            apropertyShow.addView(img, para);
            // 设置点击统计
            img.setTag(R.id.tag_id_adver_click,AdConfig.getInstance().getOnClickListenerMgr().getTag(adver, bean, 1));
            img.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(mContext, adver, bean, 1));

        }
        return this;
    }

}
