/*
 * Response wrapper extending JavaBaseResponse whose data is a single FindAdChild.
 */
package com.alvatia.bundle_basic.find.modle;

import com.telnoren.platform.af.JavaBaseResponse;

public class FindAdChildResponse extends JavaBaseResponse {
    private FindAdChild data; //广告信息

    public FindAdChild getData() {
        return data;
    }

    public void setData(FindAdChild data) {
        this.data = data;
    }
}
