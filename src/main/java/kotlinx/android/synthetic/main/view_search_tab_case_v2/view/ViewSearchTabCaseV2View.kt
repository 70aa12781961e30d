/*
 * Finds the empty layout, its scroll view and the RecyclerView by id on each read;
 * empty_scroll_lay is cast to the android.support.v4 NestedScrollView, so the view under that id
 * must be that class.
 */
package kotlinx.android.synthetic.main.view_search_tab_case_v2.view

import android.view.View
import com.telnoren.lite.R

val View.empty_layout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.empty_layout)!!
val View.empty_scroll_lay: android.support.v4.widget.NestedScrollView get() = findViewById<android.support.v4.widget.NestedScrollView>(R.id.empty_scroll_lay)!!
val View.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
