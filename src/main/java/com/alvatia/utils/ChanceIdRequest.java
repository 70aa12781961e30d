package com.alvatia.utils;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

/**
 * Asks for the chance (sales-lead) id of a consultation about a service, before its chat opens;
 * ChanceIDManager fills it.
 */
@Post("chance/getChanceId")
public class ChanceIdRequest extends ZbjTinaBasePreRequest {
    public String source;
    public Integer category3Id;
    public String category3Name;
    public String shopId;
    public List<Integer> preferentialTypeList;
    public String serviceId;
    public int dataType;
    public int platform;
    public int bizType;
    public int ensureType;
    public String description;
    public int scene;
    public int subScene;
    public String serviceName;
    public String imUrl;
    public String liveCode;
    public String sign;
    public String pagePoint;
}
