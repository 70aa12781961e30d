/*
 * Activity-scoped lookups for a RecyclerView, a SmartRefreshLayout and a QMUITopBar. They are
 * valid only after setContentView, and each read throws via !! if the id is absent.
 */
package kotlinx.android.synthetic.main.layout_user_home_page_dynamic_image

import android.app.Activity
import com.telnoren.lite.R

val Activity.recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
val Activity.swipe_refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.swipe_refresh_layout)!!
val Activity.topbar: com.qmuiteam.qmui.widget.QMUITopBar get() = findViewById<com.qmuiteam.qmui.widget.QMUITopBar>(R.id.topbar)!!
