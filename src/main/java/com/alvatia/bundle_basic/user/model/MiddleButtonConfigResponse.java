/*
 * Response whose payload is a private nested ResultData holding the button list. getList and
 * setList reach into it, so callers never handle ResultData directly.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class MiddleButtonConfigResponse extends JavaBaseResponse {

    private ResultData data;

    public ResultData getData() {
        return data;
    }

    public List<MiddleButtonConfigItem> getList() {
        // Yields null instead of throwing when no data object has been set.
        return data != null ? data.buttonList : null;
    }

    public void setList(List<MiddleButtonConfigItem> buttonList) {
        // With no data object yet, the list is not stored anywhere, so setData must run before
        // setList for the list to be kept.
        if (data != null) {
            data.buttonList = buttonList;
        }
    }

    public void setData(ResultData data) {
        this.data = data;
    }

    @Override
    public boolean isDataError() {
        // Always reports no data error, whatever the payload holds.
        return false;
    }

    private static class ResultData {
        private List<MiddleButtonConfigItem> buttonList;

        public List<MiddleButtonConfigItem> getButtonList() {
            return buttonList;
        }

        public void setButtonList(List<MiddleButtonConfigItem> buttonList) {
            this.buttonList = buttonList;
        }
    }

}
