/*
 * Receives CategoryMainProxy results: a load failure, the built title, menus and views (all null
 * when data is absent), and the clicked menu index.
 */
package com.alvatia.bundle_category.proxy;

import android.view.View;

import com.alvatia.bundle_category.view.CategoryBaseView;

import java.util.List;

public interface ICategoryMainListener {

    void onItemSelect(String title,int index);

    void onLoadFail();

    void onMainDataLoad(String title,List<View> menuColumn, List<CategoryBaseView> views);
}
