/*
 * A response whose data holds a user id and three counts: favorites, follows and footprints.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class AddInfoResponse extends JavaBaseResponse{


    private AddInfoData data;

    public AddInfoData getData() {
        return data;
    }

    public void setData(AddInfoData data) {
        this.data = data;
    }

    /**
     * A plain holder with a getter and setter for each field; the counts are longs that stay 0
     * unless they are set.
     */
    public static class AddInfoData{
        String userId;
        long favoriteCount;
        long followCount;
        long footCount;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public long getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(long favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public long getFollowCount() {
            return followCount;
        }

        public void setFollowCount(long followCount) {
            this.followCount = followCount;
        }

        public long getFootCount() {
            return footCount;
        }

        public void setFootCount(long footCount) {
            this.footCount = footCount;
        }
    }
}
