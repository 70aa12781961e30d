package com.alvatia.bundle_basic.home_v3;

import com.alvatia.af.BaseLazyFragment;

/**
 * Base of the pages that the home screen shows as its tabs (the home feed, a web tab). The
 * pages build their views in initViews, load in initData and follow sign-in and sign-out
 * through onLogin and onLogout, all as BaseLazyFragment defines them; this class only marks
 * them as home tabs.
 */
public abstract class IndexBaseChildFragment extends BaseLazyFragment {

    /** Whether the home tab shows its search bar above this page (the page then sits lower). */
    public boolean showSearch = true;
}
