/*
 * Receives CategoryIndexViewProxy's output: an ad clear followed by ad lists and module data for
 * the current page, the guess-like title with a ready query request, and a category-search title
 * bar with its module id.
 */
package com.alvatia.bundle_category.proxy;

import com.telnoren.adver_bundle.model.NewAdver;
import com.alvatia.bundle_basic.home.fragment.model.ServiceFavoriteVO;
import com.alvatia.bundle_category.model.CategoryGuessLikeTitleBar;
import com.alvatia.bundle_category.model.CategoryPageMoudle;
import com.alvatia.bundle_category.model.CategoryPagerQueryRequest;
import com.alvatia.bundle_category.model.CategorySearchTitleBar;

import java.util.List;

public interface ICategoryViewListener {

    void onAdClear();

    /**
     * The index proxy passes both CategoryPageService and CategoryPageShop instances through this
     * one callback.
     */
    void onCategoryModuleLoad(CategoryPageMoudle moudle);

    void onAdLoad(List<NewAdver> adverList) ;

    void onSearchItemLoad(List<ServiceFavoriteVO> modeList) ;

    void onMoreSearchItemLoad(List<ServiceFavoriteVO> list);
    void goToHead();

    void onGuessLikeHeightChange(int height);

    void  onGuessLikeTitleLoaded(CategoryGuessLikeTitleBar title, CategoryPagerQueryRequest requestVo);

    void onPopLoad(CategorySearchTitleBar module,long moduleId);
}
