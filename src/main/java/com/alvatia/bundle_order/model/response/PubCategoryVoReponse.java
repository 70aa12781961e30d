/*
 * Base response whose payload is a list of PubCategoryVo, held privately and null until setData
 * assigns it.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_order.model.bean.PubCategoryVo;

import java.util.List;

public class PubCategoryVoReponse extends JavaBaseResponse {

    private List<PubCategoryVo> data;


    public List<PubCategoryVo> getData() {
        return data;
    }

    public void setData(List<PubCategoryVo> data) {
        this.data = data;
    }





}
