/*
 * Sends a tel, name and note, together with bascecat3 and source, as the fields of a request
 * tagged with a Post path of service/opportunitySubmit.
 */
package com.alvatia.bundle_server.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("service/opportunitySubmit")
public class OpportunitySubmitRequest extends ZbjTinaBasePreRequest {
    public String tel;
    public String name;
    public String note;
    public int bascecat3;
    public String source;
}
