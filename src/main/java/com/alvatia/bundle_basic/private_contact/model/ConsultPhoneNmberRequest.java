/*
 * Request model marked with Post and the consultPhoneNmber path. It carries pdcode, pst, refer and
 * shopId strings plus two int fields, type and platform.
 */
package com.alvatia.bundle_basic.private_contact.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("consultPhoneNmber")
public class ConsultPhoneNmberRequest extends ZbjTinaBasePreRequest {
    private String pdcode;
    private String pst;
    private String refer;
    private String shopId;

    public String getPdcode() {
        return pdcode;
    }

    public void setPdcode(String pdcode) {
        this.pdcode = pdcode;
    }

    public String getPst() {
        return pst;
    }

    public void setPst(String pst) {
        this.pst = pst;
    }

    public String getRefer() {
        return refer;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }


    /**
     * These are plain ints, so type and platform read 0 unless set, and their accepted values are
     * not listed here.
     */
    private int type;
    private int platform;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
