/*
 * Four lookups in an inflated list view: placeholder, image, SmartRefreshLayout and RecyclerView.
 * Each read calls findViewById again and throws via !! when the id is missing.
 */
package kotlinx.android.synthetic.main.qu_jing_topic_view.view

import android.view.View
import com.telnoren.lite.R

val View.emptyView: android.view.View get() = findViewById<android.view.View>(R.id.emptyView)!!
val View.go_head_img: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.go_head_img)!!
val View.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)!!
val View.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
