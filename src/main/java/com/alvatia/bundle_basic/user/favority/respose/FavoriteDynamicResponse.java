/*
 * Response whose data wraps one list of DynamicModel entries.
 */
package com.alvatia.bundle_basic.user.favority.respose;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_basic.industry.model.DynamicModel;
import java.io.Serializable;
import java.util.List;

public class FavoriteDynamicResponse extends ZbjTinaBaseResponse {
    /**
     * Stays null unless set, so callers check it before reading the list.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Also null unless set; may be null even when data is present.
         */
        private List<DynamicModel> list;

        public List<DynamicModel> getList() {
            return list;
        }

        public void setList(List<DynamicModel> list) {
            this.list = list;
        }

    }

}
