/*
 * A reply to a keyword query: data wraps the list of related words, and both stay null unless set,
 * so callers check data before reading the list.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class KeywordResponse extends ZbjTinaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public List<String> relatedWords;

        public List<String> getRelatedWords() {
            return relatedWords;
        }
    }
}
