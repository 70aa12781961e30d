/* Stand-in for SmartRefreshLayout 1.x (not served by any registry): the layout as the
   multi-purpose listener (c.b) sees it: x() ends load-more, y() ends refresh, f(b) enables load-more. */
package com.scwang.smartrefresh.layout.a;

public interface h {
    h x();

    h y();

    h f(boolean enabled);
}
