/* Stand-in for SmartRefreshLayout 1.x (not served by any registry): the multi-purpose listener. */
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.d;
import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.a.h;

public interface b {
    void onHeaderPulling(e header, float percent, int offset, int headerHeight, int extendHeight);

    void onHeaderReleasing(e header, float percent, int offset, int headerHeight, int extendHeight);

    void onHeaderStartAnimator(e header, int headerHeight, int extendHeight);

    void onHeaderFinish(e header, boolean success);

    void onFooterPulling(d footer, float percent, int offset, int footerHeight, int extendHeight);

    void onFooterReleasing(d footer, float percent, int offset, int footerHeight, int extendHeight);

    void onFooterStartAnimator(d footer, int footerHeight, int extendHeight);

    void onFooterFinish(d footer, boolean success);

    void onLoadmore(h refreshLayout);

    void onRefresh(h refreshLayout);

    void onStateChanged(h refreshLayout, com.scwang.smartrefresh.layout.b.b oldState, com.scwang.smartrefresh.layout.b.b newState);
}
