/*
 * Finds scroll and swipe_refresh_layout by id on each read; the latter is a SmartRefreshLayout
 * here but another class in view_dynamic_index.
 */
package kotlinx.android.synthetic.main.view_index_case.view

import android.view.View
import com.telnoren.lite.R

val View.scroll: com.dortarel.widget.stickynav.layout.StickyNavScrollLayout get() = findViewById<com.dortarel.widget.stickynav.layout.StickyNavScrollLayout>(R.id.scroll)!!
val View.swipe_refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.swipe_refresh_layout)!!
