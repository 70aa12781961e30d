/*
 * Finds empty_view, go_head_img and the RecyclerView by id on each read; empty_view is typed only
 * as View, so any view under that id passes the cast.
 */
package kotlinx.android.synthetic.main.view_dynamic_recycler.view

import android.view.View
import com.telnoren.lite.R

val View.empty_view: android.view.View get() = findViewById<android.view.View>(R.id.empty_view)!!
val View.go_head_img: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.go_head_img)!!
val View.recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
