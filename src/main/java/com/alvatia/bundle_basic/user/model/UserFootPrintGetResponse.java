package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class UserFootPrintGetResponse  extends JavaBaseResponse{

    /**
     * Stays null when never set; no empty list is supplied.
     */
    private List<UserFootPrintGet> data;

    public List<UserFootPrintGet> getData() {
        return data;
    }

    public void setData(List<UserFootPrintGet> data) {
        this.data = data;
    }
}
