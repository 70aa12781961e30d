/*
 * Three lookups in an inflated list view: placeholder, RecyclerView and a ShopMonthlySortView.
 * Each getter casts to the declared class and throws via !! when the id is absent.
 */
package kotlinx.android.synthetic.main.layout_shop_monthly_list.view

import android.view.View
import com.telnoren.lite.R

val View.emptyView: android.view.View get() = findViewById<android.view.View>(R.id.emptyView)!!
val View.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
val View.shop_monthly_sort_view: com.alvatia.bundle_shop.view.ShopMonthlySortView get() = findViewById<com.alvatia.bundle_shop.view.ShopMonthlySortView>(R.id.shop_monthly_sort_view)!!
