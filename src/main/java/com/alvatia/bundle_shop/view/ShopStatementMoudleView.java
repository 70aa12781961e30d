/*
 * Shows a fixed statement block: buildWith only inflates its layout into this vertical layout and
 * returns the view, with no data or click handling.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.alvatia.client.R;

public class ShopStatementMoudleView extends LinearLayout {

    public ShopStatementMoudleView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
    }

    public ShopStatementMoudleView buildWith() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_shop_statement_moudle, this, true);

        return this;
    }
}
