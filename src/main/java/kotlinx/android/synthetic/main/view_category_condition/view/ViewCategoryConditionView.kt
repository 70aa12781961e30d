/*
 * Extension properties that look up five views by id under the receiver each time they are read.
 * Keep a result rather than rereading it in often-run code; an id missing from the subtree throws
 * NullPointerException.
 */
package kotlinx.android.synthetic.main.view_category_condition.view

import android.view.View
import com.telnoren.lite.R

val View.head_lay: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.head_lay)!!
val View.img_head: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_head)!!
val View.line: android.view.View get() = findViewById<android.view.View>(R.id.line)!!
val View.recycler_category: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_category)!!
val View.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)!!
