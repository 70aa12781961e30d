/*
 * Covers the same two ids as the Activity variant, but searches from any View receiver, such as an
 * inflated root. Each read walks that subtree again.
 */
package kotlinx.android.synthetic.main.layout_favorites_list.view

import android.view.View
import com.telnoren.lite.R

val View.recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
val View.swipe_refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.swipe_refresh_layout)!!
