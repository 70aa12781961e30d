/*
 * Describes a POST request that carries a phone number, a description and three category levels.
 * All five are set once in the constructor and exposed only through getters. getDst, getSrc and
 * getSrcName add fixed values.
 */
package com.alvatia.bundle_order.model.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("u/employer/order/chance/create")
public class CreateBusinessRequest extends ZbjTinaBasePreRequest {

    private String phone;
    private String description;
    private String category1;
    private String category2;
    private String category3;


    public CreateBusinessRequest(String phone, String description, String category1,
                                 String category2, String category3) {
        this.phone = phone;
        this.description = description;
        this.category1 = category1;
        this.category2 = category2;
        this.category3 = category3;
    }

    public String getPhone() {
        return phone;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory1() {
        return category1;
    }

    public String getCategory2() {
        return category2;
    }

    public String getCategory3() {
        return category3;
    }

    /**
     * Returns the same constant on every call, whatever the fields hold; getSrc and getSrcName are
     * fixed in the same way.
     */
    public byte getDst() {
        return (byte) 3;
    }

    public byte getSrc() {
        return (byte) 46;
    }

    public String getSrcName() {
        return "雇主中心订单";
    }
}
