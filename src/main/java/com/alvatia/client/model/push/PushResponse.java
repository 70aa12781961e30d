/*
 * Declares no members, so it carries only what BaseResponse holds.
 */
package com.alvatia.client.model.push;

import com.alvatia.model.base.BaseResponse;

public class PushResponse extends BaseResponse{

}
