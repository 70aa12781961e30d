/*
 * Holds serviceId and shopId for the category/getConsultInfo POST path; both are ints and read 0
 * until set.
 */
package com.alvatia.bundle_shop.model.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "category/getConsultInfo")
public class ConsultInfoRequest extends ZbjTinaBasePreRequest {


    public int serviceId;

    public int shopId;
}
