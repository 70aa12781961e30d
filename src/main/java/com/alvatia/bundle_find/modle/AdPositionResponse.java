/*
 * Response to doAdPosition: data holds one AdPosition per returned position, and spaceKey is a
 * single int carried at top level.
 */
package com.alvatia.bundle_find.modle;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class AdPositionResponse extends JavaBaseResponse {
    private List<AdPosition> data;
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
