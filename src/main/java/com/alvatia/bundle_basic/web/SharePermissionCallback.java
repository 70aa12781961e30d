package com.alvatia.bundle_basic.web;

import android.widget.Toast;

import com.alvatia.bundle_share.ZbjBaseShareUtils;

import me.weyye.hipermission.PermissionCallback;

/**
 * The storage permission asked for before a page shares a picture (shareType 8): once granted,
 * the picture alone is shared, and the page hears of the result.
 */
class SharePermissionCallback implements PermissionCallback {

    private final IndexRefreshWebView view;
    private final String imgUrl;

    SharePermissionCallback(IndexRefreshWebView view, String imgUrl) {
        this.view = view;
        this.imgUrl = imgUrl;
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onFinish() {
        ZbjBaseShareUtils.doSimpleShare(view.getMContext(), "", "", imgUrl, "", view);
    }

    @Override
    public void onDeny(String permission, int position) {
        Toast.makeText(view.getMContext(), "请到设置权限中开启相关权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGuarantee(String permission, int position) {
    }
}
