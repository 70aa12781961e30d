/*
 * Single-column pair example view with show count 3 and a fixed height-to-width ratio.
 */
package com.alvatia.bundle_shop.view;

import android.content.Context;

public class ShopSimpleExampleView extends ShopPairExampleView {

    public ShopSimpleExampleView(Context context) {
        super(context);
        setMAX_PAIR_PIC_SHOW_COUNT(3);
        setmWHRatio(0.6019737F);
        setNumColumns(1);
    }
}
