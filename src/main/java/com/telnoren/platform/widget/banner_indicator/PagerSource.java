/*
 * Hides which ViewPager class is in use behind one small interface, so indicators and tabs can
 * read the page count, current page and titles, and select pages, without knowing the library.
 * Each factory wraps its pager in an anonymous subclass whose methods go straight to that pager
 * and its adapter, and both give the same results. The wrapper keeps no state of its own, so every
 * call sees the pager as it is now.
 */
package com.telnoren.platform.widget.banner_indicator;

/**
 * The pages an indicator follows: a support-library or an androidx ViewPager, seen alike.
 */
abstract class PagerSource {

    /**
     * Number of pages; 0 while the pager has no adapter.
     */
    abstract int count();

    /**
     * Index of the page the pager shows now.
     */
    abstract int current();

    /**
     * Moves the pager to position, as a tap on a tab does.
     */
    abstract void select(int position);

    /**
     * The adapter's title for position, never null: an empty string is returned when there is no
     * adapter or no title.
     */
    abstract CharSequence title(int position);

    /** Calls onChange (on the main thread) when the page or the page count changes. */
    abstract void listen(Runnable onChange);

    static PagerSource of(final android.support.v4.view.ViewPager pager) {
        return new PagerSource() {
            @Override
            int count() {
                // Checking for an adapter lets views ask for the count before the pager is set up.
                return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            }

            @Override
            int current() {
                return pager.getCurrentItem();
            }

            @Override
            void select(int position) {
                pager.setCurrentItem(position);
            }

            @Override
            CharSequence title(int position) {
                CharSequence title = pager.getAdapter() == null ? null : pager.getAdapter().getPageTitle(position);
                return title == null ? "" : title;
            }

            // Adds two listeners to the pager and removes none, so each call adds another pair.
            // Both a page selection and a swapped adapter run onChange.
            @Override
            void listen(final Runnable onChange) {
                pager.addOnPageChangeListener(new android.support.v4.view.ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        onChange.run();
                    }
                });
                // This fires when setAdapter installs a new adapter, so a view built before the
                // adapter still sees the real count.
                pager.addOnAdapterChangeListener(new android.support.v4.view.ViewPager.OnAdapterChangeListener() {
                    @Override
                    public void onAdapterChanged(android.support.v4.view.ViewPager viewPager,
                                                 android.support.v4.view.PagerAdapter oldAdapter,
                                                 android.support.v4.view.PagerAdapter newAdapter) {
                        onChange.run();
                    }
                });
            }
        };
    }

    /**
     * The same wrapper for the androidx pager; keep both factories in step.
     */
    static PagerSource of(final androidx.viewpager.widget.ViewPager pager) {
        return new PagerSource() {
            @Override
            int count() {
                return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            }

            @Override
            int current() {
                return pager.getCurrentItem();
            }

            @Override
            void select(int position) {
                pager.setCurrentItem(position);
            }

            @Override
            CharSequence title(int position) {
                CharSequence title = pager.getAdapter() == null ? null : pager.getAdapter().getPageTitle(position);
                return title == null ? "" : title;
            }

            @Override
            void listen(final Runnable onChange) {
                pager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        onChange.run();
                    }
                });
                pager.addOnAdapterChangeListener(new androidx.viewpager.widget.ViewPager.OnAdapterChangeListener() {
                    @Override
                    public void onAdapterChanged(androidx.viewpager.widget.ViewPager viewPager,
                                                 androidx.viewpager.widget.PagerAdapter oldAdapter,
                                                 androidx.viewpager.widget.PagerAdapter newAdapter) {
                        onChange.run();
                    }
                });
            }
        };
    }
}
