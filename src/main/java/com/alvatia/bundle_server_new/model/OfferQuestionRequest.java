/*
 * Request posted to festival88/offerQuestion carrying an object id and a seckill activity id.
 */
package com.alvatia.bundle_server_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("festival88/offerQuestion")
public class OfferQuestionRequest extends ZbjTinaBasePreRequest {

    private String objectId;
    private String seckillActivityId;

    /**
     * The only constructor takes both ids, so the class has no no-argument constructor. The
     * setters still allow changing the ids later.
     */
    public OfferQuestionRequest(String objectId, String seckillActivityId) {
        this.objectId = objectId;
        this.seckillActivityId = seckillActivityId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getSeckillActivityId() {
        return seckillActivityId;
    }

    public void setSeckillActivityId(String seckillActivityId) {
        this.seckillActivityId = seckillActivityId;
    }
}
