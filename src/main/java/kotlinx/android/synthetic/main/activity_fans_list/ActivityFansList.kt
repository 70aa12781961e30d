/*
 * Exposes an empty-state RelativeLayout with its TextView, a RecyclerView, a SmartRefreshLayout
 * and a top bar on Activity. These property names also exist in other packages, so the chosen
 * import decides which getter, and which declared type, a call site gets.
 */
package kotlinx.android.synthetic.main.activity_fans_list

import android.app.Activity
import com.telnoren.lite.R

val Activity.empty_view: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.empty_view)!!
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
val Activity.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)!!
val Activity.topbar: com.qmuiteam.qmui.widget.QMUITopBar get() = findViewById<com.qmuiteam.qmui.widget.QMUITopBar>(R.id.topbar)!!
val Activity.tv_empty: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_empty)!!
