/*
 * Callback contract with two calls: publish a demand from a word and a tab number, or just update
 * the keyword.
 */
package com.alvatia.bundle_search_tab.base;

public interface PubDemandFunction {


    void pubDemand(String word, int tabNo);

    void updateKeyword(String word);
}
