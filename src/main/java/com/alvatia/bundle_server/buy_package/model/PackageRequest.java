/*
 * Request posted to service/package with a package id and a list of service ids, both set through
 * setters. The list is stored as given, null included.
 */
package com.alvatia.bundle_server.buy_package.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;
import java.util.List;

@Post("service/package")
public class PackageRequest extends ZbjTinaBasePreRequest {
    public int pkgId;
    public List<Integer> serviceId;

    public void setPkgId(int pkgId) {
        this.pkgId = pkgId;
    }

    public void setServiceId(List<Integer> serviceId) {
        this.serviceId = serviceId;
    }
}
