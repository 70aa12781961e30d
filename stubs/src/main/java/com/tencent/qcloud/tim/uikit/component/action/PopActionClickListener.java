/* Stand-in for the Tencent IM TUIKit (not served by any registry): the click on one action of a popup menu. */
package com.tencent.qcloud.tim.uikit.component.action;

public interface PopActionClickListener {

    void onActionClick(int position, Object data);
}
