/* Stand-in for ShareSDK (not served by any registry): nothing leaves the machine; every share or sign-in answers cancelled. */
package cn.sharesdk.onekeyshare;

public enum OnekeyShareTheme {
    CLASSIC,
    SKYBLUE
}
