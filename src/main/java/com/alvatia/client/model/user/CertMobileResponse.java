/*
 * Adds no members, so it carries only what BaseResponse holds, as its own type.
 */
package com.alvatia.client.model.user;

import com.alvatia.model.base.BaseResponse;

public class CertMobileResponse extends BaseResponse {
}
