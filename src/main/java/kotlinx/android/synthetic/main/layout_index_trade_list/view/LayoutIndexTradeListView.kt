/*
 * Three lookups in an inflated list view: placeholder, image and RecyclerView. Each read repeats
 * the subtree search and throws via !! if the id is missing.
 */
package kotlinx.android.synthetic.main.layout_index_trade_list.view

import android.view.View
import com.telnoren.lite.R

val View.emptyView: android.view.View get() = findViewById<android.view.View>(R.id.emptyView)!!
val View.go_head_img: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.go_head_img)!!
val View.recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
