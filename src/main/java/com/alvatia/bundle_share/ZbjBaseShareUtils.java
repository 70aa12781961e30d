/*
 * Builds and shows a one-off OnekeyShare in the classic theme from a title, text, image URL and
 * link, and fills url, siteUrl and titleUrl with the same guessed URL plus a fixed site name and
 * comment. The text is not set up front but per platform in a customize hook, which also notifies
 * an optional IShareCallBack.
 */
package com.alvatia.bundle_share;

import android.content.Context;
import android.webkit.URLUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.telnoren.platform.config.ApiConfig;

public class ZbjBaseShareUtils {

    public static final String TAG = "ZbjBaseShareUtils";

    public static void doSimpleShare(Context context, final String title, final String text, final String imagePath, final String url,
            PlatformActionListener listener){
         // Delegates with no IShareCallBack.
         doSimpleShare(context,title, text, imagePath, url,listener, null);
    }

    public static void doSimpleShare(Context context, final String title, final String text, final String imagePath, final String url,
                                      PlatformActionListener listener, final IShareCallBack myCallBack){
        // 一键分享
        OnekeyShare oks = new OnekeyShare();
        //经典模式
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        // title标题
        oks.setTitle(title);
        oks.setCallback(listener);

        // 远程图片
        oks.setImageUrl(imagePath);
        // 微信音乐或收藏用到此参数
        oks.setUrl(URLUtil.guessUrl(url));
        // 分享此内容的网站地址
        oks.setSiteUrl(URLUtil.guessUrl(url));
        // 分享此内容的网站名称
        oks.setSite(ApiConfig.APP_NAME);
        // 微信朋友圈中使用到此参数
        oks.setTitleUrl(URLUtil.guessUrl(url));
        // 评论
        oks.setComment("分享");

        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams shareParams) {
                // 新浪微博和短信在文本后附带链接
                if("SinaWeibo".equals(platform.getName()) || "ShortMessage".equals(platform.getName())){
                    // Appends the raw url argument, not the guessed one, directly after the text
                    // with no separator.
                    shareParams.setText(text + url);
                }else{
                    shareParams.setText(text);
                }
                //使用callback回调
                if(myCallBack != null){
                    // Fires from the customize hook for the chosen platform, apart from the
                    // listener that receives the platform's result.
                    myCallBack.onSuccess(platform);
                }
            }
        });

        oks.show(context);
    }

    public interface IShareCallBack{
        void onSuccess(Platform platform);
    }
}
