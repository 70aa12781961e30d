/*
 * Reports bind status as the string isbind alongside a UserInfo payload in data; both are plain
 * fields on BaseResponse and stay null until set.
 */
package com.alvatia.client.net.social;

import com.alvatia.model.base.BaseResponse;
import com.alvatia.model.user.UserInfo;

public class IsBindResponse extends BaseResponse {
    UserInfo data;
    String isbind;
    public UserInfo getData() {
        return data;
    }
    public String getIsbind() {
        return isbind;
    }
    public void setData(UserInfo data) {
        this.data = data;
    }
    public void setIsbind(String isbind) {
        this.isbind = isbind;
    }
    

}
