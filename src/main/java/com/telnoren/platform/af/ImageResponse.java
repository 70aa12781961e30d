package com.telnoren.platform.af;

import android.graphics.Bitmap;

import com.alvatia.net.ZbjResponse;

/**
 * An answer that is an image (the captcha): the network layer decodes the body into bitmap.
 */
public class ImageResponse extends ZbjResponse {

    private Bitmap bitmap;

    @Override
    public boolean isDataError() {
        return bitmap == null;
    }

    @Override
    public String getZbjErrMsg() {
        return bitmap == null ? "图片加载失败" : null;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
