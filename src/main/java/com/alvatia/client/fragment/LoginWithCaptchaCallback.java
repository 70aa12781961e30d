package com.alvatia.client.fragment;

/**
 * The home tab's sign-in with the saved third-party account; it ends as the password sign-in does.
 */
public class LoginWithCaptchaCallback extends LoginCallback {

	public LoginWithCaptchaCallback(MainNewFragment fragment) {
		super(fragment);
	}
}
