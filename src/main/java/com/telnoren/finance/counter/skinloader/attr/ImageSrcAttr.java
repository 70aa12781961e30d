/*
 * Skin attribute that replaces an ImageView's image with the skin's drawable. It acts only when
 * the attribute type is drawable or mipmap, and other views or types are left unchanged.
 */
package com.telnoren.finance.counter.skinloader.attr;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.telnoren.finance.counter.skinloader.load.SkinManager;
import com.telnoren.finance.counter.skinloader.util.L;

public class ImageSrcAttr extends SkinAttr {
    @Override
    public void apply(View view) {
        if (view instanceof ImageView) {
            if ("drawable".equals(attrValueTypeName) || "mipmap".equals(attrValueTypeName)) {
                // Both drawable and mipmap references are resolved through getMipmap with the same
                // resource id.
                Drawable drawable = SkinManager.getInstance().getMipmap(attrValueRefId);
                ((ImageView) view).setImageDrawable(drawable);
                L.i("applyAttr", "apply as ImageResource");
            }
        }
    }
}
