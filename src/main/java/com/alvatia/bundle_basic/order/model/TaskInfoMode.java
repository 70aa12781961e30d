/*
 * Serializable wrapper whose nested Data carries two ints, mode and productType.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class TaskInfoMode implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Both fields are primitive ints, so an unset field reads 0 rather than null, and 0 cannot
         * be told apart from a value that was never set.
         */
        private int mode;
        private int productType;

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

    }

}
