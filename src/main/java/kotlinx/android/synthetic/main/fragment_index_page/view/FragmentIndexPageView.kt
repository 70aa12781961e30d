/*
 * Typed accessors for eleven views inside an inflated page root, used as receiver.property. Each
 * getter calls findViewById with the receiver as the search root and casts to the declared class.
 * Through !!, a read on a view outside that hierarchy throws NullPointerException, and a layout
 * element of another class throws ClassCastException. Nothing is cached: each read walks the tree
 * again, so a hot path should keep the result in a local val.
 */
package kotlinx.android.synthetic.main.fragment_index_page.view

import android.view.View
import com.telnoren.lite.R

val View.category_tab_layout: com.alvatia.bundle_server_new.view.ScrollTabLayout get() = findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.category_tab_layout)!!
val View.category_tab_more: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.category_tab_more)!!
val View.category_tab_split: android.view.View get() = findViewById<android.view.View>(R.id.category_tab_split)!!
val View.exclusive: com.alvatia.bundle_basic.home_new.view.ExclusiveNewView get() = findViewById<com.alvatia.bundle_basic.home_new.view.ExclusiveNewView>(R.id.exclusive)!!
val View.flowHot: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.flowHot)!!
val View.layout_ad_root: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.layout_ad_root)!!
val View.pub: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.pub)!!
val View.scroll: com.dortarel.widget.stickynav.layout.StickyNavScrollLayout get() = findViewById<com.dortarel.widget.stickynav.layout.StickyNavScrollLayout>(R.id.scroll)!!
val View.sticky_nav_tab_view: com.dortarel.sticky.view.TabViewPager get() = findViewById<com.dortarel.sticky.view.TabViewPager>(R.id.sticky_nav_tab_view)!!
val View.swipe_refresh_layout: com.alvatia.widget.ZbjSwipeRefreshLayout get() = findViewById<com.alvatia.widget.ZbjSwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
val View.tvHot: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvHot)!!
