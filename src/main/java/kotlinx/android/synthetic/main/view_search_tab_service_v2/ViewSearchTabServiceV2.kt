/*
 * Activity versions of two lookups: Activity.findViewById searches the window's content, so these
 * work from the activity without a root view.
 */
package kotlinx.android.synthetic.main.view_search_tab_service_v2

import android.app.Activity
import com.telnoren.lite.R

val Activity.empty_layout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.empty_layout)!!
val Activity.empty_scroll_lay: android.support.v4.widget.NestedScrollView get() = findViewById<android.support.v4.widget.NestedScrollView>(R.id.empty_scroll_lay)!!
