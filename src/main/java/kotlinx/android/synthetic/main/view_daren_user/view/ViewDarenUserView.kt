/*
 * Extension properties that fetch six views by id from the receiver's subtree at every read,
 * throwing NullPointerException when one is absent.
 */
package kotlinx.android.synthetic.main.view_daren_user.view

import android.view.View
import com.telnoren.lite.R

/**
 * view_topic_list declares emptyView on the same id as a BaseEmptyView; the imported version
 * decides the cast, and a mismatch throws ClassCastException.
 */
val View.emptyView: com.alvatia.bundle_basic.industry.view.DynamicEmptyView get() = findViewById<com.alvatia.bundle_basic.industry.view.DynamicEmptyView>(R.id.emptyView)!!
val View.img_daren_top: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_daren_top)!!
val View.nestedScrollView: androidx.core.widget.NestedScrollView get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.nestedScrollView)!!
val View.rule_intro_lay: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.rule_intro_lay)!!
val View.smart_refresh_layout: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smart_refresh_layout)!!
val View.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
