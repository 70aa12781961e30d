package com.alvatia.bundle_basic.web;

import android.app.Activity;

/**
 * Posted on the default EventBus once a shared picture is downloaded and may be stored: the page
 * that shares, the share's title and text, the local picture file and the link it shares.
 */
public class ShareImageBean {
    private final Activity activity;
    private final String shareTitle;
    private final String shareContent;
    private final String imagePath;
    private final String sharePath;

    public ShareImageBean(Activity activity, String shareTitle, String shareContent, String imagePath, String sharePath) {
        this.activity = activity;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.imagePath = imagePath;
        this.sharePath = sharePath;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getSharePath() {
        return sharePath;
    }
}
