/* Stand-in for MarsRefreshView (com.devin.refreshview, not served by Maven Central): hears a pull
 * to refresh (with the first page) and a scroll to the end (with the next page). */
package com.devin.refreshview;

public interface VenusOnLoadListener {
    void onRefresh(int indexPage);

    void onLoadMore(int page);
}
