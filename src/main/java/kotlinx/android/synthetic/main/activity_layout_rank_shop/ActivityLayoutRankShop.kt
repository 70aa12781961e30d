/*
 * Binds a rank tab row, a ZbjSwipeRefreshLayout, a TabViewPager and a StickyNavScrollLayout to
 * Activity properties. Each read calls findViewById again, which returns the same view while the
 * content view is unchanged, and throws if the view is missing.
 */
package kotlinx.android.synthetic.main.activity_layout_rank_shop

import android.app.Activity
import com.telnoren.lite.R

val Activity.rank_top_tab: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.rank_top_tab)!!
val Activity.refresh_layout: com.alvatia.widget.ZbjSwipeRefreshLayout get() = findViewById<com.alvatia.widget.ZbjSwipeRefreshLayout>(R.id.refresh_layout)!!
val Activity.sticky_nav_tab_view: com.dortarel.sticky.view.TabViewPager get() = findViewById<com.dortarel.sticky.view.TabViewPager>(R.id.sticky_nav_tab_view)!!
val Activity.sticky_scroll_layout: com.dortarel.widget.stickynav.layout.StickyNavScrollLayout get() = findViewById<com.dortarel.widget.stickynav.layout.StickyNavScrollLayout>(R.id.sticky_scroll_layout)!!
