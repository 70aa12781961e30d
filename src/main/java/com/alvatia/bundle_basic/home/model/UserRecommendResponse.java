/*
 * A response type adding no fields to JavaBaseResponse; only inherited data travels.
 */
package com.alvatia.bundle_basic.home.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class UserRecommendResponse extends JavaBaseResponse {

}
