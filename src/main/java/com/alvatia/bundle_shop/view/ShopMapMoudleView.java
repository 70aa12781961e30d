/*
 * Shows one image loaded from a URL: buildWith inflates the layout and has Glide deliver the
 * drawable to a custom target that sets it on the image view, or sets the load-failed picture when
 * loading fails.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alvatia.client.R;

public class ShopMapMoudleView extends LinearLayout {
    private Context mContext;

    public ShopMapMoudleView(Context context) {
        super(context);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public ShopMapMoudleView buildWith(String url) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_shop_map_moudle, this, true);
        final ImageView imageView = findViewById(R.id.iv_shop_map_moudle_content);

        // A SimpleTarget is used so both the success and the failure result are applied by hand to
        // the same ImageView; Glide is bound to the construction context.
        Glide.with(mContext).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // The failure drawable is read from the construction context's resources.
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_picture_loadfailed));
            }
        });

        return this;
    }
}
