package com.alvatia.client.onekeyshare;

/**
 * Look of the old client's share sheet.
 */
public enum OnekeyShareTheme {
	CLASSIC,
	SKYBLUE
}
