/*
 * Response type that adds no payload of its own to the base response.
 */
package com.alvatia.bundle_basic.setting.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class ChangePhoneCodeResponse extends ZbjTinaBaseResponse {

}
