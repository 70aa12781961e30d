/*
 * Response type that adds no fields, so a reply carries only what its base class holds.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class IsExistPhoneResponse extends JavaBaseResponse {

}
