/*
 * Holds one shop of a package: its name and the PackageServiceDataVo items listed under it, read
 * through getters.
 */
package com.alvatia.bundle_server.buy_package.model.data;

import java.io.Serializable;
import java.util.List;

public class PackageShopDataVo implements Serializable {
    public String shopName;
    public List<PackageServiceDataVo> serviceData;

    public String getShopName() {
        return shopName;
    }

    public List<PackageServiceDataVo> getServiceData() {
        return serviceData;
    }
}
