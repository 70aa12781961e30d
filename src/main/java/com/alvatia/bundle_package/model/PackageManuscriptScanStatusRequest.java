/*
 * Carries the ids of the works to mark as viewed in a POST to work/batchViewWorks.
 */
package com.alvatia.bundle_package.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.ArrayList;
import java.util.List;

@Post("work/batchViewWorks")
public class PackageManuscriptScanStatusRequest extends ZbjTinaBasePreRequest {
    /**
     * The empty default is replaced by whatever list the constructor receives.
     */
    private List<Long> listWorksId = new ArrayList<>();

    public PackageManuscriptScanStatusRequest(List<Long> listWorksId) {
        this.listWorksId = listWorksId;
    }

    public List<Long> getListWorksId() {
        return listWorksId;
    }
}
