/* Stand-in for the Getui push SDK (not served by any registry): no network; the client id is built from the device ANDROID_ID. */
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
