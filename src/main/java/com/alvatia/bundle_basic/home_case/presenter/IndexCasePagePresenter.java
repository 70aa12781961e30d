/*
 * Declares the contract for a case home page: the presenter requests category labels and banner
 * adverts, and the view receives them, then is told when a refresh has finished.
 */
package com.alvatia.bundle_basic.home_case.presenter;

import com.telnoren.adver_bundle.model.NewAdver;
import com.alvatia.bundle_basic.home_new.model.LabelNavigationData;

import java.util.List;

public interface IndexCasePagePresenter {

    interface Presenter{
        // 请求标签列表
        void p_getCategory();
        // 请求广告数据
        void p_requestAdv();
    }
    interface View{
        // 设置分类
        void inflateCategory(List<LabelNavigationData> categories,boolean refreshUI);
        // 添加banner数据
        void inflateBannerAdv(List<NewAdver> advertList);
        // 刷新完成
        void refreshComplete();
    }
}
