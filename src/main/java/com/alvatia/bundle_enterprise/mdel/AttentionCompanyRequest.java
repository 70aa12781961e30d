/*
 * A POST to enterprise/attentionCompany whose body carries bindEnterpriseDtoList, one entry per
 * enterprise to follow.
 */
package com.alvatia.bundle_enterprise.mdel;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

import java.io.Serializable;
import java.util.List;

/**
 * Follows (binds) the enterprises listed.
 */
@Post("enterprise/attentionCompany")
public class AttentionCompanyRequest extends ZbjTinaBasePreRequest {
    /**
     * Set by the caller before the request is made; this class never fills it itself.
     */
    private List<Data> bindEnterpriseDtoList;

    public List<Data> getBindEnterpriseDtoList() {
        return bindEnterpriseDtoList;
    }

    public void setBindEnterpriseDtoList(List<Data> bindEnterpriseDtoList) {
        this.bindEnterpriseDtoList = bindEnterpriseDtoList;
    }

    /**
     * One enterprise to follow, given only by its companyId.
     */
    public static class Data implements Serializable {
        private String companyId;

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }
    }
}
