/*
 * Serializable response whose data wraps a plain list of hot-word strings; the nested holder also
 * implements Serializable.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

public class IndexHotWordsResponse extends ZbjTinaBaseResponse implements Serializable {

    public static class HotwordsCategoryVO implements Serializable{
        public List<String> hotwords;
    }

    public HotwordsCategoryVO data;
}
