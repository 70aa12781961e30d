/*
 * Request body bound by @Post to the adviser/advise path, carrying an adviser id, an order type
 * and three lists of category ids. Each value sits in a private field behind a plain getter and
 * setter, so callers fill it through the setters before the request is sent. No value is checked
 * here, and a field left unset stays null, or 0 for the order type.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("adviser/advise")
public class ContactCounselorsRequest extends ZbjTinaBasePreRequest {

    private String adviserId;

    public String getAdviserId() {
        return adviserId;
    }

    public void setAdviserId(String adviserId) {
        this.adviserId = adviserId;
    }

    /**
     * A primitive int, so an order type that is never set goes out as 0 rather than null.
     */
    private int orderType;

    /**
     * One list for each category level. The setters store the caller's list reference, so later
     * changes to that list show through the getters.
     */
    private List<Integer> category1IdList;
    private List<Integer> category2IdList;
    private List<Integer> category3IdList;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public List<Integer> getCategory1IdList() {
        return category1IdList;
    }

    public void setCategory1IdList(List<Integer> category1IdList) {
        this.category1IdList = category1IdList;
    }

    public List<Integer> getCategory2IdList() {
        return category2IdList;
    }

    public void setCategory2IdList(List<Integer> category2IdList) {
        this.category2IdList = category2IdList;
    }

    public List<Integer> getCategory3IdList() {
        return category3IdList;
    }

    public void setCategory3IdList(List<Integer> category3IdList) {
        this.category3IdList = category3IdList;
    }
}
