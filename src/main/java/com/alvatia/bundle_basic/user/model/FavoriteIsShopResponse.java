/*
 * A JavaBaseResponse whose data wraps a single follow flag, read through getData().isFollow();
 * data stays null until set.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;

public class FavoriteIsShopResponse extends JavaBaseResponse {
    private FavoriteIsShopData data;

    public FavoriteIsShopData getData() {
        return data;
    }

    public void setData(FavoriteIsShopData data) {
        this.data = data;
    }

    /** Whether the user follows (has favourited) the shop. */
    public static class FavoriteIsShopData implements Serializable {
        /**
         * A primitive boolean, so it reads false whenever it is never set.
         */
        private boolean follow;

        public boolean isFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }
    }

}
