/*
 * Abstract IndexBaseView base for tab views that gives every subclass two public page-name fields
 * with preset values for search results and category lists.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alvatia.bundle_basic.home_new.view.guesslike.IndexBaseView;

public abstract class TabBaseViewV2 extends IndexBaseView {
    public TabBaseViewV2(@NonNull Context context) {
        super(context);
    }

    public String pn = "service_search_results";
    public String categoryPn = "service_category_list";
}
