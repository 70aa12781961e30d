/*
 * Models the data of a response: the response wraps one Data, and Data holds the dataVos list of
 * ServiceFavoriteItem entries. Data1 is a separate nested type that holds four strings named like
 * the fields of GuessUserLikeRequest.Guidcatalogid.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class GuessUserLikeResponse extends ZbjTinaBaseResponse {
    /**
     * Null until setData is called. Readers reach dataVos through getData, so both levels need a
     * null check.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /** The guessed services, grouped; the first group's list is shown. */
    public static class Data implements Serializable {
        /**
         * Stored and returned as given, with no copy, so a caller that edits the returned list
         * edits this response.
         */
        private List<ServiceFavoriteItem> dataVos;

        public List<ServiceFavoriteItem> getDataVos() {
            return dataVos;
        }

        public void setDataVos(List<ServiceFavoriteItem> dataVos) {
            this.dataVos = dataVos;
        }
    }

    /**
     * Its four strings are each null until set and are returned unchanged.
     */
    public static class Data1 implements Serializable {
        private String baseId;
        private String guidId;
        private String guidLevel;
        private String titleName;

        public String getBaseId() {
            return baseId;
        }

        public void setBaseId(String baseId) {
            this.baseId = baseId;
        }

        public String getGuidId() {
            return guidId;
        }

        public void setGuidId(String guidId) {
            this.guidId = guidId;
        }

        public String getGuidLevel() {
            return guidLevel;
        }

        public void setGuidLevel(String guidLevel) {
            this.guidLevel = guidLevel;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

    }

}
