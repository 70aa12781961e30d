/*
 * Decodes a trademark reply made of a recommendation text and a list of TrademarkData entries,
 * both nested in the Data class reached through getData.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_search.model.TrademarkData;

import java.util.List;

@AutoMode
public class TrademarkResponse extends ZbjTinaBaseResponse {


    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Holds the reply body; nothing here gives either field a default, so each may be null.
     */
    public static class Data {

        private String recommendContent;
        /**
         * The getter returns this list as held, so changes made through it affect this object.
         */
        private List<TrademarkData> opportunity;

        public String getRecommendContent() {
            return recommendContent;
        }

        public void setRecommendContent(String recommendContent) {
            this.recommendContent = recommendContent;
        }

        public List<TrademarkData> getOpportunity() {
            return opportunity;
        }

        public void setOpportunity(List<TrademarkData> opportunity) {
            this.opportunity = opportunity;
        }
    }

}
