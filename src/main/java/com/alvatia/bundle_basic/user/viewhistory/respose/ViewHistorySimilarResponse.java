/*
 * Holds the similar-services reply as a raw List; element types are unchecked, so readers must
 * cast each element.
 */
package com.alvatia.bundle_basic.user.viewhistory.respose;

import com.telnoren.platform.af.JavaBaseResponse;
import java.util.List;

public class ViewHistorySimilarResponse extends JavaBaseResponse {
    private List data;

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
    }

}
