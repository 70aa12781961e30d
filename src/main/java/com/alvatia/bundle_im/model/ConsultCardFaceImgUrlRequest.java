/*
 * Carries one field, picKey, for the POST to im/qnyKeyToRmsUrl declared by the annotation, read
 * and written through a plain getter and setter.
 */
package com.alvatia.bundle_im.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 咨询卡片图片链接获取
 */
@Post("im/qnyKeyToRmsUrl")
public class ConsultCardFaceImgUrlRequest extends ZbjTinaBasePreRequest {

    private String picKey;

    public String getPicKey() {
        return picKey;
    }

    public void setPicKey(String picKey) {
        this.picKey = picKey;
    }
}
