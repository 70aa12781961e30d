/*
 * Eight typed lookups inside an inflated header view: title rows, a RecyclerView and several
 * TextViews. tv_hot reads R.id.tv_hot, which is a different id from the R.id.tvHot used in the
 * index-page file. Each read searches again and throws via !! when the id is absent.
 */
package kotlinx.android.synthetic.main.layout_activity_head_view.view

import android.view.View
import com.telnoren.lite.R

val View.item_hot_title_root: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.item_hot_title_root)!!
val View.item_qujin_title_root: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.item_qujin_title_root)!!
val View.layout_item2_root: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.layout_item2_root)!!
val View.recycler_hot_activity: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_hot_activity)!!
val View.tv_hot: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_hot)!!
val View.tv_item1_more: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_item1_more)!!
val View.tv_item1_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_item1_title)!!
val View.tv_item2_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_item2_title)!!
