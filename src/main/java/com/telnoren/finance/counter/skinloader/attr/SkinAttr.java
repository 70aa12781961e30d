package com.telnoren.finance.counter.skinloader.attr;

import android.view.View;

/**
 * One attribute of a view that follows the skin: the attribute's name, the id, entry name and type
 * ("color", "drawable", "mipmap") of the resource it refers to; apply sets it on the view from
 * the current skin.
 */
public abstract class SkinAttr {
    public String attrName;
    public int attrValueRefId;
    public String attrValueRefName;
    public String attrValueTypeName;

    public abstract void apply(View view);
}
