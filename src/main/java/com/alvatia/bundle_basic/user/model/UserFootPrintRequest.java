/*
 * Request carrying a list of UserFootPrint entries; the setter keeps the given list, so later
 * changes to that list show up in the request.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

import java.util.List;

public class UserFootPrintRequest extends  BaseRequest{

    private List<UserFootPrint> footPrintList;

    public List<UserFootPrint> getFootPrintList() {
        return footPrintList;
    }

    public void setFootPrintList(List<UserFootPrint> footPrintList) {
        this.footPrintList = footPrintList;
    }
}
