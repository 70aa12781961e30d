/*
 * Provides Activity properties for a goods management screen. They cover add and select-all
 * containers, a back image, a check box, an empty view, the data layout, add and delete buttons, a
 * RecyclerView and a SmartRefreshLayout. Every read repeats findViewById and asserts that the
 * result is non-null.
 */
package kotlinx.android.synthetic.main.activity_goods_manage

import android.app.Activity
import com.telnoren.lite.R

val Activity.add_lay: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.add_lay)!!
val Activity.all_select_lay: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.all_select_lay)!!
val Activity.back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.back)!!
val Activity.check_goods: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.check_goods)!!
/**
 * empty_view here is a LiveGoodsEmptyView, whereas the fans list package declares the same id as a
 * RelativeLayout. Using the wrong import gives a ClassCastException.
 */
val Activity.empty_view: com.alvatia.bundle_live.view.LiveGoodsEmptyView get() = findViewById<com.alvatia.bundle_live.view.LiveGoodsEmptyView>(R.id.empty_view)!!
val Activity.goods_data_layout: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.goods_data_layout)!!
val Activity.qrb_add: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.qrb_add)!!
val Activity.qrb_delete: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton get() = findViewById<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton>(R.id.qrb_delete)!!
val Activity.recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
val Activity.smartRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)!!
