/*
 * A Glide target whose download arrives as a File: the file is decoded into a bitmap, and that
 * bitmap goes with the shortcut's title and link to ShortCutProxy.addShortCutCompact, using the
 * web view's context.
 */
package com.alvatia.bundle_basic.web;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.alvatia.bundle_basic.home.proxy.ShortCutProxy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/** Receives the downloaded icon of a desktop shortcut and asks the launcher to pin it. */
class ShortcutTarget extends CustomTarget<File> {

    private final IndexRefreshWebView view;
    private final String title;
    private final String url;

    ShortcutTarget(IndexRefreshWebView view, String title, String url) {
        this.view = view;
        this.title = title;
        this.url = url;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        // Below Android 7.1 (API 25) the file is dropped and no shortcut is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
        // decodeFile returns null when the file is not a decodable image; then nothing happens and
        // the page hears no error.
        if (bitmap != null) {
            new ShortCutProxy().addShortCutCompact(view.getContext(), title, url, bitmap);
        }
    }

    /**
     * No drawable is kept, so there is nothing to release when Glide clears the load.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
