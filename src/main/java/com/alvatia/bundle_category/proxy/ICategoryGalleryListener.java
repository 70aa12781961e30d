/*
 * Callbacks for a case gallery: first and later pages of cases, pop-up category tags, attribute
 * tags grouped by long id in a LongSparseArray, and a city list.
 */
package com.alvatia.bundle_category.proxy;

import android.util.LongSparseArray;

import com.telnoren.platform.utils.UserCity;
import com.alvatia.bundle_category.model.CategoryCaseListResponse;
import com.alvatia.bundle_category.model.PopTagModel;

import java.util.List;

public interface ICategoryGalleryListener {
    void   onItemLoad(List<CategoryCaseListResponse.CategoryCase> dataList);
    void     onMoreItemLoad(List<CategoryCaseListResponse.CategoryCase> dataList) ;
    void   onPopCategoryLoad(List<PopTagModel> categoryList);
    void   onPopAttrLoad(LongSparseArray<List<PopTagModel>> attrCategoryMap) ;
    void  onPopCityLoad(List<UserCity.UserCityData>  cityList) ;
}
