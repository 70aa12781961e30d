/*
 * Declares no members of its own and carries only BaseResponse's state, under a distinct type.
 */
package com.alvatia.client.model.user;

import com.alvatia.model.base.BaseResponse;

public class CheckCaptchaResponse extends BaseResponse {
}
