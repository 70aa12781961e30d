/*
 * Installs a Glide listener that, only after the ad image loads successfully, gives the exclusive
 * view a click handler that logs the click and opens the ad link in the web container; the image
 * load itself is left to Glide in both outcomes.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.config.ClickElement;

/**
 * Makes the exclusive view open the ad link once its image has loaded.
 */
class AdImageRequestListener implements RequestListener<Drawable> {

    final ExclusiveNewView exclusiveView;
    final String linkUrl;

    AdImageRequestListener(ExclusiveNewView exclusiveView, String linkUrl) {
        this.exclusiveView = exclusiveView;
        this.linkUrl = linkUrl;
    }

    /**
     * Returning false lets Glide handle the failure itself, so no click handler is set and the
     * view keeps whatever listener it had before.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        exclusiveView.setOnClickListener(v -> {
            // An empty or null link leaves the tap with no effect.
            if (TextUtils.isEmpty(linkUrl)) {
                return;
            }
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("ad_adviser", linkUrl));
            Bundle b = new Bundle();
            b.putString("url", linkUrl);
            ZbjContainer.getInstance().goBundle(exclusiveView.getContext(), "web", b);
        });
        // Returning false lets Glide still put the drawable into the target.
        return false;
    }
};
