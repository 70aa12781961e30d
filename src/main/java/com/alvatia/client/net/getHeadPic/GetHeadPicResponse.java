/*
 * Receives user avatar entries as a list of GetHeadPicItem objects, each holding one face URL. The
 * list is null until set.
 */
package com.alvatia.client.net.getHeadPic;

import com.alvatia.model.base.BaseResponse;

import java.util.List;

/**
 * 得到用户头像url Response
 * 
 * 
 */
public class GetHeadPicResponse extends BaseResponse {
    private List<GetHeadPicItem> userAvatars;

    public List<GetHeadPicItem> getUserAvatars() {
        return userAvatars;
    }

    public void setUserAvatars(List<GetHeadPicItem> userAvatars) {
        this.userAvatars = userAvatars;
    }
}
