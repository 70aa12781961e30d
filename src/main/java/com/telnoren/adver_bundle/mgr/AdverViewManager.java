/*
 * Turns an ad module into an Android View by mapping its parsed moduleType to a fresh
 * AdverBaseView subclass. getAdverView is the general entry and uses the private switch. The two
 * other public methods accept only their own types, pass an old root view or a false flag on to
 * createView, and return null for any other type.
 */
package com.telnoren.adver_bundle.mgr;

import android.content.Context;
import android.view.View;

import com.telnoren.adver_bundle.model.NewAdver;
import com.telnoren.adver_bundle.views.AdverBaseView;
import com.telnoren.adver_bundle.views.BannerAdverView;
import com.telnoren.adver_bundle.views.EqualAdverView;
import com.telnoren.adver_bundle.views.FourPicAdverView;
import com.telnoren.adver_bundle.views.HalfAdverView;
import com.telnoren.adver_bundle.views.HorizontalAdverView;
import com.telnoren.adver_bundle.views.HotMarqueeAdverView;
import com.telnoren.adver_bundle.views.PictureVerticalAdverView;
import com.telnoren.adver_bundle.views.PopularCategoryAdverView;
import com.telnoren.adver_bundle.views.QuarterAdverView;
import com.telnoren.adver_bundle.views.TextAdverView;
import com.telnoren.adver_bundle.views.ThreePicAdverView;
import com.telnoren.adver_bundle.views.ThreePicSizeEditAdverView;
import com.telnoren.adver_bundle.views.TwoPicSizeEditAdverView;
import com.telnoren.toolkit.ZbjStringUtils;

public class AdverViewManager {

    public AdverViewManager(){

    }

    public View getPopularCategoryAdView(Context context , NewAdver adver, View rootOldView){
        // If either argument is null, the method returns null rather than throwing.
        if(adver == null || context == null){
            return null;
        }
        int moduleType = ZbjStringUtils.parseInt(adver.moduleType);
        // Only type 23 is handled here; a module with moduleType "1" falls to default and gets
        // null.
        switch (moduleType){
            case 23://左侧热门分类
                // Unlike the general path, this call also hands rootOldView to createView.
                return new PopularCategoryAdverView().createView(context ,adver ,rootOldView);

            default:
                break;
        }
        return null;

    }

    public View getBannerNoRadius(Context context , NewAdver adver){
        if(adver == null || context == null){
            return null;
        }
        int moduleType = ZbjStringUtils.parseInt(adver.moduleType);
        switch (moduleType){
            case 6://首页顶部大图轮播
            case 29://免抢单（接派单）二级页面
            case 1://轮播图
                // Types 6, 29 and 1 go to the three-argument createView with false, while the
                // general path uses the two-argument overload for the same types.
                return new BannerAdverView().createView(context ,adver ,false);

            default:
                break;
        }
        return null;

    }

    /**
     * 根据广告数据获取相应的广告View
     */
    public View getAdverView(Context context, NewAdver adver) {

        // A null context is only checked after the type lookup, so the switch still runs in that
        // case.
        if(adver==null){
            return null;
        }
        AdverBaseView adverBaseView = getAdverView(ZbjStringUtils.parseInt(adver.moduleType));
        // Unmapped types and a null context both end in null.
        if(adverBaseView != null && context != null){
            return adverBaseView.createView(context ,adver);
        }
        return null;
    }

    /**
     * 根据广告类型 获得相应的广告实现实例
     */
    private AdverBaseView getAdverView(int moduleType){
        AdverBaseView adverBaseView = null;
        // Several types share a class: 35 and 12 use the horizontal view, 14 to 16 the equal view,
        // 6, 29 and 1 the banner, and 24 and 3 the vertical picture view. Each other listed type
        // has its own class.
        switch (moduleType) {
            case 33://尺寸自定义3张图片幅广告
                adverBaseView = new ThreePicSizeEditAdverView();
                break;
            case 35://首页顶部广告运营位(综合频道小图展示)
            case 12://图文矩阵
                adverBaseView = new HorizontalAdverView();
                break;
            case 30://尺寸自定义两张图广告 模板2
                adverBaseView = new TwoPicSizeEditAdverView();
                break;
            case 14://首页算法(标配，无充值，无回购) 高级特权3张图
            case 15://首页算法(标配，无充值，回购) 3图
            case 16://首页算法(标配（充1000的） - 精编) 新人保护期用
                adverBaseView = new EqualAdverView();
                break;
            case 6://首页顶部大图轮播
            case 29://接派单二级页面
            case 1://轮播图
                adverBaseView = new BannerAdverView();
                break;
            case 2://首页顶部大字幅广告
                adverBaseView = new TextAdverView();
                break;
            case 11://首页中段半屏广告 算法(标配，无充值，回购)、(高级特权，无充值，回购)、(包月特权，充值3年，回购) 半图
                adverBaseView = new HalfAdverView();
                break;
            case 23://左侧热门分类
                adverBaseView = new PopularCategoryAdverView();
                break;
            case 24://顶部垂直图片
            case 3://顶部垂直图片
                adverBaseView = new PictureVerticalAdverView();
                break;
            case 4://首页三张小图广告
                adverBaseView = new ThreePicAdverView();
                break;
            case 5://首页四张小图广告
                adverBaseView = new FourPicAdverView();
                break;
            case 31://四分广告
                adverBaseView = new QuarterAdverView();
                break;
            case 13://首页热门专区展示形式
                adverBaseView = new HotMarqueeAdverView();
                break;
            // Any unlisted type leaves the instance null.
            default:
                break;
        }
        return adverBaseView;
    }

}
