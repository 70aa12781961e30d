/*
 * Wraps one FindAdChild; the same-city path of doFindChildAd builds it locally before passing it
 * to the callback.
 */
package com.alvatia.bundle_find.modle;

import com.telnoren.platform.af.JavaBaseResponse;

public class FindAdChildResponse extends JavaBaseResponse {
    
    private FindAdChild data;

    public FindAdChild getData() {
        return data;
    }

    public void setData(FindAdChild data) {
        this.data = data;
    }
}
