/*
 * Binds a VerticalTabLayout, two topic collect ImageViews, a TabViewPager and a top bar to
 * Activity properties. The all-topic package gives the same dynamic_tab_layout id the
 * ScrollTabLayout type, so the import must match the layout in use.
 */
package kotlinx.android.synthetic.main.activity_select_topic

import android.app.Activity
import com.telnoren.lite.R

val Activity.dynamic_tab_layout: com.alvatia.widget.verticalTableLayout.VerticalTabLayout get() = findViewById<com.alvatia.widget.verticalTableLayout.VerticalTabLayout>(R.id.dynamic_tab_layout)!!
val Activity.img_close_topic_collect: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_close_topic_collect)!!
val Activity.img_topic_collect: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_topic_collect)!!
val Activity.sticky_nav_tab_view: com.dortarel.sticky.view.TabViewPager get() = findViewById<com.dortarel.sticky.view.TabViewPager>(R.id.sticky_nav_tab_view)!!
val Activity.topbar: com.qmuiteam.qmui.widget.QMUITopBar get() = findViewById<com.qmuiteam.qmui.widget.QMUITopBar>(R.id.topbar)!!
