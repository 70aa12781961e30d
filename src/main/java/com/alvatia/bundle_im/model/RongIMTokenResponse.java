/*
 * Response whose public data field carries an IMToken.
 */
package com.alvatia.bundle_im.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class RongIMTokenResponse extends JavaBaseResponse {

        public IMToken data;
}
