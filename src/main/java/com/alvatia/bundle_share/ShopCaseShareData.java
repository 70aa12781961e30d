/*
 * Plain public-field holder pairing a service case response item with an ExampleInfo.
 */
package com.alvatia.bundle_share;

import com.alvatia.bundle_basic.user.favority.model.ExampleInfo;
import com.alvatia.bundle_shop.model.ServiceCaseResponse;

public class ShopCaseShareData {
    public ServiceCaseResponse.Data caseData;
    public ExampleInfo exampleInfo;
}
