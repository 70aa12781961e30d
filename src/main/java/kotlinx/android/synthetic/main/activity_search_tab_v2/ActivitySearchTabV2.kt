/*
 * Exposes the views of a tabbed search results screen on Activity. They include several
 * ImageViews, a StickyNavScrollLayout, a search edit view, a TabViewPager, a
 * ZbjSwipeRefreshLayout, a tab segment and bottom views. Every getter calls findViewById with !!
 * on each read, so results are not cached and a missing id throws NullPointerException.
 */
package kotlinx.android.synthetic.main.activity_search_tab_v2

import android.app.Activity
import com.telnoren.lite.R

val Activity.back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.back)!!
/**
 * bottom_pub_demand is a ViewBottomPubDemandInCategory from the bundle_category_v2 view package.
 */
val Activity.bottom_pub_demand: com.alvatia.bundle_category_v2.view.ViewBottomPubDemandInCategory get() = findViewById<com.alvatia.bundle_category_v2.view.ViewBottomPubDemandInCategory>(R.id.bottom_pub_demand)!!
val Activity.go_foot_img: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.go_foot_img)!!
val Activity.go_head_img: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.go_head_img)!!
val Activity.go_question_img: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.go_question_img)!!
/**
 * more_layout and viewBottom are typed as plain View, so callers get only base View methods.
 */
val Activity.more_layout: android.view.View get() = findViewById<android.view.View>(R.id.more_layout)!!
/**
 * The sticky scroll container here is named scroll, while the shop package binds the same class
 * under mScrollView.
 */
val Activity.scroll: com.dortarel.widget.stickynav.layout.StickyNavScrollLayout get() = findViewById<com.dortarel.widget.stickynav.layout.StickyNavScrollLayout>(R.id.scroll)!!
val Activity.search_content_lay: com.alvatia.bundle_search_tab.view.SearchContentEditView get() = findViewById<com.alvatia.bundle_search_tab.view.SearchContentEditView>(R.id.search_content_lay)!!
val Activity.sticky_nav_tab_view: com.dortarel.sticky.view.TabViewPager get() = findViewById<com.dortarel.sticky.view.TabViewPager>(R.id.sticky_nav_tab_view)!!
val Activity.swipe_refresh_layout: com.alvatia.widget.ZbjSwipeRefreshLayout get() = findViewById<com.alvatia.widget.ZbjSwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
val Activity.tabSegment: com.alvatia.widget.QMUITabSegmentZbj get() = findViewById<com.alvatia.widget.QMUITabSegmentZbj>(R.id.tabSegment)!!
val Activity.tv_float_record: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_float_record)!!
val Activity.viewBottom: android.view.View get() = findViewById<android.view.View>(R.id.viewBottom)!!
