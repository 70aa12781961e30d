/* Stand-in for SmartRefreshLayout 1.x (not served by any registry): a load-more footer. */
package com.scwang.smartrefresh.layout.a;

import android.view.View;

public interface d {
    View getView();
}
