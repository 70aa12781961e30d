/*
 * Base for detail-screen tab fragments, reporting to MyScrollView whether the tab's content is
 * scrolled to its top.
 */
package com.alvatia.bundle_personal.service.fragment;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.MyScrollView;

public class PersonalServiceTabBaseFragment extends Fragment implements MyScrollView.OverScrollController{
    /**
     * Volatile because subclasses write it from scroll callbacks and canScrollUp may be read on
     * another thread.
     */
    protected volatile boolean mCanScrollUp = true;

    @Override
    public boolean canScrollUp() {
        return mCanScrollUp;
    }
}
