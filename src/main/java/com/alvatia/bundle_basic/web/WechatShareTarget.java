/*
 * A Glide target that downloads the share picture as a File. Success and failure both end in
 * ZBJShareUtils.doWechatShare with the same title, text and link, so the share always goes out.
 * Only the picture path differs between the two cases.
 */
package com.alvatia.bundle_basic.web;

import android.graphics.drawable.Drawable;

import com.alvatia.bundle_share.ZBJShareUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/** Receives the downloaded picture of a WeChat share and shares it with the page's link. */
class WechatShareTarget extends CustomTarget<File> {

    private final IndexRefreshWebView view;
    private final String title;
    private final String content;
    private final String url;

    WechatShareTarget(IndexRefreshWebView view, String title, String content, String url) {
        this.view = view;
        this.title = title;
        this.content = content;
        this.url = url;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        // A file that no longer exists gives a null path, and the share then goes out as it would
        // after a failed download.
        String path = resource.exists() ? resource.getAbsolutePath() : null;
        ZBJShareUtils.doWechatShare(view.getContext(), title, content, path, url, null, null);
    }

    /**
     * A failed download still shares, with no picture.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        ZBJShareUtils.doWechatShare(view.getContext(), title, content, null, url, null, null);
    }

    /**
     * Nothing is held, so clearing needs no cleanup.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
