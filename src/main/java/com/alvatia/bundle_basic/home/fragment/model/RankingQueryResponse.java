/*
 * Response whose data wraps a list of DataVo, and each DataVo is a ServiceFavoriteItem holding its
 * own list of ServiceFavoriteVO.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class RankingQueryResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private List<DataVo> dataVos;

        public List<DataVo> getDataVos() {
            return dataVos;
        }

        public void setDataVos(List<DataVo> dataVos) {
            this.dataVos = dataVos;
        }

    }

    /**
     * Adds nothing to ServiceFavoriteItem; it only names that type inside this response.
     */
    public static class DataVo extends ServiceFavoriteItem implements Serializable {

    }

}
