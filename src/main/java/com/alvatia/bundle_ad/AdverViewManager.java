/*
 * Maps an ad's numeric moduleType to the view builder that renders that kind of ad, held by one
 * lazily created, synchronized singleton. The constructor registers each builder once in a
 * SparseArray, and getAdverView looks up the builder and asks it to create a view for the given
 * ad. getAdverListView handles list-style modules 8 and 9 with a fresh ListAdverView and passes
 * every other type to getAdverView.
 */
package com.alvatia.bundle_ad;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_ad.model.NewAdver;
import com.alvatia.bundle_ad.view.BannerAdverView;
import com.alvatia.bundle_ad.view.EqualAdverView;
import com.alvatia.bundle_ad.view.FourPicAdverView;
import com.alvatia.bundle_ad.view.HalfAdverView;
import com.alvatia.bundle_ad.view.HorizontalAdverView;
import com.alvatia.bundle_ad.view.HotMarqueeAdverView;
import com.alvatia.bundle_ad.view.ListAdverView;
import com.alvatia.bundle_ad.view.PictureVerticalAdverView;
import com.alvatia.bundle_ad.view.PopularCategoryAdverView;
import com.alvatia.bundle_ad.view.TextAdverView;
import com.alvatia.bundle_ad.view.ThreePicAdverView;

/**
 * 广告视图 管理类
 *
 */
public class AdverViewManager {
    // singleInstance of AdverViewManager
    private static AdverViewManager instance = null;
    /**
     * Keyed by module type; each entry is a single builder instance shared by every ad of that
     * type, with createView called once per ad.
     */
    private SparseArray<AdverBaseView> adverMap;
    
    private AdverViewManager() {
        adverMap = new SparseArray<AdverBaseView>();

        init();
    }
    
    public static synchronized AdverViewManager getInstance() {
        
        if (instance == null) {
            instance = new AdverViewManager();
        }
        return instance;
    }
    
    /**
     * 初始化创建广告视图
     * 后期新增加广告模块，在此处创建该模块
     */
    public void init() {
        // Types 6 and 1 share the banner builder, types 14 to 16 share the equal-width builder,
        // and type 24 is the type-3 vertical picture builder constructed with true.
        adverMap.put(6, new BannerAdverView());
        adverMap.put(1, new BannerAdverView());
        adverMap.put(2, new TextAdverView());
        adverMap.put(4, new ThreePicAdverView());
        adverMap.put(5, new FourPicAdverView());
        adverMap.put(3, new PictureVerticalAdverView());
        adverMap.put(11, new HalfAdverView());
        adverMap.put(12, new HorizontalAdverView());
        adverMap.put(13, new HotMarqueeAdverView());
        adverMap.put(14, new EqualAdverView());
        adverMap.put(15, new EqualAdverView());
        adverMap.put(16, new EqualAdverView());
        adverMap.put(23, new PopularCategoryAdverView());
        adverMap.put(24, new PictureVerticalAdverView(true));
    }
    
    /**
     * 根据广告数据获取广告视图
     */
    public View getAdverView(Context context, NewAdver adver) {
        if (adver == null) {
            return null;
        }
        
        // Unlisted types, such as 8, 9 or any value missing from the map, find no builder, so this
        // method returns null for them.
        int modelType = ZbjStringUtils.parseInt(adver.moduleType);
        
        AdverBaseView adverView = adverMap.get(modelType, null);
        if (adverView != null && context != null) {
            return  adverView.createView(context, adver);
        }
        return null;
    }
    
    /**
     * 根据广告数据获得列表项广告视图
     */
    public View getAdverListView(Context context, NewAdver adver, AdvertismentListMgr adverMgr) {
        // Unlike getAdverView, this method reads adver before any null check, so adver must be
        // non-null here.
        int modelType = ZbjStringUtils.parseInt(adver.moduleType);
        if (modelType == 8 || modelType == 9) { //对于无规则的广告
            // A new ListAdverView is built for each call, unlike the shared builders in adverMap.
            ListAdverView listAdverView = new ListAdverView(context);
            return listAdverView.createView(adver, adverMgr);
        }
        
        return getAdverView(context, adver);
    }
}
