/*
 * Response to the deposit message request, with no fields beyond its base class.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class SendUmsMsgDepositResponse extends ZbjTinaBaseResponse {
}
