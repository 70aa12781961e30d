/*
 * Callback contract reporting each live change to the search keyword.
 */
package com.alvatia.bundle_search_tab.contract;

/**
 *  ISearchTabListener   :   提供一些实时数据
 */

public interface ISearchTabListener {
    void onKeyWordUpdate(String keyword);     //关键字实时更新
}
