package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("shop/teamAB")
public class TeamABRequest extends ZbjTinaBasePreRequest {
    /** Which test is asked for: 1 recommended shops, 2 shops after buying, 3 recommended services, 4 services after buying. */
    public int type;

    public TeamABRequest() {
    }

    public TeamABRequest(int type) {
        this.type = type;
    }
}
