/*
 * Response type that adds no fields to its base ZbjTinaBaseResponse.
 */
package com.alvatia.bundle_basic.notice.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class ReadAllNoticeResponse extends ZbjTinaBaseResponse {

}
