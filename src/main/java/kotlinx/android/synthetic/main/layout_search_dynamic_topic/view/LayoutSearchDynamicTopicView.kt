/*
 * Two lookups in an inflated view. pubRootView is cast to TextView, so the layout element with
 * that id must be a TextView.
 */
package kotlinx.android.synthetic.main.layout_search_dynamic_topic.view

import android.view.View
import com.telnoren.lite.R

val View.dynamic_top_recyview: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dynamic_top_recyview)!!
val View.pubRootView: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.pubRootView)!!
