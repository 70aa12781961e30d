/*
 * Response wrapper extending JavaBaseResponse; data holds a list of AdPosition groups, each with
 * its NewAdver list, plus an int spaceKey, 0 until set.
 */
package com.alvatia.bundle_basic.find.modle;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class AdPositionResponse extends JavaBaseResponse {

    private List<AdPosition> data;      //广告信息
    private int spaceKey;


    public List<AdPosition> getData() {
        return data;
    }

    public void setData(List<AdPosition> data) {
        this.data = data;
    }

    public int getSpaceKey() {
        return spaceKey;
    }

    public void setSpaceKey(int spaceKey) {
        this.spaceKey = spaceKey;
    }
}
