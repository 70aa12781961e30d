/*
 * Holds the result of a favourite lookup: data carries relationship as an int code, a favourite id
 * and a state string.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class IsFavoriteResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public int relationship;
        public String favouriteId;
        public String state;

        public int getRelationship() {
            return relationship;
        }

        public String getFavouriteId() {
            return favouriteId;
        }

        /**
         * favouriteId is the only field in Data with a setter, so callers can update it in place
         * after the response is read.
         */
        public void setFavouriteId(String favouriteId) {
            this.favouriteId = favouriteId;
        }

        public String getState() {
            return state;
        }
    }
}
