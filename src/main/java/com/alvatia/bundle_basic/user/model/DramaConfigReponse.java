/*
 * A ZbjTinaBaseResponse that nests one int setting two levels deep: data holds an Item, and that
 * Item holds recordNumberPlayletShowConfig.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class DramaConfigReponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private Item item;

        public Item getItem() {
            return item;
        }

        public void setItem(Item item) {
            this.item = item;
        }

    }

    public static class Item implements Serializable {
        /**
         * Read it through getData().getItem().getRecordNumberPlayletShowConfig(). Data or item may
         * be null if never set, and the int itself defaults to 0.
         */
        private int recordNumberPlayletShowConfig;

        public int getRecordNumberPlayletShowConfig() {
            return recordNumberPlayletShowConfig;
        }

        public void setRecordNumberPlayletShowConfig(int recordNumberPlayletShowConfig) {
            this.recordNumberPlayletShowConfig = recordNumberPlayletShowConfig;
        }

    }

}
