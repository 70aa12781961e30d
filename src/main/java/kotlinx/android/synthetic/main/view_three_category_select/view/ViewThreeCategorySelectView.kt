/*
 * Finds three RecyclerViews by id under the receiver on each read, throwing NullPointerException
 * when one is missing.
 */
package kotlinx.android.synthetic.main.view_three_category_select.view

import android.view.View
import com.telnoren.lite.R

val View.recycler1: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler1)!!
val View.recycler2: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler2)!!
val View.recycler3: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler3)!!
