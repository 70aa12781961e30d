/*
 * Gives two child views of an inflated View by id. Each read searches the receiver's subtree
 * again, and a missing id throws NullPointerException through !!.
 */
package kotlinx.android.synthetic.main.community_list_view.view

import android.view.View
import com.telnoren.lite.R

val View.community_list_recycler: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.community_list_recycler)!!
val View.go_head_img: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.go_head_img)!!
