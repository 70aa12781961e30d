package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

/**
 * 中间按钮配置
 */
public class MiddleButtonConfigResponse extends JavaBaseResponse {

    private UserCenterButtonV1 data;

    public UserCenterButtonV1 getData() {
        return data;
    }

    public void setData(UserCenterButtonV1 data) {
        this.data = data;
    }

    /**
     * Shortcut past the data wrapper. It returns null when data is absent, so callers must check
     * for null and not only for an empty list.
     */
    public List<UserCenterButton> getButtonList() {
        if (data == null) {
            return null;
        }
        return data.buttonList;
    }

    /**
     * Wrapper for the nested data object that holds the button list.
     */
    public static class UserCenterButtonV1 {
        List<UserCenterButton> buttonList;

        public List<UserCenterButton> getButtonList() {
            return buttonList;
        }

        public void setButtonList(List<UserCenterButton> buttonList) {
            this.buttonList = buttonList;
        }
    }

}
