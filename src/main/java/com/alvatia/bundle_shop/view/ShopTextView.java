/*
 * Shows a shop text block holding the content of a ShopContentVo, or nothing when that content is
 * empty.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_shop.model.shop.ShopContentVo;
import com.alvatia.client.R;

public class ShopTextView extends FrameLayout{

    public ShopTextView(Context context) {
        super(context);
    }

    public ShopTextView buildWith(ShopContentVo shopContentVo){
        // shopContentVo is dereferenced at once, so it must not be null; empty content returns
        // null before inflating, and callers must check the result.
        String content = shopContentVo.getContent();
        if (ZbjStringUtils.isEmpty(content)){
            return null;
        }

        LayoutInflater.from(getContext()).inflate(R.layout.view_shop_text_moudle, this, true);
        TextView textView = findViewById(R.id.textview_shop_text_moudle_content);
        textView.setText(content);

        return this;
    }

}
