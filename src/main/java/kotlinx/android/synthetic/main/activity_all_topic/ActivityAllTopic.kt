/*
 * Exposes a ScrollTabLayout, a TabViewPager and a top bar as Activity extension properties. Every
 * access repeats findViewById, so code that reads a view often can keep the result in a local.
 */
package kotlinx.android.synthetic.main.activity_all_topic

import android.app.Activity
import com.telnoren.lite.R

val Activity.dynamic_tab_layout: com.alvatia.bundle_server_new.view.ScrollTabLayout get() = findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.dynamic_tab_layout)!!
val Activity.sticky_nav_tab_view: com.dortarel.sticky.view.TabViewPager get() = findViewById<com.dortarel.sticky.view.TabViewPager>(R.id.sticky_nav_tab_view)!!
val Activity.topbar: com.qmuiteam.qmui.widget.QMUITopBar get() = findViewById<com.qmuiteam.qmui.widget.QMUITopBar>(R.id.topbar)!!
