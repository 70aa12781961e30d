/*
 * Response model for a button configuration: a button list wrapped in a nested holder under data,
 * plus a title and two more button lists at the top level. getButtonList reaches through the
 * holder so callers need not check it themselves, and it returns null when data was never set.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

/**
 * 中间按钮配置
 */
public class MiddleButtonConfigResponse extends JavaBaseResponse {

    /**
     * Holder for the main button list; it is read only through getButtonList() or getData().
     */
    private UserCenterButtonV1 data;

    /**
     * 雇主模块标题
     */
    private String employersTitle;

    /**
     * 雇主模块按钮
     */
    private List<UserCenterButton> employersBtnList;

    /**
     * 帮助模块按钮
     */
    private List<UserCenterButton> helpBtnList;

    public String getEmployersTitle() {
        return employersTitle;
    }

    public void setEmployersTitle(String employersTitle) {
        this.employersTitle = employersTitle;
    }

    public List<UserCenterButton> getEmployersBtnList() {
        return employersBtnList;
    }

    public void setEmployersBtnList(List<UserCenterButton> employersBtnList) {
        this.employersBtnList = employersBtnList;
    }

    public List<UserCenterButton> getHelpBtnList() {
        return helpBtnList;
    }

    public void setHelpBtnList(List<UserCenterButton> helpBtnList) {
        this.helpBtnList = helpBtnList;
    }

    public UserCenterButtonV1 getData() {
        return data;
    }

    public void setData(UserCenterButtonV1 data) {
        this.data = data;
    }

    /**
     * Returns null in two cases: data is null, or data is present but its list was never set.
     */
    public List<UserCenterButton> getButtonList() {
        if (data == null) {
            return null;
        }
        return data.buttonList;
    }

    /**
     * Holder with one package-visible list, which lets the outer getButtonList() read the field
     * directly without calling the getter.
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
