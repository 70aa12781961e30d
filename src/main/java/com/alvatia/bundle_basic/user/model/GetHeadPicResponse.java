/*
 * Response bean carrying the list of avatar items returned for a head picture request.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class GetHeadPicResponse extends BaseResponse 
{
    /**
     * Stays null until set, so callers should check it before iterating.
     */
    private List<GetHeadPicItem> userAvatars;

    public List<GetHeadPicItem> getUserAvatars() {
        return userAvatars;
    }

    public void setUserAvatars(List<GetHeadPicItem> userAvatars) {
        this.userAvatars = userAvatars;
    }

}
