/*
 * Skin attribute that sets a FloatingActionButton's background tint from the current skin color.
 * Other view types are left unchanged.
 */
package com.telnoren.finance.counter.skinloader.attr;

import android.content.res.ColorStateList;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import com.telnoren.finance.counter.skinloader.load.SkinManager;

public class FabButtonAttr extends SkinAttr {
	@Override
	public void apply(View view) {
		if (view instanceof FloatingActionButton) {
			FloatingActionButton fab = (FloatingActionButton) view;
			if ("color".equals(attrValueTypeName)) {
				// Wraps the single skin color in a ColorStateList, so every button state gets the
				// same tint.
				fab.setBackgroundTintList(ColorStateList.valueOf(SkinManager.getInstance().getColor(attrValueRefId)));
			} else if ("drawable".equals(attrValueTypeName)) {

			}
		}
	}
}
