/*
 * Skin attribute that recolors a TextView's text from the current skin when the attribute type is
 * color. Other views or types are left unchanged.
 */
package com.telnoren.finance.counter.skinloader.attr;

import android.view.View;
import android.widget.TextView;

import com.telnoren.finance.counter.skinloader.load.SkinManager;
import com.telnoren.finance.counter.skinloader.util.L;

public class TextColorAttr extends SkinAttr {
    @Override
    public void apply(View view) {
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if ("color".equals(attrValueTypeName)) {
                L.i("applyAttr", "TextColorAttr");
                // Passes the id through convertToColorStateList rather than getColor, so
                // setTextColor receives a ColorStateList.
                tv.setTextColor(SkinManager.getInstance().convertToColorStateList(attrValueRefId));
            }
        }
    }
}
