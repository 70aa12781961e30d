/*
 * Response model with a show flag, a service id and a shop red envelope.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_user.modle.ShopRedEnvelope;

import java.io.Serializable;

public class ServiceRedParketResponse extends JavaBaseResponse{
    public Data data;
    /**
     * serviceId is an int here, while the matching request sends it as a String.
     */
    public static class Data implements Serializable{
        public int isShow;
        public int serviceId;
        public ShopRedEnvelope homeCouponVo;
    }

}
