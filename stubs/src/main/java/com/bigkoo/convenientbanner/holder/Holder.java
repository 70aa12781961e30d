/* Stand-in for ConvenientBanner 2.x (com.bigkoo:convenientbanner, not served by Maven Central):
 * one page of a banner; createView makes the page's view, UpdateUI fills it with the page's data. */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
