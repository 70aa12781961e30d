/*
 * Request posted to service/asyEvaluateInfo for one page of a service's evaluations, filtered by
 * the type constants below.
 */
package com.alvatia.bundle_server_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("service/asyEvaluateInfo")
public class EvaluateListTinaRequest extends ZbjTinaBasePreRequest {

    public String serviceId;
    public int page;
    /**
     * Has no default here, so it is 0 unless the caller sets it.
     */
    public int size;

    public int evaluationType;//1:差评（急躁差，效率低）；2:中评；3:好评（服务热情，高效快捷）

    public static final int sTBadComment = 1;
    public static final int sTNormalComment = 2;
    public static final int sTGoodComment = 3;
    public static final int sTGoodCommentWithOutDefault = 4;


}
