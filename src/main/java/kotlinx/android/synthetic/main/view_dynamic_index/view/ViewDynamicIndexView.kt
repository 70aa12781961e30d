/*
 * Extension properties that look up thirteen views by id under the receiver on every read, without
 * caching. An id missing from the subtree throws NullPointerException through !!, and a view of
 * another class than the declared one throws ClassCastException.
 */
package kotlinx.android.synthetic.main.view_dynamic_index.view

import android.view.View
import com.telnoren.lite.R

val View.daren_top_bar: com.alvatia.bundle_basic.industry.view.DarenTopBarView get() = findViewById<com.alvatia.bundle_basic.industry.view.DarenTopBarView>(R.id.daren_top_bar)!!
val View.dynamic_tab_layout: com.alvatia.bundle_server_new.view.ScrollTabLayout get() = findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.dynamic_tab_layout)!!
val View.dynamic_tab_line: android.view.View get() = findViewById<android.view.View>(R.id.dynamic_tab_line)!!
val View.dynamic_tab_more: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.dynamic_tab_more)!!
val View.layoutItem: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.layoutItem)!!
val View.pub_dynamic: android.view.View get() = findViewById<android.view.View>(R.id.pub_dynamic)!!
val View.qrb_search_lay: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton get() = findViewById<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton>(R.id.qrb_search_lay)!!
val View.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
/**
 * Same id and type as scroll in view_index_case, so either import finds the same view.
 */
val View.scroll: com.dortarel.widget.stickynav.layout.StickyNavScrollLayout get() = findViewById<com.dortarel.widget.stickynav.layout.StickyNavScrollLayout>(R.id.scroll)!!
val View.sticky_nav_tab_view: com.dortarel.sticky.view.TabViewPager get() = findViewById<com.dortarel.sticky.view.TabViewPager>(R.id.sticky_nav_tab_view)!!
/**
 * view_index_case reads the same id as a SmartRefreshLayout; the import chosen decides which class
 * the view must be.
 */
val View.swipe_refresh_layout: com.alvatia.widget.ZbjSwipeRefreshLayout get() = findViewById<com.alvatia.widget.ZbjSwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
val View.tab_line: android.view.View get() = findViewById<android.view.View>(R.id.tab_line)!!
val View.topic_layout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.topic_layout)!!
