/*
 * Two dialog callbacks, ok and dismiss, plus a fixed keyword constant.
 */
package com.alvatia.bundle_search_tab.view;

public interface PubDemanDialogCallback {
    public static final String UNKNOWN_KEYWORD = "其他或不确定";

    public void ok();
    public void dismiss();
}
