/*
 * Title bar with an optional icon on the left, an optional title, an optional "more" link and a
 * top divider, all filled from one ad group. initView finds the child views and initData sets each
 * one from the group's fields. Callers can then toggle the "more" link and the top line with the
 * public methods.
 */
package com.telnoren.adver_bundle.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telnoren.adver_bundle.R;
import com.telnoren.adver_bundle.config.AdConfig;
import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.toolkit.cache.ZbjImageCache;

public class PublicLeftTitleView extends FrameLayout {
    private Context context;
    private ImageView mIconView;
    private TextView mTitleView;
    private View mMoreView, mTopLine;

    public PublicLeftTitleView(@NonNull Context context, NewAdver adver) {
        super(context);
        this.context = context;
        initView();
        initData(adver);
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.lib_adver_bundle_view_title_in_left, this);
        mIconView = findViewById(R.id.ad_title_img);
        mTitleView = findViewById(R.id.ad_title_tv);
        mMoreView = findViewById(R.id.more);
        mTopLine = findViewById(R.id.ad_line);
    }

    /**
     * The icon is loaded only when a URL is present. A failed load hides it.
     */
    private void initData(NewAdver adver) {
        if (!TextUtils.isEmpty(adver.icon)) {
            ZbjImageCache.getInstance().downloadImage(mIconView, adver.icon, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    mIconView.setVisibility(GONE);
                    // Returning false leaves Glide's default failure handling to run after the
                    // view is hidden.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (resource instanceof BitmapDrawable) {
                        mIconView.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                    } else if (resource instanceof GifDrawable) {
                        mIconView.setImageBitmap(((GifDrawable) resource).getFirstFrame());
                    }
                    mIconView.setVisibility(View.VISIBLE);
                    return true;
                }
            }, 0);
        } else {
            mIconView.setVisibility(GONE);
        }

        // titleType 3 hides the text title even when a title is present.
        if (TextUtils.isEmpty(adver.title) || adver.titleType == 3) {
            mTitleView.setVisibility(View.GONE);
        } else {
            mTitleView.setText(adver.title);
            mTitleView.setVisibility(View.VISIBLE);
        }
        // Uses the same rule as the centred title: no link when targetType is empty or "0" or
        // targetValue is empty; otherwise a kind-2 click with no item.
        if (TextUtils.isEmpty(adver.targetType) || "0".equals(adver.targetType) || TextUtils.isEmpty(adver.targetValue)) {
            mMoreView.setVisibility(View.GONE);
        } else {
            mMoreView.setVisibility(View.VISIBLE);
            mMoreView.setTag(R.id.tag_id_adver_click, AdConfig.getInstance().getOnClickListenerMgr().getTag(adver, null, 2));
            mMoreView.setOnClickListener(AdConfig.getInstance().getOnClickListenerMgr().getAdOnClickListener(context, adver, null, 2));
        }
    }


    /**
     * true hides the "more" link and false shows it. Showing it does not attach a click listener.
     */
    public void hideMode(boolean hide) {
        if (hide) {
            mMoreView.setVisibility(View.GONE);
        } else {
            mMoreView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Does the opposite of showTopLine for the same flag value.
     */
    public void hideTopLine(boolean hide) {
        if (hide) {
            mTopLine.setVisibility(View.GONE);
        } else {
            mTopLine.setVisibility(View.VISIBLE);
        }
    }


    public void showTopLine(boolean show) {
        if (show) {
            mTopLine.setVisibility(VISIBLE);
        } else {
            mTopLine.setVisibility(GONE);
        }
    }
}
