/*
 * Wraps a list of NoticeModel entries; the list is null, not empty, until set.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;
import java.util.List;

public class NoticeDataModel implements Serializable {
    private List<NoticeModel> list;

    public List<NoticeModel> getList() {
        return list;
    }

    public void setList(List<NoticeModel> list) {
        this.list = list;
    }

}
