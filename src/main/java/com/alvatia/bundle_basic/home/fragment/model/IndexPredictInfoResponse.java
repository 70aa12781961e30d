/*
 * Adds no fields or methods, so it carries only what ZbjTinaBaseResponse itself carries.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class IndexPredictInfoResponse extends ZbjTinaBaseResponse {

}
