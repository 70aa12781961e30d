package com.alvatia.bundle_basic.publishmode;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/**
 * Creates a demand ahead of the publish steps (flows v6 … v8): the entry sign, the flow, the title
 * and the category ids known so far. The answer carries the new demand's id.
 */
@Post("demand/saveOrEditDemandV6")
public class PublishDemandV6Request extends ZbjTinaBasePreRequest {
    private String sign;
    private String flowVersion;
    private String title;
    private Integer category1Id;
    private Integer category2Id;
    private Integer categoryId;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getFlowVersion() {
        return flowVersion;
    }

    public void setFlowVersion(String flowVersion) {
        this.flowVersion = flowVersion;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getCategory1Id() {
        return category1Id;
    }

    public void setCategory1Id(Integer category1Id) {
        this.category1Id = category1Id;
    }

    public Integer getCategory2Id() {
        return category2Id;
    }

    public void setCategory2Id(Integer category2Id) {
        this.category2Id = category2Id;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

}
