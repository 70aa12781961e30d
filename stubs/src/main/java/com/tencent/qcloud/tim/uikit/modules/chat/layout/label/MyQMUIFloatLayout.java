/* Stand-in for the Tencent IM TUIKit (not served by any registry): the kit's label layout, a QMUIFloatLayout that wraps its children into lines. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.label;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class MyQMUIFloatLayout extends QMUIFloatLayout {

    public MyQMUIFloatLayout(Context context) {
        super(context);
    }

    public MyQMUIFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
