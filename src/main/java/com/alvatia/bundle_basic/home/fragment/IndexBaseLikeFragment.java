/*
 * Base for home list fragments that tell a MyScrollView whether it may scroll upward, through a
 * flag that subclasses update. Subclasses also supply their own scroll controller.
 */
package com.alvatia.bundle_basic.home.fragment;

import android.support.v4.app.Fragment;

import com.handmark.pulltorefresh.library.MyScrollView;

public abstract class IndexBaseLikeFragment extends Fragment implements MyScrollView.OverScrollController {//MyScrollView中要判断当前的Controller是否能够向上滚动
    /**
     * 若为true,scrollview可以向上滑动，否则不可以（添加这个标识是为了滑动冲突的处理，
     * 不同的滑动view进行判断能否再向上滚动）
     */
    protected boolean canScrollUp = true;

    @Override
    public boolean canScrollUp() {
        return canScrollUp;
    }

    public abstract MyScrollView.OverScrollController getScrollController();
}
