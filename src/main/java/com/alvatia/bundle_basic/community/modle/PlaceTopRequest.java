/*
 * Request object posted as "placeTop". It carries a single int type, read and written through its
 * getter and setter, which stays 0 until set.
 */
package com.alvatia.bundle_basic.community.modle;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("placeTop")
public class PlaceTopRequest extends ZbjTinaBasePreRequest {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
