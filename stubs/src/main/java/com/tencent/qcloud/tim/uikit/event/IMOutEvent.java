/* Stand-in for the Tencent IM TUIKit (not served by any registry): the event that says the IM user was signed out. */
package com.tencent.qcloud.tim.uikit.event;

public class IMOutEvent {
}
