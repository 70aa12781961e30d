/*
 * Extension properties that find the list, its empty and margin views and a BottomLoadMoreView by
 * id on each read. A missing id throws NullPointerException, and a view of another class throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.view_channel_list.view

import android.view.View
import com.telnoren.lite.R

val View.bottomLoadMoreView: com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView get() = findViewById<com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView>(R.id.bottomLoadMoreView)!!
val View.empty_view: androidx.core.widget.NestedScrollView get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.empty_view)!!
val View.recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
val View.v_margin: android.view.View get() = findViewById<android.view.View>(R.id.v_margin)!!
