/*
 * Serializable cache entry pairing the most recent search word with a list of hot keywords; the
 * no-argument constructor leaves both null.
 */
package com.alvatia.bundle_search_tab.model;

import java.io.Serializable;
import java.util.List;

public class HotKeywordCacheModel implements Serializable {

    /**
     * 最近搜索词
     */
    public String recentSearchWord;
    /**
     * 猜你想搜 热门搜索词。
     */
    public List<String> hotKeywordsList;


    /**
     * Keeps the given list reference itself, so later changes to that list also show here.
     */
    public HotKeywordCacheModel(String recentSearchWord, List<String> hotKeywordsList) {
        this.recentSearchWord = recentSearchWord;
        this.hotKeywordsList = hotKeywordsList;
    }

    public HotKeywordCacheModel() {
    }
}
