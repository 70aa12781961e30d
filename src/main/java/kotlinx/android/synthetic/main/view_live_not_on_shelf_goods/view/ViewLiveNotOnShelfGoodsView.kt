/*
 * Extension properties that look up the goods list, its refresh and empty views, the search bar
 * and the bottom bar by id on each read. A missing id throws NullPointerException, and a view of
 * another class throws ClassCastException.
 */
package kotlinx.android.synthetic.main.view_live_not_on_shelf_goods.view

import android.view.View
import com.telnoren.lite.R

val View.bottom_oper_layout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.bottom_oper_layout)!!
val View.check_goods: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.check_goods)!!
/**
 * Other packages read the empty_view id as a NestedScrollView or a plain View; only the import
 * decides which cast applies.
 */
val View.empty_view: com.alvatia.bundle_live.view.LiveGoodsEmptyView get() = findViewById<com.alvatia.bundle_live.view.LiveGoodsEmptyView>(R.id.empty_view)!!
val View.qrb_add: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.qrb_add)!!
val View.recyclerview: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview)!!
val View.search_content_lay: com.alvatia.bundle_live.view.SearchLiveContentView get() = findViewById<com.alvatia.bundle_live.view.SearchLiveContentView>(R.id.search_content_lay)!!
val View.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)!!
