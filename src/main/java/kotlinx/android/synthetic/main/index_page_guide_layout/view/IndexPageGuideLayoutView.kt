/*
 * Lookups for next and skip controls and for step panels inside an inflated view. All are typed as
 * plain View, so only View members such as visibility and click listeners are reachable without a
 * cast. Each read runs findViewById again and throws NullPointerException via !! if the id is
 * absent.
 */
package kotlinx.android.synthetic.main.index_page_guide_layout.view

import android.view.View
import com.telnoren.lite.R

val View.page_index_view1_next: android.view.View get() = findViewById<android.view.View>(R.id.page_index_view1_next)!!
val View.page_index_view1_skip: android.view.View get() = findViewById<android.view.View>(R.id.page_index_view1_skip)!!
val View.page_index_view2_next: android.view.View get() = findViewById<android.view.View>(R.id.page_index_view2_next)!!
val View.page_index_view2_skip: android.view.View get() = findViewById<android.view.View>(R.id.page_index_view2_skip)!!
val View.page_index_view3_next: android.view.View get() = findViewById<android.view.View>(R.id.page_index_view3_next)!!
val View.page_index_view3_skip: android.view.View get() = findViewById<android.view.View>(R.id.page_index_view3_skip)!!
/**
 * Step four has only a next control here, with no skip control and no panel property, so code
 * looping over steps one to four cannot use these names for the last step.
 */
val View.page_index_view4_next: android.view.View get() = findViewById<android.view.View>(R.id.page_index_view4_next)!!
val View.page_index_view1: android.view.View get() = findViewById<android.view.View>(R.id.page_index_view1)!!
val View.page_index_view2: android.view.View get() = findViewById<android.view.View>(R.id.page_index_view2)!!
val View.page_index_view3: android.view.View get() = findViewById<android.view.View>(R.id.page_index_view3)!!
