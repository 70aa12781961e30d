/*
 * Has no members of its own; instances hold just what BaseResponse defines.
 */
package com.alvatia.client.model.user;

import com.alvatia.model.base.BaseResponse;

public class IsExistUserNameResponse extends BaseResponse {
}
