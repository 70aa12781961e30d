/*
 * Response model for a shop's follow data: a Follow block holding a follower count and a follow
 * state.
 */
package com.alvatia.bundle_shop.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

@AutoMode
public class ShopFollowResponse extends ZbjTinaBaseResponse implements Serializable {

    private Follow data;

    public Follow getData() {
        return data;
    }

    public void setData(Follow data) {
        this.data = data;
    }

    public static class Follow implements Serializable {
        /**
         * followCount is a boxed Integer and stays null when absent, whereas followState is an int
         * and defaults to 0.
         */
        private Integer followCount;
        private int followState;

        public Integer getFollowCount() {
            return followCount;
        }

        public void setFollowCount(Integer followCount) {
            this.followCount = followCount;
        }

        public int getFollowState() {
            return followState;
        }

        public void setFollowState(int followState) {
            this.followState = followState;
        }
    }

}
