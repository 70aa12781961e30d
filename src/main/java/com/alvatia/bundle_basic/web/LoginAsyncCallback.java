package com.alvatia.bundle_basic.web;

import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy;

/** The sign-in a page hands over by its session id; the steps need no answer to the page. */
class LoginAsyncCallback extends LoginSDKProxy.MethodCallback {
}
