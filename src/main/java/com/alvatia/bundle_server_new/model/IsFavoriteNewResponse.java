/*
 * Response to the favourite check.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class IsFavoriteNewResponse extends ZbjTinaBaseResponse{
    /**
     * Typed as IsFavoriteResponse.Data, and the getter and setter use that same type. The nested
     * Data class below is a separate type.
     */
    public IsFavoriteResponse.Data data;


    public IsFavoriteResponse.Data getData() {
        return data;
    }

    public void setData(IsFavoriteResponse.Data data) {
        this.data = data;
    }

    /**
     * Holds a favourite id and a relationship code, both private and reached through getters and
     * setters.
     */
    public static class Data {

        private long favouriteId;

        private int relationship;

        public long getFavouriteId() {
            return favouriteId;
        }

        public void setFavouriteId(long favouriteId) {
            this.favouriteId = favouriteId;
        }

        public int getRelationship() {
            return relationship;
        }

        public void setRelationship(int relationship) {
            this.relationship = relationship;
        }
    }
}
