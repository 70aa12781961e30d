/*
 * A ZbjTinaBaseResponse that declares no fields beyond those it inherits.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class CounselorCreateOrderResponse extends ZbjTinaBaseResponse {

}
