/*
 * Response type that adds no fields to the base response it extends.
 */
package com.alvatia.bundle_basic.user.favority.respose;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class ViewHistoryExampleResponse extends ZbjTinaBaseResponse {

}
