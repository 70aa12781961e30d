/*
 * Hot words response; getData returns null when no data was set.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class HotWordsResponse extends JavaBaseResponse{

    private HotWordsData data;
    
    public HotWordsData getData() {
        return data;
    }

    public void setData(HotWordsData data) {
        this.data = data;
    }
}
