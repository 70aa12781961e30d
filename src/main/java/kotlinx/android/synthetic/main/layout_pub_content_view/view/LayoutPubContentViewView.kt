/*
 * Two lookups in an inflated form view: an EditText and a RecyclerView. Each read repeats the
 * search.
 */
package kotlinx.android.synthetic.main.layout_pub_content_view.view

import android.view.View
import com.telnoren.lite.R

val View.demand_describe_edit: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.demand_describe_edit)!!
val View.pub_annex_recy_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.pub_annex_recy_view)!!
