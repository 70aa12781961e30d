/*
 * Response model holding the adviser category list as CounselorCategoryData items in data. The
 * list is neither copied nor checked here, so data is null until setData runs.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * 顾问分类 接口返回
 */
@AutoMode
public class CounselorsCategoryResponse extends ZbjTinaBaseResponse {

    private List<CounselorCategoryData> data;

    public List<CounselorCategoryData> getData() {
        return data;
    }

    public void setData(List<CounselorCategoryData> data) {
        this.data = data;
    }

}
