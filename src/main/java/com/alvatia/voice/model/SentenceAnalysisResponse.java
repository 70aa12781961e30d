/*
 * Carries the reply to SentenceAnalysisRequest: data wraps the list of matching categories, and
 * either may be null when the reply lacks them.
 */
package com.alvatia.voice.model;

import com.alvatia.bundle_basic.category.model.PubBidDemandCategorySndData;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The demand categories a sentence fits, best first.
 */
public class SentenceAnalysisResponse extends ZbjTinaBaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Serializable, so the data can travel in an Intent or Bundle extra.
     */
    public static class Data implements Serializable {

        private List<PubBidDemandCategorySndData> categoryVOs;

        public List<PubBidDemandCategorySndData> getCategoryVOs() {
            return categoryVOs;
        }

        public void setCategoryVOs(List<PubBidDemandCategorySndData> categoryVOs) {
            this.categoryVOs = categoryVOs;
        }
    }
}
