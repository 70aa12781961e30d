/*
 * Fluent wrapper around one OnekeyShare instance: build() makes a builder, each setter copies its
 * argument into that instance only when it is non-empty or non-null and returns the same builder
 * so calls chain, and show() opens the share UI at the end. Because empty values are skipped,
 * passing an empty string leaves any earlier value for that field in place.
 */
package com.alvatia.bundle_share;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Set;

public class ShareBuilder {

    /**
     * Created in the constructor; every chained call changes this same object, so one builder
     * stands for one share.
     */
    private OnekeyShare oks;

    public ShareBuilder() {
        if(oks == null) {
            oks = new OnekeyShare();
        }
    }

    public static ShareBuilder build(){
        return new ShareBuilder();
    }

    public ShareBuilder title(String title){
        if (!TextUtils.isEmpty(title)) {
            oks.setTitle(title);//必填字段
        }
        return this;
    }

    public ShareBuilder titleUrl(String titleUrl){
        if (!TextUtils.isEmpty(titleUrl)) {
            oks.setTitleUrl(titleUrl);//分享链接
        }
        return this;
    }


    public ShareBuilder text(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Text over 135 characters is cut to its first 135 plus "...", so a 200-character text
            // becomes 138 characters, while exactly 135 characters stays as it is.
            if(text.length() > 135){
                text = text.substring(0,135) + "...";
            }
            oks.setText(text);//微信微博，为必填字段
        }
        return this;
    }

    public ShareBuilder imagePath(String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            oks.setImagePath(imagePath);//微博分享，必填字段
        }
        return this;
    }


    public ShareBuilder imageUrl(String imageUrl){
        if( !TextUtils.isEmpty(imageUrl)){
            oks.setImageUrl(imageUrl);//图片原始图片链接
        }
        return this;
    }

    public ShareBuilder url(String url) {
        if (!TextUtils.isEmpty(url)) {
            oks.setUrl(url);//是否可以为url连接，需测试
        }
        return this;
    }

    public ShareBuilder comment(String comment) {
        if (!TextUtils.isEmpty(comment)) {
            oks.setComment(comment);//评论
        }
        return this;
    }

    public ShareBuilder site(String site) {
        if (!TextUtils.isEmpty(site)) {
            oks.setSite(site);//分享此内容的网站名称
        }
        return this;
    }

    public ShareBuilder siteUrl(String siteUrl) {
        if (!TextUtils.isEmpty(siteUrl)) {
            oks.setSiteUrl(siteUrl);//分享此内容的网站地址
        }
        return this;
    }

    /**
     * Applied without a check, since a boolean has no empty case.
     */
    public ShareBuilder silent(boolean silent){
        oks.setSilent(silent);//是否直接分享
        return this;
    }


    public ShareBuilder shareContentCustomizeCallback(ShareContentCustomizeCallback shareContentCustomizeCallback){
        if(shareContentCustomizeCallback != null){
            oks.setShareContentCustomizeCallback(shareContentCustomizeCallback);
        }
        return this;
    }

    public ShareBuilder disableSSOWhenAuthorize(){
        oks.disableSSOWhenAuthorize();
        return this;
    }

    /**
     * Reads the declared field params from the OnekeyShare object through reflection and logs each
     * key and value at info level; it changes nothing, but it only shows values set by calls made
     * before it in the chain.
     */
    public ShareBuilder log(){
        Class cls = oks.getClass();
        Field filed = null;
        try {
            filed = cls.getDeclaredField("params");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        filed.setAccessible(true);
        HashMap<String, Object> params = null;
        try {
            params = (HashMap<String, Object>) filed.get(oks);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if(params != null && params.size() != 0){
            for(String key : params.keySet()){
                Log.i("------",key + " = " +params.get(key));
            }
        }
        return this;
    }

    public ShareBuilder theme(OnekeyShareTheme oneKeyShareTheme){
        if(oneKeyShareTheme != null){
            oks.setTheme(oneKeyShareTheme);
        }
        return this;
    }

    public ShareBuilder callBack(PlatformActionListener platformActionListener){
        if(platformActionListener != null){
            oks.setCallback(platformActionListener);
        }
        return this;
    }

    /**
     * A null context does nothing.
     */
    public void show(Context context){
        if(context != null) oks.show(context);
    }


}
