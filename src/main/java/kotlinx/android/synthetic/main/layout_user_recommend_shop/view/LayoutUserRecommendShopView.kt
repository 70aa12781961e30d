/*
 * Placeholder and RecyclerView lookups in an inflated view. Each read repeats the subtree search.
 */
package kotlinx.android.synthetic.main.layout_user_recommend_shop.view

import android.view.View
import com.telnoren.lite.R

val View.empty_view: android.view.View get() = findViewById<android.view.View>(R.id.empty_view)!!
val View.recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
