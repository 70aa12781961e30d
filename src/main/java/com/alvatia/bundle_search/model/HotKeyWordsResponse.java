/*
 * Hot keyword reply whose data holds two string lists, categorys and hotwords, which
 * SearchContentPresenter merges into one list without duplicates; either list may be null.
 */
package com.alvatia.bundle_search.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class HotKeyWordsResponse extends ZbjTinaBaseResponse {
    public HotwordsCategoryVO data;

    public static class HotwordsCategoryVO {
        public List<String> categorys;
        public List<String> hotwords;
    }
}
