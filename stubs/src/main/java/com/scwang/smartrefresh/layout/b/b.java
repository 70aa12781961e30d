/* Stand-in for SmartRefreshLayout 1.x (not served by any registry): the state type that the
   multi-purpose listener (c.b) is given; it mirrors constant.RefreshState by name. */
package com.scwang.smartrefresh.layout.b;

public enum b {
    None, Refreshing, Loading
}
