/*
 * Response marked @AutoMode that adds one list of NearbyCategoryModel entries to
 * ZbjTinaBaseResponse. The data list stays null until setData is called.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.app.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class NearbyCategoryResponse extends ZbjTinaBaseResponse {

    private List<NearbyCategoryModel> data;

    public List<NearbyCategoryModel> getData() {
        return data;
    }

    public void setData(List<NearbyCategoryModel> data) {
        this.data = data;
    }
}
